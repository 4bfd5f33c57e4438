/*
 * Turns profile tab taps, a CTA display and discover load failures into events on the
 * ScreenAnalytics base, which is built from a screen name and tracker. Each method passes a fixed
 * category and label. VCFS and insurance taps share one category and differ only by label.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class ProfileAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) : ScreenAnalytics(screenName, baseAnalytics) {
    fun trackScreenView() {
        super.trackScreenView()
    }

    fun trackGarageTap() {
        trackInteraction("garage", "tap your cars garage")
    }

    fun trackNotificationsTap() {
        trackInteraction("notifications", "tap notifications")
    }

    fun trackLegalInformationTap() {
        trackInteraction("legal information", "tap legal information")
    }

    fun trackPrivacySettingsTap() {
        trackInteraction("privacy settings", "tap privacy settings")
    }

    fun trackAppSettingsTap() {
        trackInteraction("app settings", "tap app settings")
    }

    fun trackManageAccountTap() {
        trackInteraction("manage account", "tap manage account")
    }

    fun trackVcfsTap() {
        trackInteraction("us vcfs", "tap vcfs")
    }

    fun trackInsuranceTap() {
        trackInteraction("us vcfs", "tap insurance")
    }

    fun trackSubscriptionsTap() {
        trackInteraction("subscriptions", "tap subscriptions")
    }

    fun trackFenriTixTap() {
        trackInteraction("public charging", "tap public charging")
    }

    fun trackPrivorioTap() {
        trackInteraction("privorio", "")
    }

    fun trackAddPrivorioTap() {
        // The spread operator unpacks the one-pair array into the extras vararg, which tags the
        // event with a fixed presenting-screen value.
        trackInteraction("privorio", "tap add privorio", extras = *arrayOf(AnalyticsParam.ScreenPresented to "profile tab"))
    }

    fun trackAddPrivorioCtaShown() {
        trackCustomDisplay("privorio", "add privorio cta shown", extras = *arrayOf(AnalyticsParam.ScreenPresented to "profile tab"))
    }

    /**
     * The throwable is forwarded unchanged, so the base error event can record the actual failure
     * cause.
     */
    fun trackDiscoverLoadFailure(error: Throwable) {
        trackError("discover", "fail to load discover messages", error)
    }
}
