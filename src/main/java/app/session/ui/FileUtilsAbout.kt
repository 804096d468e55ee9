@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.NavigationContent
import app.ui.screens.ScreenLambdas
import fenlefen.compose.BuildConfig

/**
 * The about route: version, credits, device, and the licenses page. Its body is the one
 * app/ui/screens/ScreenContent kind 0 holds; it should call that once the hub is in the build.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SessionScreen(onBack: () -> Unit) {
    val showLicenses = remember { mutableStateOf(false) }
    val device = "${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT}), " +
        Build.SUPPORTED_ABIS.joinToString()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { NavigationContent.aboutItem.invoke(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = onBack) { NavigationContent.backItem.invoke(currentComposer, 0) } },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Text("fenlefen", style = MaterialTheme.typography.headlineSmall)
            Text("Version " + BuildConfig.GIT_COMMIT, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(16.dp))
            Text("Credits", style = MaterialTheme.typography.titleMedium)
            Text("Fenlefen — Xbox 360 emulation on Android.", style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(16.dp))
            Text("Device", style = MaterialTheme.typography.titleMedium)
            DeviceInfo(device)
            Spacer(Modifier.height(16.dp))
            Button(onClick = { showLicenses.value = true }, content = ScreenLambdas.buttonContent)
        }
    }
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
