/*
 * Holds one vehicle's booking data and lets Android pass it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order, or
 * every field after the first mismatch is read from the wrong bytes. Each nullable Boolean, Double
 * or Int is written as a presence flag int followed by its value, so null survives the round trip.
 * Strings need no flag because writeString and readString carry null themselves.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.servicebooking.domain.model.VOCLatLng

data class VehicleModel(
    val vin: String,
    val isSendPoiAvailable: Boolean? = false,
    val latitude: Double? = null,
    val longitude: Double? = null,
    var travelTime: String? = null,
    val mileage: Int? = null,
    val year: Int? = null,
    val maintenanceServiceDue: Boolean = false,
    var modelName: String?,
    val market: String? = null,
    val maintenanceStatus: String? = null,
    val plateNumber: String? = null,
    val timeZoneDisplayName: String? = null,
    val isNonConnected: Boolean? = false,
) : Parcelable {

    /**
     * Recomputed on each read and non-null only when both coordinates are set, so a latitude
     * without a longitude gives null.
     */
    val vocPosition: VOCLatLng?
        get() = if (latitude != null && longitude != null) VOCLatLng(latitude, longitude)
        else null

    /**
     * Compares ignoring case, so a vin of "abc" matches an entry "ABC" in mockVinList.
     */
    fun isMockVinValue(): Boolean = mockVinList.any { mockVin -> mockVin.equals(vin, true) }

    /**
     * "year model" as the booking screens show the car, e.g. "2021 Roadster"; a missing part is left out.
     */
    fun yearAndModel(): String = listOfNotNull(year?.toString(), modelName?.takeIf { it.isNotBlank() }).joinToString(" ")

    /**
     * Example: latitude 57.7 is written as int 1 then double 57.7, while a null latitude is
     * written as int 0 alone, with no double after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        parcel.writeInt(if (isSendPoiAvailable != null) 1 else 0)
        isSendPoiAvailable?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (latitude != null) 1 else 0)
        latitude?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (longitude != null) 1 else 0)
        longitude?.let { parcel.writeDouble(it) }
        parcel.writeString(travelTime)
        parcel.writeInt(if (mileage != null) 1 else 0)
        mileage?.let { parcel.writeInt(it) }
        parcel.writeInt(if (year != null) 1 else 0)
        year?.let { parcel.writeInt(it) }
        // maintenanceServiceDue is non-nullable, so it goes out as a single 0/1 int with no
        // presence flag, and the reader must not expect one.
        parcel.writeInt(if (maintenanceServiceDue) 1 else 0)
        parcel.writeString(modelName)
        parcel.writeString(market)
        parcel.writeString(maintenanceStatus)
        parcel.writeString(plateNumber)
        parcel.writeString(timeZoneDisplayName)
        parcel.writeInt(if (isNonConnected != null) 1 else 0)
        isNonConnected?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android finds a Parcelable's creator through a static
     * field with that name.
     */
    companion object CREATOR : Parcelable.Creator<VehicleModel> {
        /**
         * takeUnless { it == 0 } turns a 0 flag into null and skips the value read; any other flag
         * lets run read the value. A null vin in the parcel throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel) = VehicleModel(
            vin = parcel.readString()!!,
            isSendPoiAvailable = parcel.readInt().takeUnless { it == 0 }?.run { parcel.readInt() != 0 },
            latitude = parcel.readInt().takeUnless { it == 0 }?.run { parcel.readDouble() },
            longitude = parcel.readInt().takeUnless { it == 0 }?.run { parcel.readDouble() },
            travelTime = parcel.readString(),
            mileage = parcel.readInt().takeUnless { it == 0 }?.run { parcel.readInt() },
            year = parcel.readInt().takeUnless { it == 0 }?.run { parcel.readInt() },
            maintenanceServiceDue = parcel.readInt() != 0,
            modelName = parcel.readString(),
            market = parcel.readString(),
            maintenanceStatus = parcel.readString(),
            plateNumber = parcel.readString(),
            timeZoneDisplayName = parcel.readString(),
            isNonConnected = parcel.readInt().takeUnless { it == 0 }?.run { parcel.readInt() != 0 },
        )

        override fun newArray(size: Int): Array<VehicleModel?> = arrayOfNulls(size)
    }
}
