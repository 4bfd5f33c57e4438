/*
 * Models a service booking read from JSON by Gson and passed between Android components as a
 * Parcelable. Each JSON key maps to one constructor property through @SerializedName.
 * writeToParcel flattens the properties in a fixed order, and Creator.createFromParcel reads them
 * back in that same order. Nested objects write themselves inline and are rebuilt by their own
 * CREATOR. The wire format and Creator therefore depend on each other, so a change to one needs
 * the same change in the other.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Date

/**
 * Only id, loanerVehicleRequested and state have no default, so they are the only arguments a
 * Kotlin caller must pass.
 */
data class Booking(
    @SerializedName("id") val id: Long,
    @SerializedName("customer_id") val customerId: Long? = null,
    @SerializedName("customer") val customer: User? = null,
    @SerializedName("vehicle_id") val vehicleId: Long? = null,
    @SerializedName("vehicle") val vehicle: Vehicle? = null,
    @SerializedName("dealership_id") val dealershipId: Long? = null,
    @SerializedName("dealership") val dealership: Dealership? = null,
    @SerializedName("loaner_vehicle_requested") val loanerVehicleRequested: Boolean,
    @SerializedName("loaner_vehicle_required") val loanerVehicleRequired: Boolean? = null,
    @SerializedName("loaner_vehicle_id") val loanerVehicleId: Long? = null,
    @SerializedName("loaner_vehicle") val loanerVehicle: Vehicle? = null,
    @SerializedName("pickup_request") val pickupRequest: Request? = null,
    @SerializedName("pickup_request_id") val pickupRequestId: Long? = null,
    @SerializedName("dropoff_request") val dropoffRequest: Request? = null,
    @SerializedName("dropoff_request_id") val dropoffRequestId: Long? = null,
    @SerializedName("repair_order_requests") val repairOrderRequests: List<RepairOrderRequest>? = null,
    @SerializedName("state") val state: State,
    @SerializedName("booking_feedback_id") val bookingFeedbackId: Long? = null,
    @SerializedName("booking_feedback") val bookingFeedback: BookingFeedback? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null) : Parcelable {

    // Each nullable property is written as a presence int followed by its value only when present.
    // For example, customerId = 42 writes int 1 and then long 42, while null writes a single int
    // 0. Reordering any block here shifts every later read in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        customerId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        customer?.let {
            parcel.writeInt(1)
            // The nested object is written inline with flags 0, so User.CREATOR must consume
            // exactly the bytes written here for the following fields to line up.
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        vehicleId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        vehicle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        dealershipId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        dealership?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        // The non-null Boolean has no presence marker and is stored as int 1 or 0.
        parcel.writeInt(if (loanerVehicleRequested) 1 else 0)
        loanerVehicleRequired?.let {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints. A value of false writes 1 then 0, and null writes
            // only 0.
            parcel.writeInt(if (loanerVehicleRequired) 1 else 0)
        } ?: run { parcel.writeInt(0) }
        loanerVehicleId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        loanerVehicle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        pickupRequest?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        pickupRequestId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        dropoffRequest?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        dropoffRequestId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        // The list is written as a marker, its size, then each element. Two requests give 1, 2,
        // element, element, and an empty list gives 1, 0. Null gives 0, so an empty list and a
        // missing list stay distinct after a round trip.
        repairOrderRequests?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { repairOrderRequest ->
                repairOrderRequest.writeToParcel(parcel, 0)
            }
        } ?: run { parcel.writeInt(0) }
        // The enum constant's name is written, not its JSON string. The reader turns it back with
        // valueOf, which throws IllegalArgumentException if the name matches no constant.
        parcel.writeString(state.name)
        bookingFeedbackId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        bookingFeedback?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run { parcel.writeInt(0) }
        // Dates have no presence marker because writeSerializable and readSerializable carry null
        // themselves.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Reads the constructor arguments positionally, in the exact order writeToParcel wrote them.
    // Each "readInt() != 0" consumes the presence marker before the value is read.
    class Creator : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel): Booking {
            return Booking(
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) User.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) Vehicle.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) Dealership.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) Vehicle.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Request.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) Request.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                // Elements are written back to back, without a per-element null marker
                if (parcel.readInt() != 0) {
                    // The size is read only when the marker is non-zero, which mirrors the writer
                    // skipping the size for a null list.
                    val size = parcel.readInt()
                    ArrayList<RepairOrderRequest>(size).apply {
                        // The list is pre-sized to the element count, and exactly that many
                        // elements are read so the parcel position ends at the state string.
                        repeat(size) { add(RepairOrderRequest.CREATOR.createFromParcel(parcel)) }
                    }
                } else null,
                State.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) BookingFeedback.CREATOR.createFromParcel(parcel) else null,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        /**
         * Android calls this when unparcelling arrays of Booking, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<Booking?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Booking> = Creator()
    }

    // Each constant carries the same string twice. Gson uses the @SerializedName value for JSON,
    // and the state property exposes it in code. The parcel format uses only the constant's name.
    enum class State(val state: String) {

        @SerializedName("canceled")
        CANCELED("canceled"),

        @SerializedName("created")
        CREATED("created"),

        @SerializedName("pickup_scheduled")
        PICKUP_SCHEDULED("pickup_scheduled"),

        @SerializedName("en_route_for_pickup")
        EN_ROUTE_FOR_PICKUP("en_route_for_pickup"),

        @SerializedName("nearby_for_pickup")
        NEARBY_FOR_PICKUP("nearby_for_pickup"),

        @SerializedName("arrived_for_pickup")
        ARRIVED_FOR_PICKUP("arrived_for_pickup"),

        @SerializedName("en_route_for_service")
        EN_ROUTE_FOR_SERVICE("en_route_for_service"),

        @SerializedName("service")
        SERVICE("service"),

        @SerializedName("service_completed")
        SERVICE_COMPLETED("service_completed"),

        @SerializedName("dropoff_scheduled")
        DROPOFF_SCHEDULED("dropoff_scheduled"),

        @SerializedName("en_route_for_dropoff")
        EN_ROUTE_FOR_DROPOFF("en_route_for_dropoff"),

        @SerializedName("nearby_for_dropoff")
        NEARBY_FOR_DROPOFF("nearby_for_dropoff"),

        @SerializedName("arrived_for_dropoff")
        ARRIVED_FOR_DROPOFF("arrived_for_dropoff"),

        @SerializedName("completed")
        COMPLETED("completed")
    }
}
