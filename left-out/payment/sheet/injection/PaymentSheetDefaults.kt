/*
 * Supplies fixed default settings through companion functions. Each createAnalyticsFactory call
 * builds a new DefaultAnalyticsFactory, and the event mode is Complete rather than the Custom mode
 * of CustomEventModeProvider.
 */
package payment.sheet.injection

import analytics.AnalyticsFactory
import analytics.DefaultAnalyticsFactory
import com.stripe.android.paymentsheet.analytics.EventReporter

internal abstract class PaymentSheetDefaults {
    companion object {

        fun isEnabledByDefault() = false

        fun createAnalyticsFactory(): AnalyticsFactory {
            return DefaultAnalyticsFactory()
        }

        fun getEventReporterMode() = EventReporter.Mode.Complete

        fun getProductUsage(): Set<String> {
            return setOf("PaymentSheet")
        }
    }
}
