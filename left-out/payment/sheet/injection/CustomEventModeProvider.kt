/*
 * Supplies EventReporter.Mode.Custom as the event reporting mode.
 */
package payment.sheet.injection

import com.stripe.android.paymentsheet.analytics.EventReporter

internal class CustomEventModeProvider {

    fun getEventReporterMode() = EventReporter.Mode.Custom
}
