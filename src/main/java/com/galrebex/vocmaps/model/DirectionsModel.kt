/*
 * Holds an encoded polyline string together with a list of Location points and moves both through
 * a Parcel as the string, then a count, then each Location.
 */
package com.galrebex.vocmaps.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class DirectionsModel(
    var encodedPolyLine: String? = null,
    var locationsPolyline: List<Location> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(encodedPolyLine)
        dest.writeInt(locationsPolyline.size)
        // writeParcelable records each Location's class name so that readParcelable can rebuild it
        // with the given class loader.
        locationsPolyline.forEach { dest.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<DirectionsModel> {
        override fun createFromParcel(parcel: Parcel): DirectionsModel {
            val encodedPolyline = parcel.readString()
            val size = parcel.readInt()
            val locations = ArrayList<Location>(size)
            repeat(size) {
                // The !! turns a null read into a NullPointerException, so the rebuilt list never
                // holds null.
                locations.add(parcel.readParcelable(DirectionsModel::class.java.classLoader)!!)
            }
            return DirectionsModel(encodedPolyline, locations)
        }

        override fun newArray(size: Int): Array<DirectionsModel?> {
            return arrayOfNulls(size)
        }
    }
}
