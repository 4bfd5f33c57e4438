/*
 * Parcelable price with an optional name; the price is written first, then the name, and the
 * creator reads them in that order.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class PackageServiceModel(
        val price: PriceModel,
    val name: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Delegates to PriceModel's writer so its amount marker lands in this parcel, matching
        // PriceModel.CREATOR in createFromParcel; flags are not passed on.
        price.writeToParcel(parcel, 0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageServiceModel> = Creator()
    }

    class Creator : Parcelable.Creator<PackageServiceModel> {
        override fun createFromParcel(parcel: Parcel): PackageServiceModel {
            return PackageServiceModel(
                PriceModel.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageServiceModel?> {
            return arrayOfNulls(size)
        }
    }
}
