/*
 * Pairs a price with an optional service name and flattens both into a Parcel, price first and
 * name second. createFromParcel reads them back in that order, so both methods must change
 * together.
 */
package se.evtanor.vcc.servicebooking.domain.model

import android.os.Parcel
import android.os.Parcelable
import se.evtanor.vcc.servicebooking.domain.PriceModel

data class PackageServiceModel(
    val price: PriceModel,
    val name: String? = null
) : Parcelable {
    companion object {
        @JvmField @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<PackageServiceModel> {
            override fun createFromParcel(`in`: Parcel): PackageServiceModel {
                val price = PriceModel.CREATOR.createFromParcel(`in`)
                val name = `in`.readString()

                return PackageServiceModel(price, name)
            }

            override fun newArray(size: Int): Array<PackageServiceModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        price.writeToParcel(dest, flags)
        // A null name is written as a null string, and readString returns null for it, so the
        // optional name survives the round trip.
        dest.writeString(name)
    }
}
