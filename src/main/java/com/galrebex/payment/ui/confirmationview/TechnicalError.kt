/*
 * An error item for the confirmation screen with fixed text and icon, whose Done and Close buttons
 * both lead to cancelDestination with the same isInclusive flag. Only these two values are
 * parceled, and everything else is rebuilt from them.
 */
package com.galrebex.payment.ui.confirmationview

import app.resources.DrawableResources
import app.resources2.StringResourceIds
import android.os.Parcel
import android.os.Parcelable

/**
 * @param cancelDestination The name of the screen to return to.
 */
public class TechnicalError(
    public val cancelDestination: String,
    public val isInclusive: Boolean
) : ConfirmationItem(
    titleId = StringResourceIds.fenriTix_error_default_title,
    descriptionId = StringResourceIds.fenriTix_error_default_desc,
    iconId = DrawableResources.ic_mktc_error,
    firstButton = ConfirmationButton.Back(
        textId = StringResourceIds.hmiCore_try_again,
        testTag = "try_again_btn"
    ),
    secondButton = ConfirmationButton.Done(
        textId = StringResourceIds.hmiCore_cancel,
        testTag = "cancel_btn",
        destination = cancelDestination,
        isInclusive = isInclusive
    ),
    closeButton = ConfirmationButton.Close(
        destination = cancelDestination,
        isInclusive = isInclusive
    )
) {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes cancelDestination and then isInclusive as 1 or 0, so createFromParcel must read them
     * in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cancelDestination)
        dest.writeInt(if (isInclusive) 1 else 0)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TechnicalError> = TechnicalErrorCreator()
    }

    class TechnicalErrorCreator : Parcelable.Creator<TechnicalError> {
        /**
         * A null string read here throws NullPointerException through the !! operator, and any
         * nonzero int counts as true.
         */
        override fun createFromParcel(parcel: Parcel): TechnicalError {
            return TechnicalError(
                cancelDestination = parcel.readString()!!,
                isInclusive = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TechnicalError?> {
            return arrayOfNulls(size)
        }
    }
}
