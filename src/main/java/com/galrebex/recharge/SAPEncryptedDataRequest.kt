/*
 * Holds four strings of an encrypted payload and moves them through an Android Parcel in the fixed
 * order system, iv, cipherData, esk.
 */
package com.galrebex.recharge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SAPEncryptedDataRequest(
    val system: String,
    val iv: String,
    val cipherData: String,
    val esk: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(system)
        out.writeString(iv)
        out.writeString(cipherData)
        out.writeString(esk)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SAPEncryptedDataRequest> = SAPEncryptedDataRequestCreator()
    }

    class SAPEncryptedDataRequestCreator : Parcelable.Creator<SAPEncryptedDataRequest> {
        override fun createFromParcel(parcel: Parcel): SAPEncryptedDataRequest {
            // Reads the strings in the order writeToParcel wrote them. If a read returns null, the
            // non-null assertion throws a NullPointerException.
            return SAPEncryptedDataRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<SAPEncryptedDataRequest?> {
            return arrayOfNulls(size)
        }
    }
}
