/*
 * Holds a location search entry (display name, query text and place id, all nullable) and passes
 * it through Android Parcels. CREATOR reads the three strings in the order writeToParcel writes
 * them, so reordering only one side would swap the fields.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class QueryLocationModel(
    val displayName: String?,
    val query: String?,
    val placeId: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(query)
        parcel.writeString(placeId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QueryLocationModel> {
        override fun createFromParcel(parcel: Parcel): QueryLocationModel {
            // Kotlin evaluates arguments left to right, so the three reads land in displayName,
            // query and placeId, matching the write order.
            return QueryLocationModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<QueryLocationModel?> {
            return arrayOfNulls(size)
        }
    }

    enum class LocationType {
        ADDRESS,
        GEOCODE
    }
}
