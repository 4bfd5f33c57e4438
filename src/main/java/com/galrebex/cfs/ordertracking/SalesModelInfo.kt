/*
 * Sales model record holding one nullable type string, encodable by kotlinx.serialization and
 * passable as a Parcelable. The parcel layout is just that string, written by writeToParcel and
 * read back by SalesModelInfoCreator. The companion holds CREATOR and the constants the type field
 * is compared against.
 */
package com.galrebex.cfs.ordertracking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SalesModelInfo(val type: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null type is written as null and read back as null, so the default instance
        // round-trips unchanged.
        out.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesModelInfo> = SalesModelInfoCreator()

        /**
         * Possible values for the sales model type field.
         */
        public const val TYPE_CASH = "CASH"
        public const val TYPE_SUBSCRIPTION = "SUBS"
    }

    class SalesModelInfoCreator : Parcelable.Creator<SalesModelInfo> {
        override fun createFromParcel(parcel: Parcel): SalesModelInfo? {
            val type = parcel.readString()

            return SalesModelInfo(type)
        }

        override fun newArray(size: Int): Array<SalesModelInfo?> {
            return arrayOfNulls(size)
        }
    }
}
