/*
 * DealerModel holds one dealer's identity, address, contact details, coordinates, supported
 * services, transport modes, drop-off options and a distance value. It derives a map position, a
 * formatted multi-line address and the straight-line distance to a car. It implements Android's
 * Parcelable: the private Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. Each nullable number or list is preceded by a 1/0 presence flag. The static CREATOR
 * is how Android rebuilds instances from a Parcel.
 */
package se.evtanor.vcc.servicebooking.domain

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.galrebex.servicebooking.domain.model.VOCLatLng
import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode

data class DealerModel(
    val name: String? = null,
    var id: String? = null,
    val parmaCode: String? = null,
    val countryId: String? = null,
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    var timeZone: String? = null,
    val comment: String? = null,
    val vccDealerId: String? = null,
    val supportedServices: List<ServiceModel>? = null,
    val supportedTransportModes: List<TransportMode>? = null,
    var supportedDropoffOptions: List<DropOffOptionModel>? = null,
    var distance: Double? = null
) : Parcelable {

    /**
     * Yields a position only when both coordinates are set; if either is missing it returns null
     * instead of a partial point.
     */
    val vocPosition: VOCLatLng?
        get() = if (latitude != null && longitude != null) {
            VOCLatLng(latitude, longitude)
        } else null

    /**
     * Uses only the first address line and falls back to an empty string, so callers never receive
     * null.
     */
    val shortAddress: String
        get() = addressLine1 ?: ""

    /**
     * Blank or null parts are dropped before joining, and empty lines are dropped too. For
     * example, addressLine1 "Main St 1", a null addressLine2, an empty state, postalCode "12345"
     * and countryId "SE" give "Main St 1\n12345, SE".
     */
    fun getAppendedAddress(withSeparator: CharSequence = ", "): String {
        val line1and2 =
            listOf(addressLine1, addressLine2).filter { !it.isNullOrEmpty() }.joinToString(withSeparator)
        val postalStateCountry = listOf(state, postalCode, countryId).filter { !it.isNullOrEmpty() }.joinToString(withSeparator)
        return listOf(line1and2, postalStateCountry).filter { it.isNotEmpty() }.joinToString("\n")
    }

    /**
     * Returns 0.0 when any of the four coordinates is missing, so a result of zero can also mean
     * "unknown". Location.distanceTo gives metres, so 2500 m becomes 2.5 km.
     */
    fun getDistanceInKilometersFrom(carLatitude: Double?, carLongitude: Double?): Double {
        if (carLatitude == null || carLongitude == null || latitude == null || longitude == null) {
            return 0.0
        }
        val dealerLocation = Location("DealerLocation")
        dealerLocation.latitude = latitude
        dealerLocation.longitude = longitude
        val carLocation = Location("CarLocation")
        carLocation.latitude = carLatitude
        carLocation.longitude = carLongitude
        return carLocation.distanceTo(dealerLocation)/1000.0
    }

    /**
     * The reads here follow writeToParcel field by field. Adding, removing or reordering one read
     * shifts every later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        {
            // The presence flag comes first and the double is read only when the flag is non-zero,
            // matching the 1/0 pattern used for latitude in writeToParcel.
            if (parcel.readInt() != 0) parcel.readDouble() else null
        }(),
        {
            if (parcel.readInt() != 0) parcel.readDouble() else null
        }(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            val list = ArrayList<ServiceModel>(size)
            for (i in 0 until size) {
                list.add(ServiceModel.CREATOR.createFromParcel(parcel))
            }
            list
        } else null,
        if (parcel.readInt() != 0) {
            val supportedTransport = ArrayList<TransportMode>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                // Transport modes travel as enum names. valueOf throws for any name that is not a
                // current constant.
                supportedTransport.add(TransportMode.valueOf(parcel.readString()!!))
            }
            supportedTransport
        } else null,
        if (parcel.readInt() != 0) {
            val supportedDropOffOptions = ArrayList<DropOffOptionModel>()
            val size = parcel.readInt()
            for (i in 0 until size) {
                supportedDropOffOptions.add(DropOffOptionModel.CREATOR.createFromParcel(parcel))
            }
            supportedDropOffOptions
        } else null,
        {
            if (parcel.readInt() != 0) parcel.readDouble() else null
        }()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(parmaCode)
        parcel.writeString(countryId)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(timeZone)
        parcel.writeString(comment)
        parcel.writeString(vccDealerId)
        // A non-null empty list writes flag 1 and size 0, so it is restored as an empty list
        // rather than null.
        supportedServices?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in supportedServices) {
                i.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        supportedTransportModes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in supportedTransportModes) {
                parcel.writeString(i.name)
            }
        } ?: parcel.writeInt(0)
        supportedDropoffOptions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)

        // The distance is written last, matching the final read in the Parcel constructor.
        distance?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DealerModel> {

        override fun createFromParcel(parcel: Parcel): DealerModel = DealerModel(parcel)

        override fun newArray(size: Int): Array<DealerModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DealerModel> = Creator()
    }
}
