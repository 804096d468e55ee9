/*
 * Builds the about route: a top bar with back navigation, a body drawn by ScreenContent from the
 * commit, a device line and the licenses flag, and a licenses dialog. The showLicenses state is
 * handed to the body and read here, so whatever sets it in the body opens the dialog. Close or
 * dismissing clears it.
 */
@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

import android.os.Build
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.screens.NavigationContent
import app.ui.screens.ScreenContent
import fenlefen.compose.BuildConfig

/** The about route: its body (version, credits, device, the licenses button) is app/ui/screens/ScreenContent kind 0. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(onBack: () -> Unit) {
    val showLicenses = remember { mutableStateOf(false) }
    // Parts are joined with ", ", e.g. "<maker> <model>, Android 14 (API 34), arm64-v8a,
    // armeabi-v7a".
    val device = "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}), " +
        Build.SUPPORTED_ABIS.joinToString()
    // The Scaffold's padding goes to the body so the body stays clear of the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { NavigationContent.aboutItem.invoke(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onBack) { NavigationContent.backItem.invoke(currentComposer, 0) } },
            )
        },
    ) { padding ->
        ScreenContent(BuildConfig.GIT_COMMIT, device, showLicenses, 0).invoke(padding, currentComposer, 0)
    }
    // The dialog sits outside the Scaffold and is composed only while the flag is true.
    if (showLicenses.value) {
        AlertDialog(
            onDismissRequest = { showLicenses.value = false },
            confirmButton = { TextButton(onClick = { showLicenses.value = false }) { Text("Close") } },
            title = { NavigationContent.licensesItem.invoke(currentComposer, 0) },
            text = { NavigationContent.licenseView.invoke(currentComposer, 0) },
        )
    }
}

/** The device the app runs on, one line. */
@Composable
fun DeviceInfo(device: String) {
    Text(device, style = MaterialTheme.typography.bodyMedium)
}
