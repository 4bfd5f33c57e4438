/*
 * Holds an optional provider name and id and passes them through Android Parcels. writeToParcel
 * writes provider and then id. The private constructor, called through the CREATOR companion,
 * reads them back in that same order.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class ProviderDetailsModel(
    val provider: String? = null,
    val id: String? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provider)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static field Android looks for when rebuilding the
     * object.
     */
    companion object CREATOR : Parcelable.Creator<ProviderDetailsModel> {
        override fun createFromParcel(parcel: Parcel): ProviderDetailsModel {
            return ProviderDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<ProviderDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

}
