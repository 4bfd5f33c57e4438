/*
 * Wraps one tag string, parcels it by hand, and offers factories for fixed tags; two of them put a
 * fixed tag before the tags from Session.messageTags().
 */
package se.evtanor.vcc.plugins.inappengagement.core.inbox

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import session.Session

/**
 * Keeps shrinkers from removing or renaming the class.
 */
@Keep
data class MessageTag(
    val tag: String
) : Parcelable {

    /**
     * No file descriptors are parceled.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the tag is written; createFromParcel reads it back the same way.
        out.writeString(tag)
    }

    companion object {

        /**
         * Parcel finds CREATOR as a static field by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTag> = object : Parcelable.Creator<MessageTag> {

            override fun createFromParcel(`in`: Parcel): MessageTag {
                // A null string read here throws.
                return MessageTag(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<MessageTag?> = arrayOfNulls(size)
        }

        fun announcementTag(): MessageTag =
                MessageTag("announcement")

        fun chargeScreenGuidesTag(): MessageTag =
                MessageTag("charge_screen_guides")

        fun customerFeedbackTag(): MessageTag =
                MessageTag("customer_feedback")

        /**
         * Built per call: home_banner first, then Session's tags; duplicates kept.
         */
        fun homeBannerTags(): Array<MessageTag> =
                arrayOf(
                        MessageTag("home_banner"),
                        *Session.messageTags()
                )

        fun notificationCenterTags(): Array<MessageTag> =
                arrayOf(
                        MessageTag("notification_center"),
                        *Session.messageTags()
                )

        fun onboardingGuidesTag(): MessageTag =
                MessageTag("onboarding_guides")

        fun promotionTag(): MessageTag =
            MessageTag("promotion")
    }
}
