/*
 * Holds the chosen map type and traffic flag and writes them into, and reads them back from, an
 * Android Parcel by hand.
 */
package com.galrebex.car.locator.ui.maptype

import android.os.Parcel
import android.os.Parcelable
import com.google.maps.android.compose.MapType

data class NavLayerResult(
    var mapType: MapType = MapType.NORMAL,
    var isTrafficEnabled: Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the enum name, then traffic as 1 or 0; createFromParcel must read them in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, fs: Int) {
        parcel.writeString(mapType.name)
        parcel.writeInt(if (isTrafficEnabled) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NavLayerResult> = object : Parcelable.Creator<NavLayerResult> {
            override fun createFromParcel(parcel: Parcel): NavLayerResult {
                return NavLayerResult(
                    MapType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<NavLayerResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
