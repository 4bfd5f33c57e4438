/*
 * Holds a car model's project code, structure week, model year and display name. It writes them to
 * a Parcel as string, string, int, string, and CREATOR reads them back in that order, so any new
 * field must go in the same position on both sides.
 */
package com.galrebex.support.ownerinfo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CarModelResponse(
    var projectCode: String,
    var structureWeek: String,
    var modelYear: Int,
    var displayName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(projectCode)
        dest.writeString(structureWeek)
        dest.writeInt(modelYear)
        dest.writeString(displayName)
    }

    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<CarModelResponse> {
            override fun createFromParcel(parcel: Parcel): CarModelResponse {
                // Each string is asserted with !!, so a null read here throws NullPointerException
                // instead of producing an empty field.
                return CarModelResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<CarModelResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
