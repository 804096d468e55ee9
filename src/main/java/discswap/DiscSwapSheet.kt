/*
 * Draws the disc swap dialog centered over a dimmed backdrop. It shows a title, one button per
 * disc label and a final Cancel button. Each button is filled or outlined depending on whether its
 * index equals selected.
 */
@file:JvmName("DiscSwapSheet")

package discswap

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dialogs.dialogButton
import fenlefen.compose.Emulator

/**
 * The game asks for another disc: one entry per disc of the launch (its disc_labels), then Cancel.
 * [onPick] gets the picked disc's index (into disc_paths), [onCancel] declines; [selected] marks the focused entry.
 */
@Composable
fun Content(request: Emulator.DiscSwapRequest, selected: Int, onPick: (Int) -> Unit, onCancel: () -> Unit, modifier: Modifier) {
    // Without an Activity or the extra, the list is empty, leaving only Cancel, at index 0.
    val labels = (LocalContext.current as? Activity)?.intent?.getStringArrayExtra("disc_labels") ?: emptyArray()
    // The caller's modifier sizes the box, and the 60% black fill dims whatever lies below it.
    Box(modifier.background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        Surface(Modifier.widthIn(max = 520.dp).fillMaxWidth().padding(24.dp), shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Insert disc", style = MaterialTheme.typography.titleLarge)
                // Entry i is filled when selected equals i. With 3 labels, indices 0 to 2 are
                // discs.
                labels.forEachIndexed { index, label ->
                    dialogButton(label, selected == index, { onPick(index) }, Modifier.fillMaxWidth())
                }
                // Cancel sits at index labels.size, so with 3 discs, selected == 3 fills it. Any
                // larger value fills no button.
                dialogButton("Cancel", selected == labels.size, onCancel, Modifier.fillMaxWidth())
            }
        }
    }
}
