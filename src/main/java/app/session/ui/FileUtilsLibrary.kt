/*
 * Draws the library's small pieces. One is a centred message with one button, used for the
 * All-Files prompt. The other is one game row with icon, name, IDs and disc, which hands taps and
 * long presses to the caller.
 */
@file:JvmMultifileClass
@file:JvmName("FileUtils")

package app.session.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.library.GameLaunchViewModel
import coil.compose.AsyncImage
import fenlefen.compose.data.Game

/** The prompt shown without All-Files access; [onGrant] opens the system setting. */
@Composable
fun grantAccess(onGrant: () -> Unit) {
    messageDialog("The library needs All Files access to read your games.", "Grant All Files Access", onGrant)
}

/** A message in the middle of the library with one button. */
@Composable
fun messageDialog(text: String, button: String, onClick: () -> Unit) {
    // Scroll comes before padding, so the padding scrolls with the text. Centring holds while the
    // content fits.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Button(onClick = onClick) { Text(button) }
    }
}

/** One game of the grid: icon, name, Title/Media ID and its disc. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun gameListItem(game: Game, viewModel: GameLaunchViewModel, onClick: (Game) -> Unit, onLongClick: (Game) -> Unit) {
    // There is no icon when the game has none or the cache's path is not a regular file. The 48 dp
    // box below then stays empty, so names keep aligned.
    val icon = game.iconName?.let { viewModel.iconCache.resolve(it) }?.takeIf { it.isFile }
    // For example, disc 2 of 3 gives "Disc 2 of 3", disc 1 of 1 gives "Disc 1", and disc 0 gives
    // no disc text.
    val disc = when {
        game.discNumber > 0 && game.discCount > 1 -> "Disc ${game.discNumber} of ${game.discCount}"
        game.discNumber > 0 -> "Disc ${game.discNumber}"
        else -> null
    }
    // Missing parts drop out: a title ID plus disc reads "Title ID: X · Disc 1", and with none the
    // supporting line is left out.
    val details = listOfNotNull(game.titleId?.let { "Title ID: $it" }, game.mediaId?.let { "Media ID: $it" }, disc)
    // Tap and long press both pass this game back; the row itself keeps no state.
    ListItem(
        headlineContent = { Text(game.name, maxLines = 2, overflow = TextOverflow.Ellipsis) },
        supportingContent = if (details.isEmpty()) null else ({ Text(details.joinToString(" · ")) }),
        leadingContent = {
            Box(Modifier.size(48.dp)) {
                if (icon != null) AsyncImage(model = icon, contentDescription = null, modifier = Modifier.size(48.dp))
            }
        },
        modifier = Modifier.combinedClickable(onClick = { onClick(game) }, onLongClick = { onLongClick(game) }),
    )
}
