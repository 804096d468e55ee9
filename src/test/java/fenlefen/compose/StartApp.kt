package fenlefen.compose

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README): runs MainActivity under Robolectric, lets Compose settle, prints what
 * the screen shows and, where the native graphics runtime loads, saves a PNG of it (start.png).
 * Runs only when named: -Dtest=StartApp (the build's tests leave it out).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    init {
        System.setProperty("fenlefen.updater.url", "http://127.0.0.1:9/")
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        println(rule.onRoot(useUnmergedTree = true).printToString())
        val file = File(System.getProperty("fenlefen.start.png", "start.png"))
        try {
            val bitmap = rule.onRoot().captureToImage().asAndroidBitmap()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Throwable) {
            println("No PNG: " + e)
        }
        if (file.length() > 0) println("Screen saved to " + file.absolutePath)
        else { file.delete(); println("No PNG: the native graphics runtime is not loaded here") }
    }
}
