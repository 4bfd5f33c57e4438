/*
 * View data holding a single-shot Boolean event that the view observes to show its error dialog.
 */
package nonconnected

import app.livedata.SingleLiveEvent
import view.BindableViewModel

class RenewSubscriptionViewData : BindableViewModel() {
    private val connectedLiveData = SingleLiveEvent<Boolean>()

    internal fun connectedEvent(): SingleLiveEvent<Boolean> {
        return connectedLiveData
    }
}
