/*
 * Prepares the emulator screen for one game. It loads the resource map and debug flag on the IO
 * dispatcher, then checks all-files access. With access granted, it configures the shared emulator
 * with the context, game path, launch arguments and URI list file. Last, it builds a SurfaceView
 * wrapped in Compose content and stores the results on the activity's resourceMap,
 * showDebugOverlay and surfaceView.
 */
package app.emulator

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import android.os.Build
import android.os.Environment
import android.view.SurfaceView
import android.widget.Toast
import app.emulator2.EmulatorSession
import java.io.File
import kotlinx.coroutines.withContext
import app.storage.GameFolderStore
import fenlefen.compose.Application
import fenlefen.compose.EmulatorHostActivity
import fenlefen.compose.EmulatorScreenContent
import fenlefen.games.GameRepository

suspend fun GameLaunchSetup(activity: EmulatorHostActivity, gamePath: String) {
    val repository = GameRepository(activity.applicationContext)
    activity.resourceMap = withContext(Dispatchers.IO) { LoadResourceMapTask(repository) }
    activity.showDebugOverlay.value = withContext(Dispatchers.IO, DebugOverlayFlagReader(activity, null) as suspend CoroutineScope.() -> Boolean)
    // The SDK check short-circuits first, so the API 30 isExternalStorageManager call is never
    // reached on older devices.
    if (Build.VERSION.SDK_INT < 30 || !Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())) {
        Toast.makeText(activity, "All Files Access not granted; open the library first", Toast.LENGTH_LONG).show()
        // Finishing here skips all emulator setup, so no session configuration happens without
        // access.
        activity.finish()
    } else {
        withContext(Dispatchers.IO, SessionLogCapture(2, null) as suspend CoroutineScope.() -> Any?)
        EmulatorSession.getEmulator().setup_context(activity)
        EmulatorSession.getEmulator().setup_game_path(gamePath)
        // The log is appended to rather than replaced, via log_append=true.
        val launchArgs = arrayOf(
            "--storage_root=" + GameFolderStore.storageRoot(),
            "--config=" + Application.configFile().absolutePath,
            "--log_file=" + GameFolderStore.logFilePath(),
            "--log_append=true"
        )
        EmulatorSession.getEmulator().setup_launch_args(launchArgs)
        // The URI list file lives in the application data directory under a fixed name.
        EmulatorSession.getEmulator().setup_uri_info_list_file(File(Application.dataDir(), "uri_info_list.json").absolutePath)
        val surfaceView = SurfaceView(activity)
        // Both focus flags are needed so the requestFocus below can take effect and the surface
        // receives input.
        surfaceView.setFocusable(true)
        surfaceView.setFocusableInTouchMode(true)
        // The activity is the holder callback, so surface create, change and destroy events reach
        // it.
        surfaceView.getHolder().addCallback(activity)
        surfaceView.setOnGenericMotionListener(GenericMotionListener(activity))
        activity.surfaceView = surfaceView
        val composeView = ComposeView(activity)
        composeView.setContent(composableLambdaInstance(-1710740307, true, EmulatorScreenContent(activity, composeView, surfaceView)) as @androidx.compose.runtime.Composable () -> Unit)
        activity.setContentView(composeView)
        // Focus is requested last, after the view tree is set on the activity.
        surfaceView.requestFocus()
    }
}
