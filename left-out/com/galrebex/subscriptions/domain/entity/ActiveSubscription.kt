/*
 * Describes an active subscription item with its end date, optional next start date and trial
 * flag, and builds localized UI text from them. Both expiryText and statusText choose a message by
 * whether nextStarts is null and whether the item is a trial, delegating to nextPaymentText and
 * trialEndText for the dated messages. Instances cross Android process boundaries as Parcelable,
 * and CREATOR reads the fields back in the same order writeToParcel writes them.
 */
package com.galrebex.subscriptions.domain.entity

import OC.FenriTixStrings
import android.os.Parcel
import android.os.Parcelable
import com.galrebex.torravan.utils.UiText
import cu.BaseSubscriptionItem
import eu.DateUtils
import java.time.LocalDate

class ActiveSubscription(
    override val id: String,
    override val enabled: Boolean,
    val endDate: LocalDate,
    val nextStarts: LocalDate?,
    val isTrial: Boolean,
    override var isLastElement: Boolean
) : BaseSubscriptionItem(id, enabled, isLastElement), Parcelable {

    fun nextPaymentText(nextStarts: LocalDate) =
        UiText.format(
            FenriTixStrings.meldaVio_list_next_payment,
            UiText.text(DateUtils.formatDate(nextStarts))
        )

    fun trialEndText(nextStarts: LocalDate): UiText {
        val remainingDays = DateUtils.daysUntil(nextStarts)
        return UiText.format(
            FenriTixStrings.meldaVio_list_trial_end,
            UiText.format(
                FenriTixStrings.meldaVio_days_amount,
                UiText.text("$remainingDays")
            )
        )
    }

    /**
     * Returns an expiry message when no next start exists, the next payment date for a trial, and
     * null for a paid subscription that renews.
     */
    fun expiryText(): UiText? =
        when {
            nextStarts == null -> UiText.format(
                FenriTixStrings.meldaVio_expires_on_date,
                UiText.text(DateUtils.formatDate(endDate))
            )
            isTrial -> nextPaymentText(nextStarts)
            else -> null
        }

    /**
     * A null nextStarts reads as cancelled; otherwise a trial shows its remaining days and a paid
     * subscription its next payment date.
     */
    fun statusText(): UiText =
        nextStarts?.let {
            when {
                isTrial -> trialEndText(nextStarts)
                else -> nextPaymentText(nextStarts)
            }
        } ?: UiText.resource(FenriTixStrings.meldaVio_list_cancelled)

    fun addonTitleText(): UiText = UiText.resource(FenriTixStrings.meldaVio_cam360_add_on_title)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt((if (enabled) 1 else 0))
        dest.writeSerializable(endDate)
        dest.writeSerializable(nextStarts)
        dest.writeInt((if (isTrial) 1 else 0))
        dest.writeInt((if (isLastElement) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<ActiveSubscription> {
        override fun createFromParcel(parcel: Parcel): ActiveSubscription {
            // Fields are read in the exact order writeToParcel wrote them, and booleans come back
            // from nonzero ints.
            return ActiveSubscription(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as LocalDate,
                parcel.readSerializable() as LocalDate?,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ActiveSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
