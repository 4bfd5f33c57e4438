/*
 * Carries one odometer reading that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must read and write
 * fields in the same order. Each nullable Long or enum is written after an int marker: 1 means
 * present, 0 means absent. The string and the two dates are written directly. Adding or reordering
 * a field needs the same change on both sides.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class LatestOdometerReading(
    @SerializedName("id") val id: Long,
    @SerializedName("vehicle_id") val vehicleId: Long? = null,
    @SerializedName("value") val value: Long? = null,
    @SerializedName("unit") val unit: Unit? = null,
    @SerializedName("taken_by_id") val takenById: Long? = null,
    @SerializedName("taken_by_type") val takenByType: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Parcel has no slot for a null Long, so the marker comes first, and the reader only reads
        // a value after seeing a nonzero marker.
        if (vehicleId != null) {
            parcel.writeInt(1)
            parcel.writeLong(vehicleId)
        } else {
            parcel.writeInt(0)
        }

        if (value != null) {
            parcel.writeInt(1)
            parcel.writeLong(value)
        } else {
            parcel.writeInt(0)
        }

        if (unit != null) {
            parcel.writeInt(1)
            // Stores the constant's name, such as "KM", not its type string "km", because
            // createFromParcel restores it with Unit.valueOf.
            parcel.writeString(unit.name)
        } else {
            parcel.writeInt(0)
        }

        if (takenById != null) {
            parcel.writeInt(1)
            parcel.writeLong(takenById)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(takenByType)
        // Date is Serializable, so both dates travel as serialized objects, and a null date comes
        // back as null.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    /**
     * Inside this class, Unit means this enum rather than kotlin.Unit; Gson maps the JSON strings
     * "km" and "mi" onto the constants.
     */
    enum class Unit(val type: String) {
        @SerializedName("km") KM("km"),
        @SerializedName("mi") MI("mi")
    }


    companion object CREATOR : Parcelable.Creator<LatestOdometerReading> {
        override fun createFromParcel(`in`: Parcel): LatestOdometerReading {
            // Kotlin evaluates named arguments in the order they are written, so this list must
            // follow the write order, marker before value.
            return LatestOdometerReading(
                id = `in`.readLong(),
                vehicleId = if (`in`.readInt() != 0) `in`.readLong() else null,
                value = if (`in`.readInt() != 0) `in`.readLong() else null,
                unit = if (`in`.readInt() != 0) Unit.valueOf(`in`.readString()!!) else null,
                takenById = if (`in`.readInt() != 0) `in`.readLong() else null,
                takenByType = `in`.readString(),
                createdAt = `in`.readSerializable() as Date?,
                updatedAt = `in`.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<LatestOdometerReading?> {
            return arrayOfNulls(size)
        }
    }
}
