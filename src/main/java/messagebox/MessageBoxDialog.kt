/*
 * Draws a game's message box as a dimmed overlay with a card in its centre. The card holds the
 * request's title and message when they are non-empty, and a row of buttons. The component keeps
 * no state: the caller passes the focused index and learns of a click through onButton with that
 * button's index.
 */
@file:JvmName("MessageBoxDialog")

package messagebox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp
import dialogs.dialogButton
import fenlefen.compose.Emulator

/**
 * The game's message box: its title, its message and one button per answer; [onButton] gets the chosen button's
 * index, [selected] marks the focused one (the request's active button at first).
 */
@Composable
fun Content(request: Emulator.MessageBoxRequest, selected: Int, onButton: (Int) -> Unit, modifier: Modifier) {
    // Black at 60% alpha dims the screen behind the card, which is centred in whatever area
    // modifier gives.
    Box(modifier.background(Color.Black.copy(alpha = 0.6f)), contentAlignment = Alignment.Center) {
        // The card is at most 520dp wide and fills narrower screens, less 24dp of padding on each
        // side.
        Surface(Modifier.widthIn(max = 520.dp).fillMaxWidth().padding(24.dp), shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                if (!request.title.isNullOrEmpty()) Text(request.title, style = MaterialTheme.typography.titleLarge)
                if (!request.message.isNullOrEmpty()) Text(request.message, style = MaterialTheme.typography.bodyMedium)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A null button list draws an empty row. Each button takes weight 1, so three
                    // buttons get a third each, and a selected index outside the list highlights
                    // none.
                    request.buttons.orEmpty().forEachIndexed { index, label ->
                        dialogButton(label, selected == index, { onButton(index) }, Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
