/*
 * Describes a vehicle by VIN, project code, structure week, model year and display name, built
 * from a CarModelResponse plus a separately supplied VIN or as a placeholder, and passed as a
 * Parcelable. writeToParcel and createFromParcel use the same field order.
 */
package com.galrebex.presentation.support.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galrebex.support.ownerinfo.CarModelResponse

@Keep
data class VehicleModel(
    var vin: String,
    var projectCode: String,
    var structureWeek: String,
    var modelYear: Int,
    var displayName: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.apply {
            writeString(vin)
            writeString(projectCode)
            writeString(structureWeek)
            // modelYear is written as an int between the strings, so reading must call readInt at
            // this same position.
            writeInt(modelYear)
            writeString(displayName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleModel> = object : Parcelable.Creator<VehicleModel> {
            // Every string is asserted non-null; a parcel holding a null string here throws a
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel) =
                VehicleModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                )

            override fun newArray(size: Int) = arrayOfNulls<VehicleModel>(size)
        }

        /**
         * Takes the VIN from the caller and the other four fields from the response.
         */
        fun fromCarModelResponse(
            vin: String,
            response: CarModelResponse,
        ): VehicleModel {
            return VehicleModel(
                vin,
                response.projectCode,
                response.structureWeek,
                response.modelYear,
                response.displayName,
            )
        }

        // Stand-in used when no vehicle information is available
        fun createPlaceholder(): VehicleModel {
            return VehicleModel(
                "noVin",
                "noProjectCode",
                "noStructureWeek",
                0,
                "noDisplayName",
            )
        }
    }
}
