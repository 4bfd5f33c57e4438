/*
 * Request models one request within a booking. Gson decodes it from JSON, and it is passed between
 * Android components as a Parcelable. Gson maps the snake_case keys onto properties and enum
 * constants through @SerializedName. writeToParcel flattens the object into a Parcel, and
 * Creator.createFromParcel reads it back in exactly the same order. Each nullable value except
 * notes and the two dates is preceded by an int flag: 1 for present, 0 for absent. Enums travel by
 * their constant name, so a new property must go into both methods at matching positions, or every
 * later field is read from the wrong place.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id, bookingId, state and type have no default and must be supplied. The rest default to
 * null. State, task, notes, booking, dealershipTimeSlot, type and
 * driverDealershipTimeSlotAssignment are var and can be reassigned after decoding.
 */
data class Request(
    @SerializedName("id")
    val id: Long,
    @SerializedName("booking_id")
    val bookingId: Long,

    @SerializedName("dealership_time_slot_id")
    val dealershipTimeSlotId: Long? = null,
    @SerializedName("driver_dealership_time_slot_assignment_id")
    val driverDealershipTimeSlotAssignmentId: Long? = null,

    @SerializedName("loaner_vehicle_inspection_id")
    val loanerVehicleInspectionId: Long? = null,
    @SerializedName("vehicle_inspection_id")
    val vehicleInspectionId: Long? = null,
    @SerializedName("dealership_vehicle_inspection_id")
    val dealershipVehicleInspectionId: Long? = null,
    @SerializedName("dealership_loaner_vehicle_inspection_id")
    val dealershipLoanerVehicleInspectionId: Long? = null,
    @SerializedName("loaner_vehicle_odometer_reading_id")
    val loanerVehicleOdometerReadingId: Long? = null,
    @SerializedName("loaner_vehicle_fuel_reading_id")
    val loanerVehicleFuelReadingId: Long? = null,

    @SerializedName("state")
    var state: State,
    @SerializedName("task")
    var task: Task? = null,

    @SerializedName("notes")
    var notes: String? = null,

    @SerializedName("location")
    val location: Location? = null,
    @SerializedName("booking")
    var booking: Booking? = null,
    @SerializedName("dealership_time_slot")
    var dealershipTimeSlot: DealershipTimeSlot? = null,
    @SerializedName("type")
    var type: Type,
    @SerializedName("driver_dealership_time_slot_assignment")
    var driverDealershipTimeSlotAssignment: DriverDealershipTimeSlotAssignment? = null,

    @SerializedName("documents")
    val vehicleDocuments: List<VehicleDocument>? = null,

    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("updated_at")
    val updatedAt: Date? = null
) : Parcelable {

    // Gson matches the lowercase JSON text through each annotation, and the state property holds
    // the same text. Parcelling does not use that string: it writes the constant name, such as
    // "STARTED", and reads it back with valueOf.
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

    // The property here is also named state and carries the same text as each constant's
    // annotation. A JSON value matching no annotation has no constant to map to.
    enum class Task(val state: String) {
        @SerializedName("retrieve_loaner_vehicle_from_dealership")
        RETRIEVE_LOANER_VEHICLE_FROM_DEALERSHIP("retrieve_loaner_vehicle_from_dealership"),
        @SerializedName("retrieve_vehicle_from_dealership")
        RETRIEVE_VEHICLE_FROM_DEALERSHIP("retrieve_vehicle_from_dealership"),

        @SerializedName("drive_loaner_vehicle_to_customer")
        DRIVE_LOANER_VEHICLE_TO_CUSTOMER("drive_loaner_vehicle_to_customer"),
        @SerializedName("drive_vehicle_to_customer")
        DRIVE_VEHICLE_TO_CUSTOMER("drive_vehicle_to_customer"),

        @SerializedName("get_to_customer")
        GET_TO_CUSTOMER("get_to_customer"),
        @SerializedName("meet_with_customer")
        MEET_WITH_CUSTOMER("meet_with_customer"),

        @SerializedName("inspect_loaner_vehicle")
        INSPECT_LOANER_VEHICLE("inspect_loaner_vehicle"),
        @SerializedName("inspect_vehicle")
        INSPECT_VEHICLE("inspect_vehicle"),

        @SerializedName("inspect_loaner_vehicle_at_dealership")
        INSPECT_LOANER_VEHICLE_AT_DEALERSHIP("inspect_loaner_vehicle_at_dealership"),
        @SerializedName("inspect_vehicle_at_dealership")
        INSPECT_VEHICLE_AT_DEALERSHIP("inspect_vehicle_at_dealership"),

        @SerializedName("exchange_keys")
        EXCHANGE_KEYS("exchange_keys"),

        @SerializedName("drive_loaner_vehicle_to_dealership")
        DRIVE_LOANER_VEHICLE_TO_DEALERSHIP("drive_loaner_vehicle_to_dealership"),
        @SerializedName("drive_vehicle_to_dealership")
        DRIVE_VEHICLE_TO_DEALERSHIP("drive_vehicle_to_dealership"),

        @SerializedName("get_to_dealership")
        GET_TO_DEALERSHIP("get_to_dealership")
    }

    // The type string mirrors each annotation. The parcel round trip uses the constant name
    // instead, for example "DRIVER_PICKUP".
    enum class Type(val type: String) {
        @SerializedName("driver_pickup")
        DRIVER_PICKUP("driver_pickup"),
        @SerializedName("driver_dropoff")
        DRIVER_DROPOFF("driver_dropoff"),
        @SerializedName("advisor_pickup")
        ADVISOR_PICKUP("advisor_pickup"),
        @SerializedName("advisor_dropoff")
        ADVISOR_DROPOFF("advisor_dropoff"),
        @SerializedName("repair_order")
        REPAIR_ORDER("repair_order")
    }

    // Zero means the flattened form contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The flags argument is not used. Nested objects are written inline into the same parcel, and
    // each is passed 0 as its own flags.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(bookingId)
        // Example: a null id writes only int 0. A value of 42 writes int 1 followed by long 42.
        // The reader checks that int before deciding whether to read a long.
        if (dealershipTimeSlotId != null) {
            parcel.writeInt(1)
            parcel.writeLong(dealershipTimeSlotId)
        } else {
            parcel.writeInt(0)
        }
        if (driverDealershipTimeSlotAssignmentId != null) {
            parcel.writeInt(1)
            parcel.writeLong(driverDealershipTimeSlotAssignmentId)
        } else {
            parcel.writeInt(0)
        }
        if (loanerVehicleInspectionId != null) {
            parcel.writeInt(1)
            parcel.writeLong(loanerVehicleInspectionId)
        } else {
            parcel.writeInt(0)
        }
        if (vehicleInspectionId != null) {
            parcel.writeInt(1)
            parcel.writeLong(vehicleInspectionId)
        } else {
            parcel.writeInt(0)
        }
        if (dealershipVehicleInspectionId != null) {
            parcel.writeInt(1)
            parcel.writeLong(dealershipVehicleInspectionId)
        } else {
            parcel.writeInt(0)
        }
        if (dealershipLoanerVehicleInspectionId != null) {
            parcel.writeInt(1)
            parcel.writeLong(dealershipLoanerVehicleInspectionId)
        } else {
            parcel.writeInt(0)
        }
        if (loanerVehicleOdometerReadingId != null) {
            parcel.writeInt(1)
            parcel.writeLong(loanerVehicleOdometerReadingId)
        } else {
            parcel.writeInt(0)
        }
        if (loanerVehicleFuelReadingId != null) {
            parcel.writeInt(1)
            parcel.writeLong(loanerVehicleFuelReadingId)
        } else {
            parcel.writeInt(0)
        }
        // state is non-null, so no presence flag is written. Its constant name is restored with
        // State.valueOf.
        parcel.writeString(state.name)
        // task is a mutable property, so Kotlin cannot smart-cast it after the null check; hence
        // the !! on the next line.
        if (task != null) {
            parcel.writeInt(1)
            parcel.writeString(task!!.name)
        } else {
            parcel.writeInt(0)
        }
        // notes gets no presence flag because Parcel.writeString accepts null itself. The reader
        // matches this with a plain readString.
        parcel.writeString(notes)
        if (location != null) {
            parcel.writeInt(1)
            // location is a val, so it smart-casts here without !!. The reader rebuilds it with
            // Location.CREATOR from the same position.
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (booking != null) {
            parcel.writeInt(1)
            booking!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (dealershipTimeSlot != null) {
            parcel.writeInt(1)
            dealershipTimeSlot!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // type sits between dealershipTimeSlot and driverDealershipTimeSlotAssignment, and
        // createFromParcel reads it at the same point.
        parcel.writeString(type.name)
        if (driverDealershipTimeSlotAssignment != null) {
            parcel.writeInt(1)
            driverDealershipTimeSlotAssignment!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Layout: flag, count, then each document in order. Two documents write 1, 2, doc1, doc2.
        // An empty list writes 1, 0 and reads back as an empty list rather than null.
        if (vehicleDocuments != null) {
            parcel.writeInt(1)
            parcel.writeInt(vehicleDocuments.size)
            for (element in vehicleDocuments) {
                element.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Both dates go through writeSerializable, which handles null without a separate flag.
        // They are read back with readSerializable and cast to Date?.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    // Kotlin evaluates named arguments in the order they appear at the call site. That order is
    // what keeps each read aligned with the matching write in writeToParcel.
    class Creator : Parcelable.Creator<Request> {

        /**
         * valueOf throws if the stored name matches no constant, and readString()!! throws if the
         * string is null. Renaming an enum constant therefore breaks reading parcels written with
         * the old name.
         */
        override fun createFromParcel(parcel: Parcel): Request =
            Request(
                id = parcel.readLong(),
                bookingId = parcel.readLong(),

                dealershipTimeSlotId = if (parcel.readInt() == 0) null else parcel.readLong(),
                driverDealershipTimeSlotAssignmentId = if (parcel.readInt() == 0) null else parcel.readLong(),

                loanerVehicleInspectionId = if (parcel.readInt() == 0) null else parcel.readLong(),
                vehicleInspectionId = if (parcel.readInt() == 0) null else parcel.readLong(),
                dealershipVehicleInspectionId = if (parcel.readInt() == 0) null else parcel.readLong(),
                dealershipLoanerVehicleInspectionId = if (parcel.readInt() == 0) null else parcel.readLong(),
                loanerVehicleOdometerReadingId = if (parcel.readInt() == 0) null else parcel.readLong(),
                loanerVehicleFuelReadingId = if (parcel.readInt() == 0) null else parcel.readLong(),

                state = Request.State.valueOf(parcel.readString()!!),
                task = if (parcel.readInt() == 0) null else Request.Task.valueOf(parcel.readString()!!),

                notes = parcel.readString(),

                location = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                booking = if (parcel.readInt() == 0) null else Booking.CREATOR.createFromParcel(parcel),
                dealershipTimeSlot = if (parcel.readInt() == 0) null else DealershipTimeSlot.CREATOR.createFromParcel(parcel),
                type = Request.Type.valueOf(parcel.readString()!!),
                driverDealershipTimeSlotAssignment = if (parcel.readInt() == 0) null else DriverDealershipTimeSlotAssignment.CREATOR.createFromParcel(parcel),
                vehicleDocuments = if (parcel.readInt() == 0) null else ArrayList<VehicleDocument>().apply {
                    // The count is read once when the range is built. A count of 0 gives the empty
                    // range 1..0, so no document is read. A count of 3 reads exactly three.
                    for (i in 1..parcel.readInt()) {
                        add(VehicleDocument.CREATOR.createFromParcel(parcel))
                    }
                },
                createdAt = parcel.readSerializable() as Date?,
                updatedAt = parcel.readSerializable() as Date?
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Request?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Request> = Creator()
    }
}
