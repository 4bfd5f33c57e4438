/*
 * A parcelable top-level validation error response made of a status, optional operation ids and a
 * nested ValidationErrorErrorData. The nested data is written inline after the two strings, so the
 * creator reads status and operationIds first and then passes the same parcel to the nested
 * creator.
 */
package com.galrebex.account.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ValidationErrorErrorResponse(
    var status: String,
    var operationIds: String?,
    var error: ValidationErrorErrorData
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeString(operationIds)
        // Written last and inline, with no length prefix, so it must also be read last.
        error.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidationErrorErrorResponse> = ValidationErrorErrorResponseCreator()
    }
    class ValidationErrorErrorResponseCreator: Parcelable.Creator<ValidationErrorErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ValidationErrorErrorResponse {
            return ValidationErrorErrorResponse(
                parcel.readString()!!,
                parcel.readString(),
                ValidationErrorErrorData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ValidationErrorErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
