/*
 * Sends cancel and back tap events for service booking screens through the shared event tracker,
 * labelling a cancel with the chosen transport option only on the transport selection screen.
 */
package app.servicebooking.tracking

import booking.usecases.DropOffOptionsFlowProvider

import app.tracking.ScreenEventTracker

import com.galrebex.servicebooking.domain.constants.ScreenNames

internal class ScreenTrackerImpl(
    private val baseAnalytics: ScreenEventTracker,
    private val selectedTransportOptionUseCase: DropOffOptionsFlowProvider,
) : ScreenTracker {

    override fun trackCancel(screenName: String) {
        baseAnalytics.trackEvent(
            screenName = screenName,
            eventCategory = "app_service_booking",
            eventAction = "tap:cancel",
            eventLabel = resolveTransportOption(screenName),
        )
    }

    override fun trackBack(screenName: String) {
        baseAnalytics.trackEvent(
            screenName = screenName,
            eventCategory = "app_service_booking",
            eventAction = "tap:back",
            eventLabel = "",
        )
    }
    private fun resolveTransportOption(screenName: String): String {
        // Other screens get an empty label without reading the selected option.
        if (screenName != ScreenNames.TRANSPORT_SELECTION_FRAGMENT.value) return ""
        // When the provider's current value is null, the label is also empty rather than failing.
        return selectedTransportOptionUseCase().value?.getTypeCode() ?: ""
    }
}
