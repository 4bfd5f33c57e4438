/*
 * Holds an optional language code and name that kotlinx serialization can read, and that can pass
 * through an Android Parcel as two nullable strings.
 */
package com.galrebex.retailers

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PartnerName(
    val languageCode: String? = null,
    val name: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(languageCode)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerName> = PartnerNameCreator()
    }

    class PartnerNameCreator : Parcelable.Creator<PartnerName> {
        /**
         * Kotlin evaluates these arguments left to right, so languageCode is read first, matching
         * the write order; a null that was written comes back as null.
         */
        override fun createFromParcel(parcel: Parcel) =
            PartnerName(parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<PartnerName>(size)
    }
}
