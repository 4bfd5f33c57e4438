/*
 * Partner record made of a code and a name, encodable by kotlinx.serialization and passable as a
 * Parcelable. writeToParcel writes the two nullable strings, and PartnerCreator reads them back in
 * the same order. CREATOR exposes that creator to Android.
 */
package com.galrebex.cfs.ordertracking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Partner(val parmaPartnerCode: String? = null, val name: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.parmaPartnerCode)
        out.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Partner> = PartnerCreator()
    }

    class PartnerCreator : Parcelable.Creator<Partner> {
        override fun createFromParcel(parcel: Parcel): Partner? {
            val parmaPartnerCode = parcel.readString()
            // The order must match writeToParcel; reading name first would swap the two values.
            val name = parcel.readString()

            return Partner(parmaPartnerCode, name)
        }

        override fun newArray(size: Int): Array<Partner?> {
            return arrayOfNulls(size)
        }
    }
}
