/*
 * Passes this node's layout coordinates and target rectangle to the nearest ancestor responder, or
 * to a default parent built from this node when no ancestor exists.
 */
package bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates

suspend fun BringIntoViewResponderNode.bringIntoViewParentCoroutine(
    modifierLocal: () -> Rect?
) {
    // A detached node returns at once, since the lookup and coordinates both need attachment.
    if (!isAttached) return
    val parent = if (!node.isAttached) {
        null
    } else {
        findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as BringIntoViewParent?
            ?: DefaultBringIntoViewParent(this)
    }
    if (parent != null) {
        val coordinates = requireLayoutCoordinates()
        parent.bringChildIntoView(coordinates, modifierLocal)
    }
}
