/*
 * Carries a dealer ID and its primary services across Android Parcels. writeToParcel writes the
 * ID, then the list size, then each ServiceModel in turn, and Creator reads them back in that same
 * order.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class DropoffOptionsQueryModel constructor(
        val dealerId: String,
        val primaryServiceList: List<ServiceModel>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dealerId)
        // The count must come before the items, because createFromParcel reads it to know how many
        // ServiceModel entries follow.
        out.writeInt(primaryServiceList.size)
        for (i in primaryServiceList) {
            i.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<DropoffOptionsQueryModel> {
        override fun createFromParcel(parcel: Parcel): DropoffOptionsQueryModel {
            // Throws if the parcel holds a null string here.
            val dealerId = parcel.readString()!!
            val primaryServiceList = mutableListOf<ServiceModel>()
            val size = parcel.readInt()
            repeat(size) { primaryServiceList.add(ServiceModel.CREATOR.createFromParcel(parcel)) }
            return DropoffOptionsQueryModel(dealerId, primaryServiceList)
        }

        override fun newArray(size: Int): Array<DropoffOptionsQueryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DropoffOptionsQueryModel> = Creator()
    }

}
