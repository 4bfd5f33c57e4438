/*
 * Carries a connector's display details, such as power, EVSE id, station name, address and
 * operator, between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order. The two methods must
 * therefore change together.
 */
package com.galrebex.braderel.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class object used to encapsulate all the information needed from any Connector and display to the user
 */
data class ConnectorInfoBundle (
    val id: String?,
    val chargerUId: String? = null,
    val iconResId: Int?,
    val powerInKw: String?,
    val evsId: String?,
    val appJumpUrl: String? = null,
    val stationName: String?,
    val stationAddress: String?,
    val stationID: String?,
    val isMagicDockStation: Boolean = false,
    val hasOnlyTeslaConnectors: Boolean = false,
    val operatorPartner: String?,
): Parcelable {

    /**
     * Adding or reordering a field here without the same change in createFromParcel shifts every
     * later read onto the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(chargerUId)
        // Presence marker for the nullable icon, followed by the value itself
        if (iconResId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(iconResId)
        }
        dest.writeString(powerInKw)
        dest.writeString(evsId)
        dest.writeString(appJumpUrl)
        dest.writeString(stationName)
        dest.writeString(stationAddress)
        dest.writeString(stationID)
        // Booleans travel as ints; the reader treats any nonzero value as true.
        dest.writeInt(if (isMagicDockStation) 1 else 0)
        dest.writeInt(if (hasOnlyTeslaConnectors) 1 else 0)
        dest.writeString(operatorPartner)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConnectorInfoBundle> {
            override fun createFromParcel(parcel: Parcel): ConnectorInfoBundle {
                // When the icon marker is 0, the next read moves straight on to powerInKw; when it
                // is 1, the int after it becomes iconResId.
                return ConnectorInfoBundle(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<ConnectorInfoBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
