/*
 * Shows global settings in two levels: a list of categories, each with its number of modified
 * entries, and, once one is tapped, that category's rows. The chosen category lives only in local
 * state. Back and the toolbar arrow return from a category to the list first, and only leave the
 * screen from the list. The saver can run on stop, on disposal and on leaving, so it may run more
 * than once for one visit.
 */
@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.settings.Preference
import app.settings.PreferencesViewModel
import app.settings.SettingValue
import app.settings.SettingsCategory
import app.settings.SettingsDefaults

/**
 * The global settings screen (route "settings"): the categories with their count of modified
 * entries, then a category's rows; edits go to the global config, committed when the screen
 * stops or is left.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PreferencesScreen(viewModel: PreferencesViewModel, onBack: () -> Unit) {
    val values by viewModel.stateFlow.collectAsState()
    // Null means the category list is showing. Because this uses remember, not rememberSaveable,
    // the chosen category is lost when the activity is recreated.
    var selected by remember { mutableStateOf<SettingsCategory?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner and the view model, so a change of either removes the old observer and
    // adds a new one.
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) viewModel.saver.run()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Saving here as well catches edits when the screen leaves composition without a stop
        // event first.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            viewModel.saver.run()
        }
    }
    // From inside a category this only clears the selection and does not save. From the list it
    // saves before calling onBack.
    val back = {
        if (selected != null) {
            selected = null
        } else {
            viewModel.saver.run()
            onBack()
        }
    }
    BackHandler(onBack = back)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(selected?.title ?: "Settings") },
                navigationIcon = { IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        val category = selected
        // Entries are looked up by preference key. A key with no stored value gives null, which
        // counts as not modified.
        val map = values as Map<*, *>
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            if (category == null) {
                // A category with three settings, one stored as modified and two missing or
                // unmodified, shows "1 modified".
                @Suppress("UNCHECKED_CAST")
                items(SettingsDefaults.OPTIONS as List<SettingsCategory>) { cat ->
                    val modified = (cat.settings as List<Preference>).count { (map[it.key] as SettingValue?)?.modified == true }
                    ListItem(
                        headlineContent = { Text(cat.title) },
                        supportingContent = { Text("$modified modified") },
                        modifier = Modifier.clickable { selected = cat },
                    )
                }
            } else {
                // Each row gets the modified flag. A setting with no stored value passes false.
                @Suppress("UNCHECKED_CAST")
                items(category.settings as List<Preference>) { preference ->
                    val value = map[preference.key] as SettingValue?
                    UiHelpers.SettingRow(viewModel, preference, value?.modified == true)
                }
            }
        }
    }
}
