/*
 * Makes a dealer id and its primary service list Parcelable. Each service is written and read
 * through ServiceModel's own parceling.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class AdditionalServicesQueryModel(val dealerId: String, val primaryServiceList: List<ServiceModel>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dealerId)

        // The count goes before the elements so createFromParcel knows how many ServiceModels to
        // read. The write order must match the read order.
        out.writeInt(primaryServiceList.size)
        primaryServiceList.forEach { it.writeToParcel(out, flags) }
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<AdditionalServicesQueryModel> {
            override fun createFromParcel(parcel: Parcel) = AdditionalServicesQueryModel(
                    parcel.readString()!!,
                    (0 until parcel.readInt()).map { ServiceModel.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<AdditionalServicesQueryModel>(size)
        }
    }
}
