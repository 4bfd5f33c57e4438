/*
 * Holds one optional additional service, with an optional price and a mutable selected flag, and
 * flattens it into an Android Parcel and back. A Parcel carries no field names, so writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class AdditionalServiceModel(
        val id: String? = null,
        val description: String? = null,
        val price: Double? = null,
        val priceInfo: String? = null,
        val category: String? = null,
        var selected: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        // A nullable Double can't be written directly, so a 1 or 0 marker goes first. A null price
        // takes one int and no double, and the reader checks the marker before reading.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(priceInfo)
        parcel.writeString(category)
        // selected is stored as an int, 1 or 0, and read back as true for any non-zero value.
        parcel.writeInt(if (selected) {
            1
        } else {
            0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalServiceModel> = object : Parcelable.Creator<AdditionalServiceModel> {
            override fun createFromParcel(parcel: Parcel): AdditionalServiceModel {
                // The constructor arguments are read in the order writeToParcel wrote them: id,
                // description, price marker and value, priceInfo, category, selected.
                return AdditionalServiceModel(parcel.readString(), parcel.readString(), if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else {
                    null
                }, parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AdditionalServiceModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
