/*
 * Content operation that also listens for search results and activity events. Its public isHandled
 * flag is shared with PoiSelectedEvent, which uses it to dismiss only once.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation

import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import tv.SearchResultListener

internal class SubscriptionExtensionSearchContentOperation : ContentOperation, SearchResultListener, ActivityEventListener {

    private enum class ActionIdentifier {
        SEARCH_TOOLBAR, AUTOCOMPLETE
    }

    private enum class ModelIdentifier {
        AUTOCOMPLETE
    }

    /**
     * Starts false, and PoiSelectedEvent sets it to true when it first dismisses.
     */
    var isHandled: Boolean = false

    companion object
}
