/*
 * A parcelable pair of a property name and an optional message that describes one validation
 * failure. writeToParcel and the nested creator must write and read the two strings in the same
 * order, name first.
 */
package com.galrebex.account.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ValidationErrorDetail(var propertyName:String,
var message:String? )
: Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(propertyName)
        dest.writeString(message)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationErrorDetail> = ValidationErrorDetailCreator()
    }

    class ValidationErrorDetailCreator : Parcelable.Creator<ValidationErrorDetail>
    {
        override fun createFromParcel(parcel: Parcel): ValidationErrorDetail {
            // The !! relies on the name having been written non-null, which the non-null property
            // ensures.
            return ValidationErrorDetail(
                parcel.readString()!!,
                parcel.readString()


            )
        }

        override fun newArray(size: Int): Array<ValidationErrorDetail?> {
            return arrayOfNulls(size)
        }

    }

}
