package bringintoview

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import relocation.bringIntoView

class BringIntoViewRequests {
    /**
     * The list of all [BringIntoViewRequesterNode]s that have been added to this requester.
     */
    val requests = MutableVector<bringintoview.BringIntoViewRequesterNode>(16)

   /**
    * Requesters run one after another in list order; each call suspends before the next requester
    * starts.
    */
   suspend fun dispatchRequests(rect: Rect) {
        requests.forEach { requester ->
            requester.bringIntoView(rect)
        }
    }
}
