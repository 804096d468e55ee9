/*
 * Picks a Material 3 color scheme from the system's dark mode and, where allowed, the wallpaper,
 * then wraps the content in MaterialTheme with that scheme.
 */
@file:JvmName("Themes")

package app.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The app's Material 3 theme: light or dark as the system is, with the wallpaper's colors on Android 12+ when [dynamicColor]. */
@Composable
fun appTheme(dynamicColor: Boolean, content: @Composable () -> Unit) {
    val dark = isSystemInDarkTheme()
    val colorScheme = when {
        // Wallpaper colors need API 31 (S). On API 30 with dynamicColor true and dark mode on,
        // this branch is skipped and darkColorScheme() is used.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (dark) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        dark -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}
