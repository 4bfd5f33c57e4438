/*
 * Holds one service appointment's booking details and carries them between Android components
 * through a Parcel. writeToParcel writes every field in a fixed order, and the private Parcel
 * constructor reads them back in exactly that order, so the two must always change together.
 * Nullable objects, lists, the enum, the Int and the Doubles are each preceded by a 1/0 presence
 * flag, while strings, DateTimes and the string list rely on the Parcel's own null handling.
 * Android rebuilds instances through CREATOR, and hasLuxeBooking derives a flag from
 * providerDetails.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode

/**
 * Domain object for appointment.
 */
@Suppress("TooManyFunctions")
data class AppointmentModel(
    val id: String? = null,
    val vin: String? = null,
    val customer: PersonModel? = null,
    val dealer: DealerModel? = null,
    val services: List<ServiceModel>? = null,
    val additionalServiceList: List<AdditionalServiceModel>? = null,
    val transportMode: TransportMode? = null,
    val startDateTimeUtc: DateTime? = null,
    val endDateTimeUtc: DateTime? = null,
    val pstResource: String? = null,
    val pstPreference: Int? = null,
    var customerComment: String? = null,
    var dropOffOption: String? = null,
    val subDropoffOptions: List<String>? = null,
    val dropOffOptionModel: DropOffOptionModel? = null,
    val servicePackageModel: DealerServicePackageModel? = null,
    val pickupAddress: String? = null,
    val deliveryAddress: String? = null,
    val pickupLatitude: Double? = null,
    val pickupLongitude: Double? = null,
    val deliveryLatitude: Double? = null,
    val deliveryLongitude: Double? = null,
    val providerDetails : List<ProviderDetailsModel>? = null
) : Parcelable {
    /**
     * Reads positionally: each readInt() != 0 check consumes a presence flag before its value, so
     * adding, removing or reordering a field on only one side misaligns every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) PersonModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) DealerModel.CREATOR.createFromParcel(parcel) else null,
        // List items are written without a per-item null flag, so they are read back one by one.
        if (parcel.readInt() != 0) {
            // List(n) calls the CREATOR n times in index order, so flag 1 with size 2 reads two
            // ServiceModels, and size 0 gives an empty list rather than null.
            List(parcel.readInt()) { ServiceModel.CREATOR.createFromParcel(parcel) }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            List(parcel.readInt()) { AdditionalServiceModel.CREATOR.createFromParcel(parcel) }
        } else {
            null
        },
        if (parcel.readInt() != 0) enumValueOf<TransportMode>(parcel.readString()!!) else null,
        parcel.readSerializable() as DateTime?,
        parcel.readSerializable() as DateTime?,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) DropOffOptionModel.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) DealerServicePackageModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) {
            List(parcel.readInt()) { ProviderDetailsModel.CREATOR.createFromParcel(parcel) }
        } else {
            null
        })

    /**
     * Returns true if Luxe booking is requested and booked in any of the providers.
     */
    fun hasLuxeBooking() : Boolean {
        // A null providerDetails yields null, which isNullOrEmpty treats as empty, so the result
        // is false. For example, a VALET entry with id "A" gives true, but a VALET entry whose id
        // is null gives false.
        return providerDetails?.filter { it.provider == VALET && it.id != null }.isNullOrEmpty().not()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(vin)
        // let returns Unit, which is not null, so the elvis branch writes flag 0 only when
        // customer itself is null.
        customer?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        dealer?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // Writes the flag, then the size, then the items, matching the List(parcel.readInt()) read
        // in the constructor.
        services?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { event ->
                event.writeToParcel(
                    parcel,
                    0
                )
            }
        } ?: parcel.writeInt(0)
        additionalServiceList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { event ->
                event.writeToParcel(
                    parcel,
                    0
                )
            }
        } ?: parcel.writeInt(0)
        // The enum is stored by name, and enumValueOf throws if the read name matches no
        // TransportMode constant.
        transportMode?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // writeSerializable encodes null itself, so these fields need no flag and are read back
        // with a cast to DateTime?.
        parcel.writeSerializable(startDateTimeUtc)
        parcel.writeSerializable(endDateTimeUtc)
        parcel.writeString(pstResource)
        // Int has no null encoding in a Parcel, so the flag keeps null distinct from any real
        // value.
        pstPreference?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(customerComment)
        parcel.writeString(dropOffOption)
        // writeStringList records null itself, and createStringArrayList returns null for it.
        parcel.writeStringList(subDropoffOptions)
        dropOffOptionModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        servicePackageModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(pickupAddress)
        parcel.writeString(deliveryAddress)
        // With the flag, a coordinate of 0.0 is written as flag 1 and stays distinct from an
        // absent one.
        pickupLatitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        pickupLongitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        deliveryLatitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        deliveryLongitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // This is the last value written and must stay in step with the constructor's final read
        // block.
        providerDetails?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { event ->
                event.writeToParcel(
                    parcel,
                    0
                )
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AppointmentModel> {
        override fun createFromParcel(parcel: Parcel): AppointmentModel {
            return AppointmentModel(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val VALET = "valet"
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentModel> = Creator()
    }
}
