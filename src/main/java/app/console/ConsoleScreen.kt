/*
 * Renders the profiles route from the view model's state: a list built from uiState, a top bar
 * whose action and the list both write into editTarget and deleteTarget, and dialogs chosen from
 * those two values and from the view model's operation. The editor hands its values to create or
 * update, and the delete confirmation launches DeleteProfileAction in viewModelScope. Each of
 * these calls moves operation from BusyState to DoneState or FailedState, and dismiss returns it
 * to idle, which closes its dialog. The language and region dropdowns store positions in the
 * languages and countries lists.
 */
package app.console

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.emulator2.GamertagValidator
import app.gamepad.editor.ToggleLambda
import app.install.TopBarContent
import coil.compose.AsyncImage
import java.io.File
import kotlinx.coroutines.launch
import storage.ProfileStorage

/** The profile languages (the core's XLanguage order). */
@JvmField
val languages: List<String> = listOf(
    "English", "Japanese", "German", "French", "Spanish", "Italian", "Korean",
    "Traditional Chinese", "Portuguese", "Simplified Chinese", "Polish", "Russian",
)

/** The profile regions. */
@JvmField
val countries: List<String> = listOf(
    "United States", "United Kingdom", "Canada", "Australia", "Japan", "Germany", "France", "Spain",
    "Italy", "Korea", "Taiwan", "Hong Kong", "China", "Brazil", "Portugal", "Poland", "Russia",
    "Mexico", "Netherlands", "Sweden",
)

/**
 * Writing through the state object makes every composable that reads state.value recompose with
 * the new flag.
 */
fun setChecked(state: MutableState<Boolean>, checked: Boolean) {
    state.value = checked
}

/** The editor's submit label: "Create" for a new profile, "Save" for an edit. */
fun submitLabel(profile: ProfileEntry?): @Composable RowScope.() -> Unit = {
    Text(if (profile == null) "Create" else "Save")
}

