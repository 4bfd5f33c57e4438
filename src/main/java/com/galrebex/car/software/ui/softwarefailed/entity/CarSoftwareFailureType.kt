/*
 * Lists three kinds of car software failure and makes them Parcelable: writeToParcel stores the
 * constant's name, and ParcelCreator turns that name back into the constant through valueOf.
 */
package com.galrebex.car.software.ui.softwarefailed.entity

import android.os.Parcel
import android.os.Parcelable

enum class CarSoftwareFailureType : Parcelable {
    OTA_UPDATE_FAILED,
    OTA_UPDATE_FAILED_CRITICAL,
    OTA_SOFTWARE_GENERAL_FAILED,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarSoftwareFailureType> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<CarSoftwareFailureType> {
        override fun createFromParcel(parcel: Parcel): CarSoftwareFailureType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<CarSoftwareFailureType?> = arrayOfNulls(size)
    }
}
