/*
 * Carries a repair order type with an optional category and lets it pass through an Android
 * Parcel. writeToParcel and Creator.createFromParcel must keep the same field order: id, a flagged
 * category, two strings and two serialized dates. Gson maps the category by the @SerializedName on
 * each constant.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Only id is required. Every other field defaults to null when the JSON leaves it out.
 */
data class RepairOrderType(@SerializedName("id") val id: Long,

                           @SerializedName("category") val category: Category? = null,

                           @SerializedName("name") val name: String? = null,

                           @SerializedName("description") val description: String? = null,

                           @SerializedName("created_at") val createdAt: Date? = null,

                           @SerializedName("updated_at") val updatedAt: Date? = null) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    // The category is preceded by a 1/0 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        // An int flag comes first, and then the constant's name, such as "OTHER", which valueOf
        // reads back.
        if (this.category != null) {
            parcel.writeInt(1)
            parcel.writeString(this.category.name)
        } else {
            parcel.writeInt(0)
        }
        // Both strings may be null, and writeString records that on its own.
        parcel.writeString(this.name)
        parcel.writeString(this.description)
        // Java serialization carries the dates, including null, and the reader casts back to
        // Date?.
        parcel.writeSerializable(this.createdAt)
        parcel.writeSerializable(this.updatedAt)
    }

    class Creator : Parcelable.Creator<RepairOrderType> {
        override fun createFromParcel(source: Parcel): RepairOrderType {
            // The reads follow the write order. The !! relies on a flag of 1 always being followed
            // by a name.
            return RepairOrderType(source.readLong(),
                    if (source.readInt() != 0) Category.valueOf(source.readString()!!) else null,
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as Date?,
                    source.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<RepairOrderType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds the creator through this static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RepairOrderType> = RepairOrderType.Creator()
    }

    /**
     * The category property repeats the JSON text. Gson itself uses the annotations.
     */
    enum class Category(val category: String) {

        @SerializedName("routine_maintenance_by_distance")
        ROUTINE_MAINTENANCE_BY_DISTANCE("routine_maintenance_by_distance"),
        @SerializedName("other")
        OTHER("other"),
        @SerializedName("custom")
        CUSTOM("custom"),
        @SerializedName("test_drive")
        TEST_DRIVE("test_drive"),
        @SerializedName("new_car_delivery")
        NEW_CAR_DELIVERY("new_car_delivery"),
        @SerializedName("trade_in")
        TRADE_IN("trade_in"),
        @SerializedName("lease_exchange")
        LEASE_EXCHANGE("lease_exchange"),
        @SerializedName("xtime")
        XTIME("xtime"),
        @SerializedName("service")
        SERVICE("service"),
        @SerializedName("lease_turn_in")
        LEASE_TURN_IN("lease_turn_in"),
        @SerializedName("booking_engine")
        BOOKING_ENGINE("booking_engine")
    }
}
