/*
 * Holds one subscription entry shown as a menu item, and builds its display texts from its state,
 * dates and data-usage figures. Each text getter is worked out again on every read from the
 * constructor values, mostly by switching on state, so a new state value needs checking in every
 * when block. writeToParcel and the CREATOR companion must handle the fields in the same order,
 * with a 0/1 flag before each nullable nested object.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.AnnotatedData
import com.galrebex.torravan.utils.TextData
import resources.StringResources as CommonStringIds
import dates.toFormattedString
import merchandise.MenuItem2

/**
 * Parcelable is written by hand here, so any added constructor field must be written in
 * writeToParcel and read at the same position in createFromParcel.
 */
data class AttSubscription(
    override val id: String = "",
    override val enabled: Boolean = true,
    override var isLastElement: Boolean = false,
    val name: String? = null,
    val state: SubscriptionState = SubscriptionState.UNKNOWN,
    val expiration: Expiration? = null,
    val metaData: MetaData? = null,
    val usage: DataUsage? = null,
    val url: String = "",
    val isExtendable: Boolean = true,
) : MenuItem2(
    id,
    enabled,
    isLastElement,
), Parcelable {

    /**
     * The same title resource is returned for every state.
     */
    val getTitleText: TextData
        get() = TextData.resource(StringResourceIds.naSubscriptions_att_title)

    /**
     * A null name gives an empty literal, never null.
     */
    val getNameText: TextData
        get() = TextData.literal(name ?: "")

    val getUrl: String
        get() = url

    val getDataUsage: AnnotatedData
        get() {
            // The shown text is "<usedData>/<maxData> <unitData>". For example, used 2.5,
            // max 10 and unit GB give "2.5/10 GB" inside the data-used pattern.
            val usedData = usage?.unitData
            // usedData holds usage.unitData and usedUnit holds usage.usedData, so the literal
            // below puts usage.usedData first and usage.unitData last.
            val usedUnit = usage?.usedData
            // If usage is null, or its unitData or usedData is missing, the empty-string resource
            // is returned instead of a half-filled pattern.
            return if (usedData == null || usedUnit == null) {
                AnnotatedData(CommonStringIds.empty_string)
            } else {
                // A null maxData, or one equal to -1, drops the "/max" part, so used 2.5, max -1
                // and unit GB give "2.5 GB".
                val maxUnit = usage?.maxData
                AnnotatedData(
                    resId = StringResourceIds.naSubscriptions_data_used,
                    args = listOf(
                        TextData.literal(
                            "$usedUnit${
                                if (maxUnit == null || maxUnit.toDouble() == -1.00) "" else "/$maxUnit"
                            } $usedData",
                        ),
                    ),
                )
            }
        }

    /**
     * AVAIL and UNKNOWN read as inactive, and any state not named here, such as ACTIVE,
     * ACTIVE_UNLIMITED or the follow-on states, reads as active.
     */
    val getStatusText: TextData
        get() = when (state) {
            SubscriptionState.AVAIL_TRIAL -> {
                TextData.resource(StringResourceIds.naSubscriptions_trial_available)
            }
            SubscriptionState.ACTIVE_TRIAL -> {
                TextData.resource(StringResourceIds.naSubscriptions_active_trial)
            }
            SubscriptionState.AVAIL, SubscriptionState.UNKNOWN -> {
                TextData.resource(StringResourceIds.naSubscriptions_inactive)
            }
            else -> TextData.resource(StringResourceIds.naSubscriptions_active)
        }

    val getExpirationText: TextData?
        get() {
            // Uses expiration.date first and falls back to metaData.audioDeactDate; if both are
            // missing it returns null before state is looked at.
            val date = expiration?.date ?: metaData?.audioDeactDate ?: return null
            // ACTIVE_UNLIMITED gives a renews-on text, ACTIVE and ACTIVE_TRIAL give an expires-on
            // text, and the available, unknown and follow-on states listed below give null.
            return when (state) {
                SubscriptionState.ACTIVE_UNLIMITED -> {
                    TextData.resourceWith(
                        StringResourceIds.naSubscriptions_renews_on_date,
                        TextData.literal(date.toFormattedString()),
                    )
                }
                SubscriptionState.ACTIVE, SubscriptionState.ACTIVE_TRIAL -> {
                    TextData.resourceWith(
                        StringResourceIds.naSubscriptions_expires_on_date,
                        TextData.literal(date.toFormattedString()),
                    )
                }
                SubscriptionState.UNKNOWN,
                SubscriptionState.AVAIL,
                SubscriptionState.AVAIL_TRIAL,
                SubscriptionState.ACTIVE_FOLLOWON,
                SubscriptionState.ACTIVE_TRIAL_FOLLOWON,
                -> null
                else -> {
                    // Reached by any state not listed above, so a state added later shows as
                    // expired until it is mapped here.
                    TextData.resourceWith(
                        StringResourceIds.naSubscriptions_expired_on_date,
                        TextData.literal(date.toFormattedString()),
                    )
                }
            }
        }

    /**
     * Only the two available states get a trial or purchase label; every other state points to the
     * account dashboard.
     */
    val getActionLabel: TextData
        get() = when (state) {
            SubscriptionState.AVAIL_TRIAL -> TextData.resource(StringResourceIds.naSubscriptions_learn_more)
            SubscriptionState.AVAIL -> TextData.resource(StringResourceIds.naSubscriptions_purchase)
            else -> TextData.resource(StringResourceIds.naSubscriptions_account_dashboard)
        }

    /**
     * ACTIVE_FOLLOWON, UNKNOWN and any unlisted state fall through to the empty-string resource.
     */
    val getDescriptionText: TextData
        get() = when (state) {
            SubscriptionState.AVAIL_TRIAL -> {
                TextData.resource(StringResourceIds.naSubscriptions_att_description_trial_eligible)
            }
            SubscriptionState.ACTIVE_TRIAL -> {
                TextData.resource(StringResourceIds.naSubscriptions_att_description_active_trial)
            }
            SubscriptionState.ACTIVE_TRIAL_FOLLOWON -> {
                TextData.resource(StringResourceIds.naSubscriptions_att_description_active_trial_followon)
            }
            SubscriptionState.ACTIVE -> {
                TextData.resource(StringResourceIds.naSubscriptions_att_description_active_capped)
            }
            SubscriptionState.ACTIVE_UNLIMITED -> {
                TextData.resource(StringResourceIds.naSubscriptions_att_description_active_unlimited)
            }
            SubscriptionState.AVAIL -> {
                TextData.resource(StringResourceIds.naSubscriptions_att_description_inactive)
            }
            else -> TextData.resource(CommonStringIds.empty_string)
        }

    val isActiveTrial
        get() = state == SubscriptionState.ACTIVE_TRIAL

    val isTrialAvailable
        get() = state == SubscriptionState.AVAIL_TRIAL

    /**
     * Returns false for every state; state is not looked at.
     */
    val isRenewable
        get() = false

    /**
     * The write order is id, enabled, isLastElement, name, state name, the three flagged nested
     * objects, url and then isExtendable, with booleans written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeInt(if (isLastElement) 1 else 0)
        dest.writeString(name)
        // State is stored as its enum name and read back with valueOf, so a name that isn't a
        // SubscriptionState constant throws IllegalArgumentException on read.
        dest.writeString(state.name)
        // A 0 marks null, and a 1 is followed by the nested object's own parcel data, which its
        // CREATOR reads at that position.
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
        if (usage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            usage.writeToParcel(dest, flags)
        }
        dest.writeString(url)
        dest.writeInt(if (isExtendable) 1 else 0)
    }

    /**
     * No file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AttSubscription> {
        /**
         * Reads in exactly the write order; the !! on id and url holds for parcels made by
         * writeToParcel, since both fields are non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): AttSubscription = AttSubscription(
            id = parcel.readString()!!,
            enabled = parcel.readInt() != 0,
            isLastElement = parcel.readInt() != 0,
            name = parcel.readString(),
            state = SubscriptionState.valueOf(parcel.readString()!!),
            expiration = if (parcel.readInt() == 0) null else Expiration.CREATOR.createFromParcel(parcel),
            metaData = if (parcel.readInt() == 0) null else MetaData.CREATOR.createFromParcel(parcel),
            usage = if (parcel.readInt() == 0) null else DataUsage.CREATOR.createFromParcel(parcel),
            url = parcel.readString()!!,
            isExtendable = parcel.readInt() != 0,
        )

        /**
         * Entries start as null, as Parcelable.Creator expects for typed arrays.
         */
        override fun newArray(size: Int): Array<AttSubscription?> = arrayOfNulls(size)
    }
}
