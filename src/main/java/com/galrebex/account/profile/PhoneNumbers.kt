/*
 * Holds three optional phone numbers and writes them to an Android Parcel as three strings in
 * home, business, mobile order. The creator reads them back in that same order, so the write and
 * read sequences must be changed together.
 */
package com.galrebex.account.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
public data class PhoneNumbers(
    public var home: String? = null,
    public var business: String? = null,
    public var mobile: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(home)
        dest.writeString(business)
        dest.writeString(mobile)
    }

    public class PhoneNumbersCreator : Parcelable.Creator<PhoneNumbers> {
        /**
         * Each readString may yield null, which suits the nullable fields.
         */
        override fun createFromParcel(parcel: Parcel) = PhoneNumbers(
            home = parcel.readString(),
            business = parcel.readString(),
            mobile = parcel.readString(),
        )

        override fun newArray(size: Int): Array<PhoneNumbers?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PhoneNumbers> = PhoneNumbersCreator()
    }
}
