/*
 * Checks that a press on the service promo card reaches analytics as exactly one action event and
 * no screen view. A recording AnalyticsTracker is wrapped in Tracker and passed to
 * trackServiceBookingAction, and the test then compares what it recorded.
 */
package se.evtanor.vcc.servicebooking

import org.junit.Assert.assertEquals
import org.junit.Test
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccommon.analytics.AuthStateAction

/**
 * The home tab's service promo card reports its taps through trackServiceBookingAction and the
 * service booking Tracker (CardsContentOperation's job).
 */
class ServicePromoCardTrackingTest {

    /**
     * Every AnalyticsTracker method does nothing except trackView and trackActionValue, which
     * append to the lists below so the test sees which calls were made and in what order.
     */
    private class RecordingTracker : AnalyticsTracker {
        val events = mutableListOf<List<Any?>>()
        val views = mutableListOf<String?>()
        override fun startSession() = Unit
        override fun endSession() = Unit
        override fun trackAuthState(forAuthStateAction: AuthStateAction) = Unit
        override fun setUserId(id: String) = Unit
        override fun trackIdentifiers(category: String, identifiers: List<String>, label: String?) = Unit
        override fun trackEventArray(category: String, identifiers: Array<String>, label: String?) = Unit
        override fun trackEventValues(category: String, identifier1: String?, identifier2: String?, identifier3: String?) = Unit
        override fun trackView(view: String?) { views += view }
        override fun trackTiming(category: String, duration: Long, name: String, label: String) = Unit
        override fun trackActionValue(category: String, action: String, label: String?, value: Int) {
            // The four arguments are kept as one list, so a single assertEquals checks category,
            // action, label and value together.
            events += listOf(category, action, label, value)
        }
        override fun trackCustom(name: String, withParams: Map<String, Any>) = Unit
    }

    @Test
    fun `a press on the digital service booking card is sent as one interaction event`() {
        val analytics = RecordingTracker()

        trackServiceBookingAction(Tracker(analytics), Tracker.ServicePromoCardAction.OPEN_DIGITAL_SERVICE_BOOKING_PRESSED)

        // List equality fails on a second event or on any differing part, including the value 0.
        assertEquals(listOf(listOf("dsb|interaction", "open_digital_service_booking", "type:pressed", 0)), analytics.events)
        // An empty views list shows the press is not also reported as a screen view.
        assertEquals(emptyList<String?>(), analytics.views)
    }
}
