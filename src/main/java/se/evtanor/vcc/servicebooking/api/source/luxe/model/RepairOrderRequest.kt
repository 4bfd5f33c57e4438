/*
 * Holds one repair order's fields, named for Gson by their JSON keys, and flattens them into an
 * Android Parcel and back. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order. Nullable longs, the Boolean, the enum and the nested order each get an int flag
 * first, strings go in bare, and dates use Java serialization. Android finds the Creator through
 * the static CREATOR field.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Only id is required, so Gson and callers may leave out any other key. notes is the only var, yet
 * as a data class property it still counts in equals and hashCode.
 */
data class RepairOrderRequest(@SerializedName("id") val id: Long,

                              @SerializedName("booking_id") val bookingId: Long? = null,

                              @SerializedName("dealership_repair_order_id") val dealershipRepairOrderId: Long? = null,

                              @SerializedName("repair_order_id") val repairOrderId: String? = null,

                              @SerializedName("notes") var notes: String? = null,

                              @SerializedName("description") val description: String? = null,

                              @SerializedName("state") val state: State? = null,

                              @SerializedName("title") val title: String? = null,

                              @SerializedName("vehicle_drivable") val vehicleDrivable: Boolean? = null,

                              @SerializedName("dealership_repair_order") val dealershipRepairOrder: DealershipRepairOrder? = null,

                              @SerializedName("created_at") val createdAt: Date? = null,

                              @SerializedName("updated_at") val updatedAt: Date? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 1/0 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        // A bookingId of 42 is written as int 1 then long 42, while null is written as just int 0,
        // so the reader must check the flag before reading a long.
        if (this.bookingId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.bookingId)
        } else {
            parcel.writeInt(0)
        }
        if (this.dealershipRepairOrderId != null) {
            parcel.writeInt(1)
            parcel.writeLong(this.dealershipRepairOrderId)
        } else {
            parcel.writeInt(0)
        }
        // No flag is needed here because Parcel.writeString accepts null and readString gives null
        // back.
        parcel.writeString(this.repairOrderId)
        parcel.writeString(this.notes)
        parcel.writeString(this.description)
        if (this.state != null) {
            parcel.writeInt(1)
            // The constant's name, such as "STARTED", is stored rather than its lowercase state
            // text, because the reader rebuilds it with State.valueOf.
            parcel.writeString(this.state.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.title)
        if (this.vehicleDrivable != null) {
            parcel.writeInt(1)
            // The Boolean takes two ints: true is 1,1, false is 1,0, and null is a single 0.
            parcel.writeInt(if (this.vehicleDrivable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (this.dealershipRepairOrder != null) {
            parcel.writeInt(1)
            // The nested order writes itself inline. The reader restores it through the creator
            // that parcelableCreator finds for that type, so its own write and read must match.
            this.dealershipRepairOrder.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeSerializable accepts null, and the reader casts the result back to Date?.
        parcel.writeSerializable(this.createdAt)
        parcel.writeSerializable(this.updatedAt)
    }

    class Creator : Parcelable.Creator<RepairOrderRequest> {
        override fun createFromParcel(source: Parcel): RepairOrderRequest {
            // Kotlin evaluates arguments left to right, so each flag's readInt runs before the
            // value it guards, and the read order matches the write order.
            return RepairOrderRequest(source.readLong(),
                    if (source.readInt() != 0) source.readLong() else null,
                    if (source.readInt() != 0) source.readLong() else null,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) State.valueOf(source.readString()!!) else null,
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() != 0 else null,
                    if (source.readInt() != 0) parcelableCreator<DealershipRepairOrder>().createFromParcel(source) else null,
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<RepairOrderRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RepairOrderRequest> = RepairOrderRequest.Creator()
    }

    enum class State(val state: String) {
        @SerializedName("requested")
        REQUESTED("requested"),
        @SerializedName("started")
        STARTED("started"),
        @SerializedName("canceled")
        CANCELED("canceled"),
        @SerializedName("completed")
        COMPLETED("completed")
    }
}
