/*
 * Renders one row of the patches list: its texts come from PatchDescriptionContent, and its switch
 * reports toggles to the caller.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenContent")

package app.screens

import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.patches.ui.PatchDescriptionContent
import fenlefen.compose.patches.PatchEntry

/** One patch of the patches screen: its name, description and author, and its switch. */
@Composable
fun PatchRow(entry: PatchEntry, onToggle: (Boolean) -> Unit) {
    // The switch only reports the new value through onToggle. It flips once the caller passes an
    // entry with enabled changed.
    ListItem(
        headlineContent = { PatchDescriptionContent(entry, 0).invoke(currentComposer, 0) },
        supportingContent = { PatchDescriptionContent(entry, 1).invoke(currentComposer, 0) },
        trailingContent = { Switch(checked = entry.enabled, onCheckedChange = onToggle) },
    )
}
