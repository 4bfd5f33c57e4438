/*
 * Describes one bookable service (code, type, texts, price data, duration and whether the user
 * selected it) and passes it through Android Parcels. writeToParcel writes the fields in
 * constructor order, and the private Parcel constructor, called through CREATOR, reads them back
 * in that order. The companion also offers a check for services of type OTHER in a list.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class ServiceModel(
    val code: String? = null,
    var type: String? = null,
    var title: String? = null,
    var description: String? = null,
    var longDescription: String? = null,
    val price: String? = null,
    val priceInfo: String? = null,
    val currency: String? = null,
    var selected: Boolean = false,
    val duration: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceModel> {
            override fun createFromParcel(parcel: Parcel): ServiceModel {
                return ServiceModel(parcel)
            }

            override fun newArray(size: Int): Array<ServiceModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns null rather than false when the list itself is null. An empty list gives false,
         * and any entry whose type is exactly "OTHER" (case-sensitive) gives true.
         */
        fun containsOtherTypeService(serviceList: List<ServiceModel>?): Boolean? {
            return serviceList?.any { service -> service.type == "OTHER" }
        }
    }

    /**
     * Reads eight strings, then an int for selected where any non-zero value means true, then
     * duration. Any change here must mirror writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.code)
        parcel.writeString(this.type)
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        parcel.writeString(this.longDescription)
        parcel.writeString(this.price)
        parcel.writeString(this.priceInfo)
        parcel.writeString(this.currency)
        // The boolean is stored as 1 or 0 because the constructor reads it back as an int.
        parcel.writeInt(if (this.selected) 1 else 0)
        parcel.writeString(this.duration)
    }

    override fun describeContents(): Int {
        return 0
    }
}
