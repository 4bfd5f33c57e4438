/*
 * Models a driver's assignment to a dealership time slot. Gson maps it from JSON through the
 * @SerializedName keys, and it moves between Android components as a Parcelable. writeToParcel
 * writes the fields in declaration order, and CREATOR.createFromParcel reads them back in the same
 * order, so any change to the fields must change both sides together. Nullable longs and the
 * nested User are preceded by an int presence marker, while strings and dates are written
 * directly.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class DriverDealershipTimeSlotAssignment(
    @SerializedName("id") val id: Long,
    @SerializedName("driver_id") val driverId: Long? = null,
    @SerializedName("driver") val driver: User? = null,
    @SerializedName("dealership_time_slot_id") val dealershipTimeSlotId: Long? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // writeLong cannot hold null, so a 1 or 0 marker goes first, and the reader skips readLong
        // when it sees 0.
        if(driverId!=null) {
            dest.writeInt(1)
            dest.writeLong(driverId)
        } else dest.writeInt(0)
        if(driver!=null) {
            dest.writeInt(1)
            driver.writeToParcel(dest, 0)
        } else dest.writeInt(0)
        if(dealershipTimeSlotId!=null) {
            dest.writeInt(1)
            dest.writeLong(dealershipTimeSlotId)
        } else dest.writeInt(0)
        dest.writeString(state)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverDealershipTimeSlotAssignment> = object : Parcelable.Creator<DriverDealershipTimeSlotAssignment> {
            // The reads mirror the writes. For example, with driverId null and driver present, the
            // markers are 0 then 1, and User.CREATOR consumes the user's bytes before the slot
            // marker is read.
            override fun createFromParcel(parcel: Parcel) = DriverDealershipTimeSlotAssignment(
                parcel.readLong(),
                when(parcel.readInt()) { 0 -> null else -> parcel.readLong() },
                when(parcel.readInt()) { 0 -> null else -> User.CREATOR.createFromParcel(parcel) },
                when(parcel.readInt()) { 0 -> null else -> parcel.readLong() },
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int) = arrayOfNulls<DriverDealershipTimeSlotAssignment>(size)
        }
    }
}
