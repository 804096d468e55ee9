/*
 * Runs a game's settings screen on two levels. The first level lists categories, each with how
 * many of its settings are overridden. After one is picked, its settings show as rows with
 * override switches. The overrides come from the view model's state flow as a map keyed by
 * preference key. Each switch goes through SettingAction, which edits the view model's store and
 * refreshes its state.
 */
@file:JvmMultifileClass
@file:JvmName("TitleScreens")

package app.titles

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
import app.session.ui.UiHelpers
import app.settings.Preference
import app.settings.SettingsCategory
import app.settings.SettingsViewModel
import app.settings.actions.SettingAction

/**
 * A game's settings screen (route per_game_settings/{titleId}): per category, each setting with
 * its override switch; the overrides are saved to config/<titleId>.config.toml when the screen
 * stops or is left.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(viewModel: SettingsViewModel, gameName: String, onBack: () -> Unit) {
    val overrides by viewModel.stateFlow.collectAsState()
    // Null means the category list is showing. Because the value lives in remember, it starts over
    // at null whenever the screen re-enters composition.
    var selected by remember { mutableStateOf<SettingsCategory?>(null) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the owner and the view model, so a new owner gets its own observer.
    // onDispose removes the observer, so once the screen is gone, ON_STOP no longer saves.
    DisposableEffect(lifecycleOwner, viewModel) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) viewModel.saveSettings()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The system back and the top bar's arrow both use this lambda, so each first steps out of an
    // open category. Only from the category list does a press save the overrides and then call
    // onBack.
    val back = {
        if (selected != null) {
            selected = null
        } else {
            viewModel.saveOverrides()
            onBack()
        }
    }
    // While this screen is composed, it takes the system back press away from the default
    // handling.
    BackHandler(onBack = back)
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(selected?.title ?: "$gameName settings") },
                navigationIcon = { IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        val category = selected
        // The flow's value is read as a map from preference key to override. The mere presence of
        // a key marks that setting as overridden.
        val map = overrides as Map<*, *>
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            if (category == null) {
                @Suppress("UNCHECKED_CAST")
                items(viewModel.options as List<SettingsCategory>) { cat ->
                    val count = (cat.settings as List<Preference>).count { map.containsKey(it.key) }
                    ListItem(
                        headlineContent = { Text(cat.title) },
                        supportingContent = { Text("$count overridden") },
                        modifier = Modifier.clickable { selected = cat },
                    )
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                items(category.settings as List<Preference>) { preference ->
                    val action = remember(viewModel, preference) { SettingAction(viewModel, 0, preference) }
                    // The lookup gives null for a setting with no override. The row's switch
                    // result goes to the action, which adds or removes the key.
                    UiHelpers.OverridableSettingRow(viewModel, preference, map[preference.key] as String?) { action.invoke(it) }
                }
            }
        }
    }
}
