/*
 * A parcelable error body that holds a list of ValidationErrorDetail entries plus an optional
 * message and description. The list is written as a count followed by each entry's own
 * writeToParcel output. The creator reads the count back and calls ValidationErrorDetail.CREATOR
 * that many times, so both sides must keep the same field order.
 */
package com.galrebex.account.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ValidationErrorErrorData(
    var detail: List<ValidationErrorDetail>,
    var message: String?,
    var description: String?
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells the reader where the detail entries end. For an empty list, only 0
        // is written.
        dest.writeInt(detail.size)
        detail.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(message)
        dest.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationErrorErrorData> = ValidationErrorErrorDataCreator()
    }
    class ValidationErrorErrorDataCreator: Parcelable.Creator<ValidationErrorErrorData> {
        override fun createFromParcel(parcel: Parcel): ValidationErrorErrorData {
            return ValidationErrorErrorData(
                mutableListOf<ValidationErrorDetail>().also { array ->
                    kotlin.repeat(parcel.readInt(), {
                        array.add(
                            ValidationErrorDetail.CREATOR.createFromParcel(parcel)
                        )
                    })
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ValidationErrorErrorData?> {
            return arrayOfNulls(size)
        }
    }
}
