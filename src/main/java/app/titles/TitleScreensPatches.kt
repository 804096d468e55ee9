/*
 * Builds a game's patches screen and its lazy patch list. The screen is a Scaffold with the game
 * name and a back button in the top bar. Its body is a PatchScreenContent built from the view
 * model and its collected state. In the list, each row's switch goes through a PatchToggleHandler,
 * which passes the file, the entry and the new state on to onToggle.
 */
@file:JvmMultifileClass
@file:JvmName("TitleScreens")

package app.titles

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.patches.PatchViewModel
import app.patches.ui.BackButtonContent
import app.patches.ui.PatchNoticeContent
import app.patches.ui.PatchScreenContent
import app.patches.ui.PatchToggleHandler
import app.screens.PatchRow
import fenlefen.compose.patches.PatchEntry
import fenlefen.compose.patches.PatchFile

/** A game's patches screen (route game_patches/{titleId}): PatchScreenContent by the view model's state. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PatchesScreen(viewModel: PatchViewModel, gameName: String, onBack: () -> Unit) {
    // This is the State object itself, not its value. Since the remembered content is keyed on it,
    // the content is rebuilt only when viewModel or this State instance changes.
    val state = viewModel.state.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Patches · $gameName") },
                navigationIcon = { IconButton(onClick = onBack) { BackButtonContent.instance.invoke(currentComposer, 0) } },
            )
        },
    ) { padding ->
        val content = remember(viewModel, state) { PatchScreenContent(viewModel, state) }
        // The content is a plain function object, so it is called directly with the padding, the
        // current composer and change flags 0.
        content.invoke(padding, currentComposer, 0)
    }
}

/**
 * The patch list (what PatchListContent kind 0 builds): the notice, then per file a header (when
 * there are several files), its patches keyed "file#patch" with their switches, and a divider.
 */
@Composable
fun PatchList(files: ArrayList<PatchFile>, onToggle: Function3<PatchFile, PatchEntry, Boolean, Unit>) {
    // Headers depend on the file count: two files give two headers, while a single file gets none.
    val showHeaders = files.size > 1
    LazyColumn(Modifier.fillMaxSize()) {
        // This item has no key, so Compose keys it by its position, index 0.
        item { PatchNoticeContent.noticeItem.invoke(this, currentComposer, 0) }
        for (file in files) {
            if (showHeaders) {
                // The hdr: and div: prefixes keep a file's header key and divider key apart, even
                // though both are built from the same file name.
                item(key = "hdr:" + file.name) {
                    Text(file.name, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
                }
            }
            // Entry keys join the file id and the entry id. For example, file 3 and patch 7 give
            // "3#7", so equal entry ids in different files still get distinct keys.
            @Suppress("UNCHECKED_CAST")
            items(file.entries as List<PatchEntry>, key = { file.id + "#" + it.id }) { entry ->
                val handler = remember(onToggle, file, entry) { PatchToggleHandler(onToggle, file, entry) }
                // The handler is remembered per onToggle, file and entry, so each row keeps one
                // handler across recompositions. It receives the switch's new state.
                PatchRow(entry) { handler.invoke(it) }
            }
            // A divider closes every file's group, the last file included.
            item(key = "div:" + file.name) { PatchNoticeContent.dividerItem.invoke(this, currentComposer, 0) }
        }
    }
}
