/*
 * Holds one dealership time slot mapped from JSON by Gson through the SerializedName keys, and
 * flattens it into an Android Parcel and back. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, using the same flag-then-value layout for nullable numbers.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class DealershipTimeSlot(
    @SerializedName("id")
    val id: Long,
    @SerializedName("dealership_id")
    val dealershipId: Long? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("from")
    val from: Date,
    @SerializedName("to")
    val to: Date,
    @SerializedName("available_loaner_vehicle_count")
    val availableLoanerVehicleCount: Int? = null,
    @SerializedName("available_assignment_count")
    val availableAssignmentCount: Int? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("updated_at")
    val updatedAt: Date? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        // A nullable number is written as a flag int, followed by the value only when it is
        // present. For example, null writes just 0 and 42 writes 1 then 42. The reader checks the
        // flag before reading the value.
        dealershipId?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
        writeString(type)
        // Dates go through writeSerializable, and their position in this sequence must match the
        // reader's readSerializable calls.
        writeSerializable(from)
        writeSerializable(to)
        availableLoanerVehicleCount?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        availableAssignmentCount?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeSerializable(createdAt)
        writeSerializable(updatedAt)
    }

    class Creator : Parcelable.Creator<DealershipTimeSlot> {
        /**
         * The constructor arguments are read in declaration order, which mirrors writeToParcel
         * step by step.
         */
        override fun createFromParcel(source: Parcel) = DealershipTimeSlot(
            source.readLong(),
            if (source.readInt() != 0) source.readLong() else null,
            source.readString(),
            source.readSerializable() as Date,
            source.readSerializable() as Date,
            if (source.readInt() != 0) source.readInt() else null,
            if (source.readInt() != 0) source.readInt() else null,
            source.readSerializable() as Date?,
            source.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<DealershipTimeSlot?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<DealershipTimeSlot> = Creator()
    }
}
