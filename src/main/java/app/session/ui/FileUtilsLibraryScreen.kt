/*
 * Composes the library route from GameLaunchViewModel's state, loading and action flows plus local
 * state for access, picker, selected game, game to compress and the menu. The body, the game
 * sheet, the compress dialogs and the folder picker each read or set these shared states. An
 * action emitted by the view model is handled by PendingGameActionEffect, which gets the
 * navigation callbacks, and the sheet appears while a game is selected. On resume, access is
 * checked again and the library reloads when it changed.
 */
@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

import android.os.Build
import android.os.Environment
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.compress.CompressDialogs
import app.compress.CompressViewModel
import app.library.ReloadAction
import app.gamepad.editor.ActionLambda
import app.gamepad.editor.LazyListBuilder
import app.library.FolderScreenContent
import app.library.GameLaunchViewModel
import app.library.PendingGameActionEffect
import app.nav.screens.NavigationLambda
import coil.compose.AsyncImage
import fenlefen.compose.Application
import fenlefen.compose.data.Game
import fenlefen.games.GameFormat
import kotlinx.coroutines.CoroutineScope

/**
 * The library screen (route "library"): the games of the chosen folder, or what stands in the way
 * (no All-Files access, no folder, folder gone, empty folder, error), pull to refresh, the folder
 * picker, the game sheet (long press) and the menu of the other screens.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GameLaunchScreen(
    viewModel: GameLaunchViewModel,
    onSettings: () -> Unit,
    onKeymap: () -> Unit,
    onAbout: () -> Unit,
    onProfiles: () -> Unit,
    onGamepadEditor: () -> Unit,
    onGameSettings: (String, String, GameFormat, String) -> Unit,
    onPatches: (String, String) -> Unit,
    onContent: (String, String) -> Unit,
    onInstallContent: () -> Unit,
    compressViewModel: CompressViewModel,
) {
    val context = LocalContext.current
    // Kept as State and not read here. The body is remembered once, so it must read the live State
    // to see new library values.
    val libraryState = viewModel.state.collectAsState() as State<Any?>
    // Drives the pull-to-refresh spinner, which follows the view model rather than the gesture.
    val loading by viewModel.loading.collectAsState() as State<Boolean>
    val action = viewModel.action.collectAsState() as State<Any?>
    // All-Files access as last seen; checked again whenever the screen resumes (back from the setting).
    val hasAccess = remember { mutableStateOf(hasAllFilesAccess()) }
    val showPicker = remember { mutableStateOf(false) }
    val selectedGame = remember { mutableStateOf<Game?>(null) }
    val compressGame = remember { mutableStateOf<Game?>(null) }
    var menuOpen by remember { mutableStateOf(false) }
    // Reloads only when something changed. Back from the setting with access newly granted, false
    // turns true and the root and library are refreshed. A resume with unchanged access and a
    // known root does nothing.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        val granted = hasAllFilesAccess()
        if (granted != hasAccess.value || (granted && Application.storageRoot == null)) {
            hasAccess.value = granted
            // The storage root is refreshed before viewModel.refresh, so the reload comes after
            // it.
            Application.refreshStorageRoot()
            viewModel.refresh()
        }
    }
    // Keyed on the action value, so each new action starts the effect again and cancels a run
    // still going for the previous one.
    LaunchedEffect(action.value) {
        (PendingGameActionEffect(action, onGameSettings, onPatches, onContent, viewModel, selectedGame, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Library") },
                actions = {
                    IconButton(onClick = { menuOpen = true }) { Icon(Icons.Filled.MoreVert, "Menu") }
                    DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                        // Labels are paired with actions. Only "Game folder" stays on this screen,
                        // by opening the picker dialog; the rest are the caller's callbacks.
                        val items = listOf(
                            "Game folder" to { showPicker.value = true },
                            "Settings" to onSettings,
                            "Keymap" to onKeymap,
                            "Gamepad editor" to onGamepadEditor,
                            "Profiles" to onProfiles,
                            "Install content" to onInstallContent,
                            "About" to onAbout,
                        )
                        for ((label, onClick) in items) {
                            // The menu is closed first, so it is already shut when the action
                            // navigates away or opens the picker.
                            DropdownMenuItem(text = { Text(label) }, onClick = { menuOpen = false; onClick() })
                        }
                    }
                },
            )
        },
    ) { padding ->
        val body = remember(context, viewModel) {
            // The keys are context and viewModel only, so the lambda is built once. It gets States
            // (hasAccess, libraryState, selectedGame) rather than their values so it stays
            // current.
            FolderScreenContent(context, { showPicker.value = true }, viewModel, hasAccess, libraryState, selectedGame)
        }
        // onRefresh only asks the view model to reload; the indicator ends when loading turns
        // false.
        PullToRefreshBox(
            isRefreshing = loading,
            onRefresh = { viewModel.refresh() },
            modifier = Modifier.padding(padding).fillMaxSize(),
            content = body as @Composable BoxScope.() -> Unit,
        )
    }
    val game = selectedGame.value
    // The sheet exists only while a game is selected. The lambda passed to FolderScreenContent
    // clears the selection, which removes the sheet.
    if (game != null) {
        // Rebuilt when the selected game changes, so the sheet never shows the previous game's
        // content.
        val sheet = remember(game, viewModel) {
            FolderScreenContent(game, viewModel, { selectedGame.value = null }, action, compressGame, selectedGame)
        }
        ModalBottomSheet(
            onDismissRequest = ActionLambda(viewModel, 5, selectedGame) as () -> Unit,
            content = sheet as @Composable ColumnScope.() -> Unit,
        )
    }
    // compressGame is also handed to the sheet, which is how a game reaches these dialogs. The
    // reload callback is remembered so it stays one instance across recompositions.
    CompressDialogs(compressViewModel, compressGame, remember(compressViewModel, viewModel) { ReloadAction(compressViewModel, viewModel, 0) as () -> Unit })
    if (showPicker.value) {
        // usePlatformDefaultWidth false lets the picker take the full width instead of the
        // platform dialog width.
        Dialog(onDismissRequest = { showPicker.value = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            val setFolder = remember(viewModel) { NavigationLambda(viewModel, 6, showPicker) as (String) -> Unit }
            // A chosen directory is passed on as its absolute path; cancelling only hides the
            // dialog.
            StorageFolderPicker(
                onFolderSelected = { dir -> setFolder(dir.absolutePath) },
                onCancel = { showPicker.value = false },
            )
        }
    }
}

/**
 * Before Android R this is false without calling isExternalStorageManager, which exists only from
 * R on; && stops at the version check.
 */
private fun hasAllFilesAccess() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())

/** The games of the folder as a grid (LazyListBuilder 2): a tap starts one, a long press opens its sheet. */
@Suppress("UNCHECKED_CAST")
@Composable
fun folderGames(games: List<Game>, viewModel: GameLaunchViewModel, onGameSelected: (Game) -> Unit, onGameLongPress: (Game) -> Unit) {
    // Adaptive cells fit as many columns as possible at 320 dp or more each. For example, 700 dp
    // wide gives 2 columns of 350 dp, and anything under 640 dp gives one column.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(320.dp),
        modifier = Modifier.fillMaxSize(),
        content = LazyListBuilder(games, viewModel, onGameSelected, onGameLongPress, 2) as LazyGridScope.() -> Unit,
    )
}

