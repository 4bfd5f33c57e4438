/*
 * A menu item for one subscription, where the SubscriptionState picks which text resources the UI
 * shows for the action, status, description and expiration. The getters depend only on the
 * constructor values. getStatusText reuses isActiveTrial, getExpirationText and isInactive, so
 * changing the state sets in those methods also changes the status text. Equality and hashing
 * cover all nine constructor values. The object goes through a Parcel in a fixed field order that
 * SxmSubscriptionCreator reads back in the same order.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import resources.StringResources as CommonStringResourceIds
import dates.toFormattedString
import merchandise.MenuItem

data class SxmSubscription(
    override val id: String = "",
    override val enabled: Boolean = true,
    override var isLastElement: Boolean = false,
    val name: String? = null,
    val state: SubscriptionState = SubscriptionState.UNKNOWN,
    val expiration: Expiration? = null,
    val metaData: MetaData? = null,
    private val url: String = "",
    val isExtendable: Boolean = true
) : MenuItem(id, enabled, isLastElement), Parcelable {

    override fun describeContents() = 0
    /**
     * Compares every constructor value, including the private url and the inherited fields. These
     * are the same values hashCode combines, so equal objects always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SxmSubscription) return false

        if (id != other.id) return false
        if (enabled != other.enabled) return false
        if (isLastElement != other.isLastElement) return false
        if (name != other.name) return false
        if (state != other.state) return false
        if (expiration != other.expiration) return false
        if (metaData != other.metaData) return false
        if (url != other.url) return false
        if (isExtendable != other.isExtendable) return false

        return true
    }
    /**
     * Write order: id, enabled, isLastElement, name, state, optional expiration, optional
     * metaData, url, isExtendable. createFromParcel must read in this same order, so any added
     * field needs matching changes in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (isLastElement) 1 else 0)
        dest.writeString(name)
        // Writes the enum constant name, such as "ACTIVE_TRIAL", not the lowercase key, because
        // the reader restores the state with valueOf.
        dest.writeString(state.name)
        // A 0/1 marker comes before each nullable nested object. With no expiration, only 0 is
        // written, so the next int the reader sees is the metaData marker.
        if (expiration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            expiration.writeToParcel(dest, flags)
        }
        if (metaData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            metaData.writeToParcel(dest, flags)
        }
        dest.writeString(url)
        dest.writeInt(if (isExtendable) 1 else 0)
    }

    /**
     * ACTIVE_TRIAL_GT30EXP gets "learn more" and the two follow-on states get "learn how".
     * UNKNOWN, AVAIL and AVAIL_TRIAL get "support". Every other state, including ACTIVE and all
     * INACTIVE states, gets "subscribe".
     */
    fun getActionText() = when (state) {
        SubscriptionState.ACTIVE_TRIAL_GT30EXP -> TextData.resource(StringResourceIds.naSubscriptions_learn_more)

        SubscriptionState.ACTIVE_TRIAL_FOLLOWON,
        SubscriptionState.ACTIVE_FOLLOWON -> TextData.resource(StringResourceIds.naSubscriptions_learn_how)

        SubscriptionState.UNKNOWN,
        SubscriptionState.AVAIL_TRIAL,
        SubscriptionState.AVAIL ->  TextData.resource(StringResourceIds.naSubscriptions_support)

        else -> TextData.resource(StringResourceIds.naSubscriptions_subscribe)
    }


    fun getExpirationText(): TextData? {
        // Takes expiration's date first, then metaData's audioDeactDate. If both are null, the
        // result is null whatever the state.
        val date = expiration?.date ?: metaData?.audioDeactDate ?: return null
        // Only the two active-trial states get "expires" wording, and only the four INACTIVE
        // states get "expired" wording. For example, ACTIVE with a known date still returns null.
        return when(state) {
            SubscriptionState.ACTIVE_TRIAL_GT30EXP,
            SubscriptionState.ACTIVE_TRIAL_LE30EXP ->
                TextData.resourceWith(
                    StringResourceIds.naSubscriptions_expires_on_date,
                    TextData.literal(date.toFormattedString()))

            SubscriptionState.INACTIVE_TRIAL_LE90DEACT,
            SubscriptionState.INACTIVE_LE25DEACT,
            SubscriptionState.INACTIVE_25TO90DEACT,
            SubscriptionState.INACTIVE_TRIALORSUB_GT90DEACT ->
                TextData.resourceWith(
                    StringResourceIds.naSubscriptions_expired_on_date,
                    TextData.literal(date.toFormattedString()) )

            else -> null
        }

    }

    /**
     * UNKNOWN shares the "available" description with AVAIL and AVAIL_TRIAL. ACTIVE, ACTIVE_TRIAL,
     * ACTIVE_UNLIMITED and INACTIVE_TRIALORSUB_GT90DEACT fall through to the default.
     */
    fun getDescription() =
        when(state) {
            SubscriptionState.ACTIVE_TRIAL_GT30EXP ->
                TextData.resource(StringResourceIds.naSubscriptions_sxm_description_active_trial_gt30exp_nofollowon)
            SubscriptionState.ACTIVE_TRIAL_LE30EXP ->
                TextData.resource(StringResourceIds.naSubscriptions_sxm_description_active_trial_le30exp_nofollowon)
            SubscriptionState.ACTIVE_TRIAL_FOLLOWON,
            SubscriptionState.ACTIVE_FOLLOWON ->
                TextData.resource(StringResourceIds.naSubscriptions_sxm_description_active_followon)
            SubscriptionState.INACTIVE_TRIAL_LE90DEACT ->
                TextData.resource(StringResourceIds.naSubscriptions_sxm_description_inactive_trial_le90deact)
            SubscriptionState.INACTIVE_LE25DEACT,
            SubscriptionState.INACTIVE_25TO90DEACT ->
                TextData.resource(StringResourceIds.naSubscriptions_sxm_description_inactive_sub_25to90deact)
            SubscriptionState.UNKNOWN,
            SubscriptionState.AVAIL_TRIAL,
            SubscriptionState.AVAIL ->
                TextData.resource(StringResourceIds.naSubscriptions_sxm_description_available)
            else ->
                TextData.resource(StringResourceIds.naSubscriptions_sxm_description_default)
        }

    /**
     * Returns an empty string when metaData or its deviceId is null.
     */
    fun getMetaDataText(): String {
        return metaData?.deviceId ?: ""
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isLastElement.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + state.hashCode()
        result = 31 * result + (expiration?.hashCode() ?: 0)
        result = 31 * result + (metaData?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        result = 31 * result + isExtendable.hashCode()
        return result
    }

    /**
     * Branches are checked in order. First comes AVAIL_TRIAL, then an active trial that also has a
     * date, then UNKNOWN or AVAIL as inactive. Whatever is left shows as active unless isInactive
     * holds. For example, ACTIVE_TRIAL_LE30EXP with no dates reaches the else branch and shows
     * active, while INACTIVE_LE25DEACT gets the empty-string resource.
     */
    fun getStatusText() =
        when {
            state == SubscriptionState.AVAIL_TRIAL ->
                TextData.resource(StringResourceIds.naSubscriptions_trial_available)

            isActiveTrial() && getExpirationText() != null ->
                TextData.resource(StringResourceIds.naSubscriptions_active_trial)

            state in listOf(SubscriptionState.UNKNOWN, SubscriptionState.AVAIL) ->
                TextData.resource(StringResourceIds.naSubscriptions_inactive)

            else -> {
                val isNotInactive = !isInactive()
                if (isNotInactive) {
                    TextData.resource(StringResourceIds.naSubscriptions_active)
                } else TextData.resource(CommonStringResourceIds.empty_string)
            }
        }

    /**
     * A null or empty name gives the empty-string resource, never null.
     */
    fun getPackageNameText() =
        if (!name.isNullOrEmpty()) {
            TextData.resourceWith(
                StringResourceIds.naSubscriptions_package_name,
                TextData.literal(name)
            )
        } else TextData.resource(CommonStringResourceIds.empty_string)

    fun getTitle() = TextData.resource(StringResourceIds.naSubscriptions_sxm_title)

    fun getUrl() = url

    /**
     * UNKNOWN also counts as inactive here, but AVAIL and AVAIL_TRIAL do not.
     */
    fun isInactive() = state in listOf(
        SubscriptionState.INACTIVE_LE25DEACT,
        SubscriptionState.INACTIVE_25TO90DEACT,
        SubscriptionState.INACTIVE_TRIALORSUB_GT90DEACT,
        SubscriptionState.INACTIVE_TRIAL_LE90DEACT,
        SubscriptionState.UNKNOWN
    )

    fun isActiveTrial() = state in listOf(
        SubscriptionState.ACTIVE_TRIAL_GT30EXP,
        SubscriptionState.ACTIVE_TRIAL_LE30EXP
    )

    fun isTrialAvailable() = state == SubscriptionState.AVAIL_TRIAL

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SxmSubscription> = SxmSubscriptionCreator()
    }

    class SxmSubscriptionCreator : Parcelable.Creator<SxmSubscription> {
        /**
         * Reads fields back in the exact order writeToParcel wrote them. The !! on id, state and
         * url throws if null was written there. valueOf throws for a name that is not a constant.
         * Both nested-object checks treat 0 as absent, even though they are written differently.
         */
        override fun createFromParcel(parcel: Parcel): SxmSubscription {
            return SxmSubscription(
                id = parcel.readString()!!,
                enabled = parcel.readInt() != 0,
                isLastElement = parcel.readInt() != 0,
                name = parcel.readString(),
                state = SubscriptionState.valueOf(parcel.readString()!!),
                expiration = if(parcel.readInt() == 0) null else Expiration.CREATOR.createFromParcel(parcel),
                metaData = if(parcel.readInt() != 0) MetaData.CREATOR.createFromParcel(parcel) else null,
                url = parcel.readString()!!,
                isExtendable = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SxmSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
