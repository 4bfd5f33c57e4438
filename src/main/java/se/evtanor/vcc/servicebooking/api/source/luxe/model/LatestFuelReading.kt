/*
 * Holds a fuel reading with its value, who took it and its timestamps. Gson maps it, and it is
 * passed as a Parcelable. The parcel layout is id, a marker and value, a marker and takenById,
 * then takenByType and the two dates, and createFromParcel reads exactly this sequence.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class LatestFuelReading(
    @SerializedName("id") val id: Long,
    @SerializedName("value") val value: Long? = null,
    @SerializedName("taken_by_id") val takenById: Long? = null,
    @SerializedName("taken_by_type") val takenByType: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // A marker of 1 precedes a present value, and a 0 stands alone for null, so a null value
        // and a null takenById take two ints in all.
        if(value!=null) {
            dest.writeInt(1)
            dest.writeLong(value)
        } else dest.writeInt(0)
        if(takenById!=null) {
            dest.writeInt(1)
            dest.writeLong(takenById)
        } else dest.writeInt(0)
        dest.writeString(takenByType)
        // Dates go through writeSerializable, which also accepts null, and are cast back to Date?
        // on read.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestFuelReading> = object : Parcelable.Creator<LatestFuelReading> {
            override fun createFromParcel(parcel: Parcel) = LatestFuelReading(
                parcel.readLong(),
                when(parcel.readInt()) { 0 -> null else -> parcel.readLong() },
                when(parcel.readInt()) { 0 -> null else -> parcel.readLong() },
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int) = arrayOfNulls<LatestFuelReading>(size)
        }
    }
}
