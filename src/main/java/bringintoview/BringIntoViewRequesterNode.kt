package bringintoview

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {

    /**
     * [BringIntoViewRequests] instance that allows this instance to be added to its internal
     * list of requesters.
     */
    var requester: BringIntoViewRequests? = null

    /**
     * The node is not invalidated automatically when its modifier element is updated.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        val currentRequester = requester
        // Removing first keeps the node in the list only once, even if it is added again on
        // re-attach.
        currentRequester?.requests?.remove(this)
        requester = currentRequester.also {
            it?.requests?.add(this)
        }
    }

    override fun onDetach() {
        // After detach, dispatched requests no longer reach this node.
        requester?.requests?.remove(this)
    }
}
