/*
 * Queues a bring-into-view request on the responder and suspends until it is resumed or cancelled.
 * A null target rectangle or one already fully visible returns at once.
 */
package bringintoview

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import scrolling.BringIntoViewRequest

suspend fun BringIntoViewResponderNode.bringIntoViewRequestCoroutine(
    scope: LayoutCoordinates,
    request: () -> Rect?
) {
    val contentInView = responder
    val localRect: () -> Rect? = { localRectOf(scope, request) }
    // A null target means there is nothing to show, so the call returns without suspending.
    val rect = localRect() ?: return

    // A target that is already fully visible needs no scrolling.
    if (contentInView.isMaxVisible(rect, contentInView.viewportSize)) return

    suspendCancellableCoroutine { continuation ->
        val pending = BringIntoViewRequest(localRect, continuation)
        val queue = contentInView.bringIntoViewRequests
        // The bounds are computed again inside the suspension, and if they are null the caller
        // resumes at once.
        val bounds = localRect()
        if (bounds == null) {
            continuation.resume(Unit)
        } else {
            // Cancelling the caller removes its request from the queue.
            continuation.invokeOnCancellation { queue.requests.remove(pending) }
            val requests = queue.requests
            run enqueue@{
                // The scan runs from the last request to the first. Example: an existing request
                // with bounds (0,0,100,100) and a new one with bounds (10,10,20,20) intersect to
                // the new bounds, so the new request is inserted after the existing one. A new
                // request with bounds (200,200,300,300) gives an intersection that differs from
                // (0,0,100,100), so that request and every later one are cancelled.
                for (i in requests.indices.reversed()) {
                    // Requests whose bounds are now null are skipped.
                    val currentBounds = requests[i].currentBounds() ?: continue
                    val intersection = bounds.intersect(currentBounds)
                    // The new target lies inside an existing one, so it is queued right after it.
                    if (intersection == bounds) {
                        requests.add(i + 1, pending)
                        return@enqueue
                    }
                    if (intersection != currentBounds) {
                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        for (j in requests.size - 1 downTo i) {
                            requests[j].continuation.cancel(cause)
                        }
                    }
                }
                // This is reached only when no queued request contains the new bounds.
                requests.add(0, pending)
            }
            // The animation is launched only when none is running; otherwise the request just
            // stays queued.
            if (!contentInView.isAnimationRunning) {
                contentInView.launchAnimation()
            }
        }
    }
}
