package trackingevents

import com.galrebex.analytics.domain.Analytics

/**
 * Selection of the offer [id]; the event carries the offer id as its name.
 */
data class OfferSelectedEvent(val id: String) : Analytics.AnalyticsEvent {
    override val name: String
        get() = id
}
