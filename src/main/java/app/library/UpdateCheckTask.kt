/*
 * Runs an update check that can be skipped by a cooldown. When no check is due, it reports
 * UpdateCooldown with the remaining time. Otherwise it checks, saves the check time in the
 * "updater" preferences and passes the result to stateSetter.
 */
package app.library

import android.content.Context
import android.util.Log
import app.gamepad.editor.StateSetter
import app.updater.UpdateCooldown
import app.updater.Updater
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class UpdateCheckTask(
    private val context: android.content.Context,
    private val stateSetter: StateSetter,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the task can be passed anywhere a suspend (CoroutineScope) -> Unit
     * is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (!Updater.isUpdateCheckDue(context)) {
            Log.d("Updater", "Skipping update check")
            stateSetter.invoke(
                UpdateCooldown(
                    remainingCooldownMs = Updater.getRemainingCooldownMillis(context),
                )
            )
            return
        }
        try {
            val result = Updater.checkForUpdate()
            val api = Updater.api
            // The time is saved only after checkForUpdate returns, so a failed check leaves the
            // earlier time stored.
            context.getSharedPreferences("updater", android.content.Context.MODE_PRIVATE)
                .edit()
                .putLong("last_update_check", System.currentTimeMillis())
                .apply()
            stateSetter.invoke(result)
        } catch (e: Exception) {
            // Cancellation goes on to the coroutine; on failure nothing is passed to stateSetter.
            if (e is CancellationException) throw e
            Log.e("Updater", "Failed to check updates", e)
        }
    }
}
