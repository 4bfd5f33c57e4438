package app.analytics4

import com.galrebex.analytics.domain.Analytics

/**
 * Equality follows the key, so a new AnalyticsParam with an existing key equals the shared one.
 */
data class AnalyticsParam(val analyticsKey: String) : Analytics.AnalyticsParam {
    override val key
        get() = analyticsKey

    companion object {
        val screenName = AnalyticsParam("screen_name")
        val eventCategory = AnalyticsParam("event_category")
        val eventAction = AnalyticsParam("event_action")
        val eventLabel = AnalyticsParam("event_label")
        val screenPresented = AnalyticsParam("screen_presented")
        val accountLinkCreationOption = AnalyticsParam("account_link_creation_option")
        val screenPresentedVia = AnalyticsParam("screen_presented_via")
        val flowName = AnalyticsParam("flow_name")
        val PageName = AnalyticsParam("page_name")
        val Origin = AnalyticsParam("source")

        /**
         * Other names callers use for the params above; each is the same param, with the same key.
         * ScreenName and ScreenPresented are fields, as their getters would clash with those of
         * screenName and screenPresented.
         */
        val SCREEN_NAME = screenName
        @JvmField
        val ScreenName = screenName
        val EVENT_LABEL = eventLabel
        @JvmField
        val ScreenPresented = screenPresented
        val CreationOption = accountLinkCreationOption
        val ACCOUNT_LINK_CREATION_OPTION_KEY = accountLinkCreationOption
        val DEFAULT = accountLinkCreationOption
        val PAGE = PageName

        fun screenName() = screenName

        fun screenNameKey() = screenName

        fun source() = Origin

        fun errorMessage() = AnalyticsParam("error_message")

        fun uxAction() = AnalyticsParam("ux_action")
    }
}
