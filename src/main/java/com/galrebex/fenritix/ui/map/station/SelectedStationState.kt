/*
 * Holds the stations selected on the map. It writes them to a Parcel as a count followed by each
 * location, and reads them back in that same order.
 */
package com.galrebex.fenritix.ui.map.station

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.fenritix.domain.entity.EVSLocation

data class SelectedStationState(
    val stations: List<EVSLocation> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count written first tells createFromParcel how many entries to read, so writes and
        // reads must stay in the same order.
        parcel.writeInt(stations.size)
        stations.forEach { location ->
            parcel.writeParcelable(location, flags)
        }
    }

    /**
     * Named CREATOR so that the Parcelable machinery finds it as the class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<SelectedStationState> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SelectedStationState {
            val size = parcel.readInt()
            val items = ArrayList<EVSLocation?>(size)
            for (i in 0 until size) {
                // Each entry is read with this class's class loader, one read for each
                // writeParcelable call.
                items.add(parcel.readParcelable(SelectedStationState::class.java.classLoader))
            }
            // Entries are passed on as read, without a null check
            return SelectedStationState(items as List<EVSLocation>)
        }

        override fun newArray(size: Int): Array<SelectedStationState?> {
            return arrayOfNulls(size)
        }
    }
}