/** The profiles route: the list, its + action, the editor, the delete confirm and the operation's dialog. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfilesScreen(viewModel: ConsoleViewModel, onBack: () -> Unit) {
    // Kept as the State object rather than read through a delegate, because it is handed whole to
    // ProfileListContent below.
    val uiState = viewModel.uiState.collectAsState()
    // Read through the delegate so that each new operation value recomposes this screen and the
    // when block at the end picks the matching dialog.
    val operation by viewModel.operation.collectAsState()
    // Starts as NoProfileDialog, so no editor is open at first. The top bar action and the list
    // content both receive this same remembered state, so either can open the editor.
    val editTarget = remember { mutableStateOf<ProfileDialogState>(NoProfileDialog.INSTANCE) }
    // A null value means no delete confirmation is shown. Storing an entry here shows the
    // confirmation for that profile.
    val deleteTarget = remember { mutableStateOf<ProfileEntry?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { ProfileComposableSingletons.ProfilesTitleLambda.invoke(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = onBack) { ProfileComposableSingletons.BackButtonLambda.invoke(currentComposer, 0) }
                },
                actions = { TopBarContent(1, editTarget).invoke(this, currentComposer, 0) },
            )
        },
    ) { padding ->
        ProfileListContent(viewModel, uiState as MutableState<*>, editTarget, deleteTarget).invoke(padding, currentComposer, 0)
    }
    // NoProfileDialog matches no branch, so nothing is composed. For a create the safe cast gives
    // null, so the editor runs in create mode; for an edit it gives the entry, so the editor runs
    // in edit mode.
    when (val target = editTarget.value) {
        is CreateProfileDialog, is EditProfileDialog -> {
            // Keyed on editTarget, so the same close action is reused across recompositions as
            // long as the state object does not change.
            val close = remember(editTarget) { ToggleLambda(18, editTarget) }
            ProfileEditorDialog(viewModel, (target as? EditProfileDialog)?.entry) { close.invoke() }
        }
    }
    // The confirmation exists only while deleteTarget holds an entry, and that entry's xuid is the
    // one deleted.
    deleteTarget.value?.let { entry ->
        val dismiss = remember(deleteTarget) { ToggleLambda(27, deleteTarget) }
        // Confirming clears deleteTarget first, so the confirmation closes at once. The delete
        // then runs in viewModelScope, so it carries on if this screen leaves composition, and its
        // progress appears through the operation dialogs below.
        AlertDialog(
            onDismissRequest = { dismiss.invoke() },
            confirmButton = {
                TextButton(onClick = {
                    deleteTarget.value = null
                    viewModel.viewModelScope.launch(block = DeleteProfileAction(viewModel, entry.xuid, null))
                }) { ProfileComposableSingletons.DeleteButtonLambda.invoke(this, currentComposer, 0) }
            },
            dismissButton = {
                TextButton(onClick = { dismiss.invoke() }) {
                    ProfileComposableSingletons.CancelButtonLambda.invoke(this, currentComposer, 0)
                }
            },
            title = { ProfileComposableSingletons.DeleteProfileDialogLambda.invoke(currentComposer, 0) },
            text = { ProfileHeaderContent(entry, 3).invoke(currentComposer, 0) },
        )
    }
    // BusyState has an empty dismiss handler and no button, so it stays up until the operation
    // ends. DoneState and FailedState call dismiss to return to idle, and idle matches no branch,
    // so no dialog shows.
    when (val op = operation) {
        is BusyState -> AlertDialog(
            onDismissRequest = {},
            confirmButton = {},
            title = { Text(op.message) },
            text = { ProfileComposableSingletons.ProgressLambda.invoke(currentComposer, 0) },
        )
        is DoneState -> AlertDialog(
            onDismissRequest = { viewModel.dismiss() },
            confirmButton = { DismissSheetContent(viewModel, 0).invoke(currentComposer, 0) },
            title = { ProfileComposableSingletons.DoneLambda.invoke(currentComposer, 0) },
            text = { Text(op.message) },
        )
        is FailedState -> AlertDialog(
            onDismissRequest = { viewModel.dismiss() },
            confirmButton = { DismissSheetContent(viewModel, 1).invoke(currentComposer, 0) },
            title = { ProfileComposableSingletons.CouldNotCompleteLambda.invoke(currentComposer, 0) },
            text = { Text(op.message) },
        )
    }
}

/** Create (profile null) or edit a profile: avatar, gamertag (the gamertag rule), language and region. */
@Composable
private fun ProfileEditorDialog(viewModel: ConsoleViewModel, profile: ProfileEntry?, onClose: () -> Unit) {
    // These remember calls have no keys, so they take the profile's values only when the editor
    // enters composition. Closing the editor removes it from composition, so the next open starts
    // again from the profile.
    val name = remember { mutableStateOf(profile?.gamertag ?: "") }
    // This is an index into languages, so a new profile starts at 0, which is "English".
    val language = remember { mutableIntStateOf(profile?.language ?: 0) }
    // This is an index into countries, so a new profile starts at 0, which is "United States".
    val region = remember { mutableIntStateOf(profile?.country ?: 0) }
    // Null means no new avatar was picked. update then skips saveAvatar, so the existing
    // tile_64.png stays.
    val avatarUri = remember { mutableStateOf<Uri?>(null) }
    // The picker returns null when the user cancels. That null is ignored, so an image picked
    // earlier survives a cancelled second pick.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) avatarUri.value = uri
    }
    // Recomputed on every recomposition from the current name, so it follows each keystroke.
    val valid = GamertagValidator.isValid(name.value)
    // Closes the editor before calling the view model, so the editor is already gone when the
    // BusyState dialog appears. A null profile means create; otherwise the profile's xuid is
    // updated.
    val onSubmit: (String, Int, Int, Uri?) -> Unit = { gamertag, lang, country, avatar ->
        onClose()
        if (profile == null) viewModel.create(gamertag, lang, country, avatar)
        else viewModel.update(profile.xuid, gamertag, lang, country, avatar)
    }
    // The text content's error flag is true only when something has been typed and the validator
    // rejects it. An empty field therefore shows no error, even though valid is false for it.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { ProfileEditorContent(onSubmit, name, language, region, valid, avatarUri, profile).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onClick = onClose) { ProfileComposableSingletons.ConfirmCancelButtonLambda.invoke(this, currentComposer, 0) } },
        title = { ProfileHeaderContent(profile, 0).invoke(currentComposer, 0) },
        text = {
            ProfileEditorContent(name.value.isNotEmpty() && !valid, name, language, region, profile, launcher, avatarUri)
                .invoke(currentComposer, 0)
        },
    )
}

