package app.analytics4

import com.galrebex.analytics.domain.Analytics

/**
 * Equality follows the key, so a new Params with an existing key equals the shared one.
 */
data class Params(private val analyticsKey: String) : Analytics.AnalyticsParam {
    override val key
        get() = analyticsKey

    companion object {
        val screenName = Params("screen_name")
        val eventCategory = Params("event_category")
        val eventAction = Params("event_action")
        val eventLabel = Params("event_label")
        val screenPresented = Params("screen_presented")
        val accountLinkCreationOption = Params("account_link_creation_option")
    }
}
