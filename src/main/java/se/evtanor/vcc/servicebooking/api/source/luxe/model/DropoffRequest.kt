/*
 * Carries a dropoff's type, its dealership time slot id and an optional location. Gson maps it,
 * and it is passed as a Parcelable whose write order and read order must match field for field.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DropoffRequest(
    @SerializedName( "type" ) val type: String,
    @SerializedName( "dealership_time_slot_id" ) val dealershipTimeSlotId: Long,
    @SerializedName( "location" ) val location: Location? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeLong(dealershipTimeSlotId)
        // Location is nullable, so a 1 or 0 marker tells createFromParcel whether Location.CREATOR
        // has bytes to read.
        if(location!=null) {
            dest.writeInt(1)
            location.writeToParcel(dest, 0)
        } else dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DropoffRequest> {
            override fun createFromParcel(parcel: Parcel) = DropoffRequest(
                parcel.readString()!!,
                parcel.readLong(),
                when(parcel.readInt()) { 0 -> null else -> Location.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<DropoffRequest>(size)
        }
    }
}