/** The profiles, one row each: tap signs one in; its menu edits or deletes it. */
@Composable
fun ProfileList(
    profiles: List<ProfileEntry>,
    onActivate: (String) -> Unit,
    onEdit: (ProfileEntry) -> Unit,
    onDelete: (ProfileEntry) -> Unit,
) {
    LazyColumn {
        // Rows are keyed by xuid, so each row keeps its own remembered menu state when the
        // reloaded list, sorted by gamertag, changes order.
        items(profiles, key = { it.xuid }) { entry ->
            ListItem(
                headlineContent = { ProfileHeaderContent(entry, 1).invoke(currentComposer, 0) },
                modifier = Modifier.clickable { onActivate(entry.xuid) },
                supportingContent = if (entry.isActive) {
                    { ProfileComposableSingletons.ActiveLambda.invoke(currentComposer, 0) }
                } else null,
                leadingContent = { ProfileHeaderContent(entry, 2).invoke(currentComposer, 0) },
                trailingContent = { ProfileRowMenu(entry, onEdit, onDelete) },
            )
            // A divider is drawn after every row, the last one included.
            HorizontalDivider()
        }
    }
}

/** A profile row's menu (Edit, Delete). */
@Composable
fun ProfileRowMenu(profile: ProfileEntry, onEdit: (ProfileEntry) -> Unit, onDelete: (ProfileEntry) -> Unit) {
    // Each row has its own expanded flag, remembered inside that row's keyed item, so opening one
    // menu leaves the others closed.
    val expanded = remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { ToggleLambda(19, expanded).invoke() }) {
            ProfileComposableSingletons.MoreButtonLambda.invoke(currentComposer, 0)
        }
        DropdownMenu(expanded = expanded.value, onDismissRequest = { ToggleLambda(20, expanded).invoke() }) {
            ProfileListContent(onEdit, profile, onDelete, expanded).invoke(this, currentComposer, 0)
        }
    }
}

/** The profile's avatar (tile_64.png), or a person icon. */
@Composable
fun ProfileAvatar(profile: ProfileEntry) {
    // The image and the icon share this size and circular clip, so rows line up whether or not a
    // profile has an avatar.
    val modifier = Modifier.size(40.dp).clip(CircleShape)
    // hasAvatar reflects whether tile_64.png existed when the list was loaded. The file name here
    // must match the one saveAvatar writes.
    if (profile.hasAvatar) {
        AsyncImage(File(ProfileStorage.profileDir(profile.xuid), "tile_64.png"), contentDescription = "Avatar", modifier = modifier)
    } else {
        Icon(Icons.Filled.Person, contentDescription = "Avatar", modifier = modifier)
    }
}

/** A labelled dropdown of options (language, region). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionDropdown(label: String, options: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    // Local to each dropdown, so the language and region menus open independently.
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
        // getOrElse shows an empty field for an index outside the list, such as 25 for the 20
        // countries, instead of throwing. The field is read-only and ignores edits, so the only
        // way to choose a value is the menu.
        OutlinedTextField(
            value = options.getOrElse(selected) { "" },
            onValueChange = {},
            readOnly = true,
            label = { Text(label) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
        )
        // Dismissing the menu closes it without calling onSelect, so the selection stays as it
        // was.
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // The callback receives the option's position, not its text. Stored language and
            // region values therefore depend on the order of languages and countries, and
            // reordering either list changes what saved profiles show.
            options.forEachIndexed { index, option ->
                DropdownMenuItem(text = { Text(option) }, onClick = {
                    expanded.value = false
                    onSelect(index)
                })
            }
        }
    }
}
