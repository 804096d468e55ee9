/*
 * Compares the latest release from a release API with this build and shows Compose dialogs about
 * it. checkForUpdate fetches the release through api and compares its cleaned tag with the build's
 * commit; it enforces no cooldown itself. getRemainingCooldownMillis and isUpdateCheckDue read the
 * last-check time from the "updater" shared preferences and measure it against a five-minute
 * interval. The three dialog functions only render, and each reports closing through its onDismiss
 * callback.
 */
package app.updater

import android.content.Context
import android.util.Log
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import fenlefen.compose.BuildConfig
import fenlefen.compose.R
import fenlefen.compose.updater.GithubApi
import fenlefen.compose.updater.GithubRelease
import app.updater.ui.StatusTextLambda

object Updater {

    /**
     * 300000 ms is five minutes; both cooldown helpers measure against it.
     */
    private const val CHECK_INTERVAL_MS = 300_000L

    /** The release server; runs and tests point the setting `fenlefen.updater.url` at this machine. */
    val api: GithubApi get() = Retrofit.Builder()
        .baseUrl(System.getProperty("fenlefen.updater.url") ?: "https://api.github.com/")
        .client(
            OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create(Gson()))
        .build()
        .create(GithubApi::class.java)

    /**
     * Never returns a negative value: with a last check 120000 ms ago, 300000 - 120000 gives
     * 180000 ms left, and once five minutes have passed it returns 0.
     */
    fun getRemainingCooldownMillis(context: Context): Long {
        // A missing key reads as 0, so the elapsed time is huge and no cooldown remains.
        val last = context.getSharedPreferences("updater", Context.MODE_PRIVATE)
            .getLong("last_update_check", 0)
        // If the stored time lies in the future, elapsed is negative and the result exceeds the
        // full interval.
        val elapsed = System.currentTimeMillis() - last
        val remaining = CHECK_INTERVAL_MS - elapsed
        return if (remaining > 0) remaining else 0
    }

    /**
     * Checks for a newer release on GitHub.
     * Does NOT enforce cooldown; see [getRemainingCooldownMillis].
     * @return [UpdateAvailable] with the release if its tag differs from the current commit, [UpToDate] otherwise
     */
    suspend fun checkForUpdate(): UpdateInfo {
        Log.d("Updater", "Starting update check")
        // The api getter builds a new Retrofit and OkHttp client on each access, and any network
        // or parsing failure propagates to the caller because nothing here catches it.
        val release = api.latestRelease()
        Log.d("Updater", "Release tag: ${release.tagName}")

        Log.d("Updater", "Current: ${BuildConfig.GIT_COMMIT}")
        // The tag with its "FenleFen-" prefix and surrounding whitespace removed must equal the
        // commit exactly. For example, "FenleFen-abc123" matches commit "abc123".
        val latest = release.tagName
            .removePrefix("FenleFen-")
            .trim()
        Log.d("Updater", "Latest: $latest")

        // Any mismatch counts as an update, including a tag that names an older commit.
        return if (BuildConfig.GIT_COMMIT != latest) {
            UpdateAvailable(release)
        } else {
            UpToDate()
        }
    }

    /**
     * Uses >=, so exactly 300000 ms elapsed counts as due, which matches
     * getRemainingCooldownMillis returning 0 at that point.
     */
    fun isUpdateCheckDue(context: Context): Boolean {
        val last = context.getSharedPreferences("updater", Context.MODE_PRIVATE)
            .getLong("last_update_check", 0)
        return System.currentTimeMillis() - last >= CHECK_INTERVAL_MS
    }

    @JvmStatic
    @Composable
    fun showCountdownDialog(remainingMillis: Long, onDismiss: () -> Unit) {
        // Integer division drops partial seconds: 125999 ms gives 125 s, that is 2 minutes 5
        // seconds, shown as "02:05".
        val totalSeconds = remainingMillis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        // The OK button and an outside dismissal both call the same onDismiss.
        AlertDialog(
            onDismissRequest = onDismiss,

            title = {
                Text(
                    text = stringResource(R.string.updater_msg_title),
                    style = MaterialTheme.typography.titleMedium
                )
            },

            text = {
                Text(
                    text = "${stringResource(R.string.updater_more_min)} ${"%02d:%02d".format(minutes, seconds)}",
                    color = MaterialTheme.extendedColorScheme.onErrorContainer.copy(alpha = 0.9f)
                )
            },

            confirmButton = {
                TextButton(
                    onClick = onDismiss,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary
                    )
                ) {
                    Text(stringResource(R.string.updater_ok))
                }
            }
        )
    }

    @JvmStatic
    @Composable
    fun showMessageDialog(onDismiss: () -> Unit) {
        // Same title and OK button as the countdown dialog, but the body comes from
        // StatusTextLambda(3) invoked with the current composer.
        AlertDialog(
            onDismissRequest = onDismiss,

            title = {
                Text(
                    text = stringResource(R.string.updater_msg_title),
                    style = MaterialTheme.typography.titleMedium
                )
            },

            text = {
                StatusTextLambda(3).invoke(currentComposer, 0)
            },

            confirmButton = {
                TextButton(
                    onClick = onDismiss,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary
                    )
                ) {
                    Text(stringResource(R.string.updater_ok))
                }
            }
        )
    }

    @JvmStatic
    @Composable
    fun showReleaseDialog(release: GithubRelease, onDismiss: () -> Unit) {
        // Read during composition because LocalContext cannot be read inside the click handler
        // below.
        val context = LocalContext.current

        // The download button opens the release's page with every "github.com" in its URL replaced
        // by another host, then dismisses; the later button only dismisses.
        AlertDialog(
            onDismissRequest = onDismiss,

            title = {
                Text(
                    text = "Update Available",
                    style = MaterialTheme.typography.titleMedium
                )
            },
            text = {
                Text(
                    text = release.body,
                    color = MaterialTheme.extendedColorScheme.onErrorContainer.copy(alpha = 0.9f)
                )
            },

            confirmButton = {
                TextButton(
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.primary
                    ),
                    onClick = {
                        context.openUrl(release.htmlUrl.replace("github.com", "ghproxy.net"))
                        onDismiss()
                    }
                ) { Text(stringResource(R.string.updater_download)) }
            },

            dismissButton = {
                TextButton(
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = MaterialTheme.colorScheme.secondary
                    ),
                    onClick = { onDismiss() }
                ) { Text(stringResource(R.string.updater_later)) }
            }
        )
    }
}
