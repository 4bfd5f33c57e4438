/*
 * ConfirmationItem variant whose icon is always DrawableResources.ic_mktc_error, with its
 * Parcelable code written by hand. writeToParcel stores the two string ids as ints and then the
 * three buttons. The nested creator, reached through CREATOR, rebuilds the item from the same
 * sequence. iconId is never written, because the constructor sets it again on every read.
 */
package com.galrebex.payment.ui.confirmationview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import app.resources.DrawableResources

class ConfirmationItemError(
    @StringRes override val titleId: Int,
    @StringRes override val descriptionId: Int,
    override val firstButton: ConfirmationButton,
    override val secondButton: ConfirmationButton?,
    override val closeButton: ConfirmationButton,
) : ConfirmationItem(
    titleId = titleId,
    descriptionId = descriptionId,
    iconId = DrawableResources.ic_mktc_error,
    firstButton = firstButton,
    secondButton = secondButton,
    closeButton = closeButton,
),
    Parcelable{
    // CREATOR member type of Parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationItemError> = ConfirmationItemErrorCreator()
    }

    // Reads the fields in the order writeToParcel writes them
    class ConfirmationItemErrorCreator : Parcelable.Creator<ConfirmationItemError> {
        override fun createFromParcel(parcel: Parcel): ConfirmationItemError {
            val titleId = parcel.readInt()
            val descriptionId = parcel.readInt()
            // This class's class loader is used to find the button classes. The !! throws if a
            // null was read here, but writeToParcel only ever puts non-null buttons in this slot.
            val firstButton: ConfirmationButton = parcel.readParcelable(ConfirmationItemError::class.java.classLoader)!!
            // No !! here, because writeParcelable records a null secondButton as a marker that
            // reads back as null.
            val secondButton: ConfirmationButton? = parcel.readParcelable(ConfirmationItemError::class.java.classLoader)
            val closeButton: ConfirmationButton = parcel.readParcelable(ConfirmationItemError::class.java.classLoader)!!
            return ConfirmationItemError(
                titleId = titleId,
                descriptionId = descriptionId,
                firstButton = firstButton,
                secondButton = secondButton,
                closeButton = closeButton,
            )
        }
        override fun newArray(size: Int): Array<out ConfirmationItemError?> = arrayOfNulls(size)
    }

    /**
     * 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Any change to the order or count of writes here must be mirrored in createFromParcel, or
     * later fields read the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleId)
        dest.writeInt(descriptionId)
        dest.writeParcelable(firstButton, flags)
        dest.writeParcelable(secondButton, flags)
        dest.writeParcelable(closeButton, flags)
    }
}
