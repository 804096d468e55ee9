@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.install.ActionComposables
import app.install.ContentEntryList
import app.install.ContentRequest
import app.install.ErrorState
import app.install.InstallPackageJob
import app.install.InstallStateDialog
import app.install.InstallViewModel
import app.install.IntStateSetter
import app.install.LoadedState
import app.install.PackagePicker
import app.install.RemovePackageJob
import app.install.StringPairHandler
import app.install.TopBarContent
import app.ui.screens.TitleText
import kotlinx.coroutines.launch

/** The content manager of one title (route content_manager/{titleId}?name): DLC and title updates. */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InstallScreen(vm: InstallViewModel, gameName: String, onBack: () -> Unit) {
    val status by vm.status.collectAsState()
    val state by vm.state.collectAsState()
    val pending by vm.pendingDelete.collectAsState()
    val tabState = remember { mutableStateOf(0) }
    val tab by tabState
    val pickingState = remember { mutableStateOf(false) }
    var picking by pickingState
    Scaffold(
        topBar = {
            TopAppBar(
                title = TitleText(gameName, 1) as @Composable () -> Unit,
                navigationIcon = { IconButton(onClick = onBack, content = ActionComposables.COMPOSABLE_0 as @Composable () -> Unit) },
                actions = TopBarContent(0, pickingState) as @Composable RowScope.() -> Unit,
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            TabRow(tab) {
                listOf("DLC", "Updates").forEachIndexed { i, title ->
                    Tab(selected = tab == i, onClick = IntStateSetter(i, tabState) as () -> Unit, text = { Text(title) })
                }
            }
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                when (val s = status) {
                    is ErrorState -> Text(s.message, Modifier.padding(24.dp))
                    is LoadedState -> {
                        @Suppress("UNCHECKED_CAST")
                        val entries = (if (tab == 0) s.dlcs else s.updates) as List<ContentRequest>
                        if (entries.isEmpty()) {
                            Text(
                                if (tab == 0) "No DLC installed." else "No title updates installed.",
                                Modifier.padding(24.dp),
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        } else {
                            ContentEntryList(entries, vm::requestDelete)
                        }
                    }
                    else -> CircularProgressIndicator()
                }
            }
        }
    }
    pending?.let { event ->
        AlertDialog(
            onDismissRequest = vm::dismiss,
            title = ActionComposables.COMPOSABLE_4 as @Composable () -> Unit,
            text = { Text("Remove “${event.item.name}”? This deletes its files for this game.") },
            confirmButton = {
                TextButton(onClick = {
                    vm.pendingDelete.value = null
                    vm.viewModelScope.launch(block = RemovePackageJob(vm, event.item, null))
                }) { ActionComposables.COMPOSABLE_2.invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = vm::dismiss) { ActionComposables.COMPOSABLE_3.invoke(this, currentComposer, 0) } },
        )
    }
    InstallStateDialog(
        state,
        onOverwrite = StringPairHandler(2, vm, InstallViewModel::class.java, "copyPackage", "copyPackage(Ljava/lang/String;Ljava/lang/String;)V", 0, 0),
        onDismiss = vm::dismiss,
    )
    if (picking) {
        PackagePicker(
            onDismiss = { picking = false },
            onFileSelected = { path ->
                picking = false
                vm.viewModelScope.launch(block = InstallPackageJob(vm, path, null))
            },
        )
    }
}
