/*
 * Carries a support session's optional country code, VIN, order id, a boolean flag and vehicle
 * type across Android parcel boundaries. writeToParcel writes the fields in a fixed order, and the
 * nested creator reads them back in that same order, so any new field must go at the same position
 * in both methods. The vehicle type is written as an int presence marker followed by its enum
 * name.
 */
package com.galrebex.presentation.support.session.configuration

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.support.domain.SupportVehicleType

class SessionConfiguration(
    val countryCode: String? = null,
    val vin: String? = null,
    val orderId: String? = null,
    val isCbv: Boolean = false,
    val vehicleType: SupportVehicleType? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(vin)
        dest.writeString(orderId)
        // The boolean is stored as int 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        dest.writeInt(if (isCbv) 1 else 0)
        // Presence flag first, then the enum name when a vehicle type is set
        vehicleType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
    }

    class SessionConfigurationCreator : Parcelable.Creator<SessionConfiguration> {
        override fun createFromParcel(parcel: Parcel): SessionConfiguration {
            val countryCode = parcel.readString()
            val vin = parcel.readString()
            val orderId = parcel.readString()
            val isCbv = parcel.readInt() != 0
            // Reads the presence marker written by writeToParcel. A 0 means no vehicle type was
            // set and no string follows; otherwise valueOf rebuilds the enum from its name and
            // throws if the name matches no SupportVehicleType constant.
            val vehicleType = if (parcel.readInt() == 0) {
                null
            } else {
                SupportVehicleType.valueOf(parcel.readString()!!)
            }

            return SessionConfiguration(
                countryCode,
                vin,
                orderId,
                isCbv,
                vehicleType,
            )
        }

        override fun newArray(size: Int): Array<SessionConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionConfiguration> = SessionConfigurationCreator()
    }
}
