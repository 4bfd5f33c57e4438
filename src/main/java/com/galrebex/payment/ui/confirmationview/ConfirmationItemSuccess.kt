/*
 * ConfirmationItem variant whose icon is always CommonDrawables.circle_check and whose
 * secondButton defaults to null. Like the error variant, it writes its parcel by hand: two int
 * string ids, then firstButton, secondButton and closeButton. The creator reached through CREATOR
 * reads that same order back. iconId is not stored, so every unparcelled copy gets the icon again
 * from the constructor.
 */
package com.galrebex.payment.ui.confirmationview

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.galrebex.volvoappui.DrawableIds as CommonDrawables

class ConfirmationItemSuccess(
    @StringRes override val titleId: Int,
    @StringRes override val descriptionId: Int,
    override val firstButton: ConfirmationButton,
    override val secondButton: ConfirmationButton? = null,
    override val closeButton: ConfirmationButton,
) : ConfirmationItem(
    titleId = titleId,
    descriptionId = descriptionId,
    iconId = CommonDrawables.circle_check,
    firstButton = firstButton,
    secondButton = secondButton,
    closeButton = closeButton,
),
    Parcelable {
    // CREATOR member type of Parcelable
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmationItemSuccess> = ConfirmationItemSuccessCreator()
    }

    // Reads the fields in the order writeToParcel writes them
    class ConfirmationItemSuccessCreator : Parcelable.Creator<ConfirmationItemSuccess> {
        override fun createFromParcel(parcel: Parcel): ConfirmationItemSuccess {
            val titleId = parcel.readInt()
            val descriptionId = parcel.readInt()
            // The button classes are loaded with this class's class loader. The !! fails only on a
            // parcel whose first button slot holds null.
            val firstButton: ConfirmationButton = parcel.readParcelable(ConfirmationItemSuccess::class.java.classLoader)!!
            // Nullable read, which matches the default null secondButton written as a null marker.
            val secondButton: ConfirmationButton? = parcel.readParcelable(ConfirmationItemSuccess::class.java.classLoader)
            val closeButton: ConfirmationButton = parcel.readParcelable(ConfirmationItemSuccess::class.java.classLoader)!!
            return ConfirmationItemSuccess(
                titleId = titleId,
                descriptionId = descriptionId,
                firstButton = firstButton,
                secondButton = secondButton,
                closeButton = closeButton,
            )
        }
        override fun newArray(size: Int): Array<ConfirmationItemSuccess?> = arrayOfNulls(size)
    }

    /**
     * 0 because the parcel holds ints and parcelables and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Adding a field means adding a matching read at the same position in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(titleId)
        dest.writeInt(descriptionId)
        dest.writeParcelable(firstButton, flags)
        dest.writeParcelable(secondButton, flags)
        dest.writeParcelable(closeButton, flags)
    }
}
