/*
 * Parcelable holder for a booking-engine flag, a dealer id and primary services. Fields are
 * written and read back in one fixed order.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class BookingEngineQueryModel(val bookingEngineEnabled: Boolean, val dealerId: String, val primaryServiceList: List<ServiceModel>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel has no boolean write here, so true is stored as 1 and false as 0. On reading, any
        // nonzero value means true.
        out.writeInt(if (bookingEngineEnabled) 1 else 0)
        out.writeString(dealerId)

        out.writeInt(primaryServiceList.size)
        primaryServiceList.forEach { it.writeToParcel(out, flags) }
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<BookingEngineQueryModel> {
            override fun createFromParcel(parcel: Parcel) = BookingEngineQueryModel(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    (0 until parcel.readInt()).map { ServiceModel.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<BookingEngineQueryModel>(size)
        }
    }
}
