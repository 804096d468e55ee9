@file:JvmName("ContainerScreenKt")

package app.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.emulator.AppContainer
import app.nav.screens.NavigationLambda

/** The app's root: a nav controller and the NavHost of every route (NavigationLambda case 0), starting at the library. */
@Composable
fun ContainerScreen(container: AppContainer) {
    val navController = rememberNavController()
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, "library", builder = NavigationLambda(container, 0, navController) as NavGraphBuilder.() -> Unit)
}
