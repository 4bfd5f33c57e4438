/*
 * Carries what a connector detail screen shows. It is Parcelable through a hand-written Parceler
 * rather than the generated one. write and create handle the fields in the same fixed order, since
 * a parcel is read back by position. Booleans travel as 1 or 0, and the nullable icon id travels
 * as an int. priceState goes as a Serializable. priceState is the only var, so it can be filled in
 * after construction.
 */
package com.galrebex.fenritix.ui.connectordetail

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectorDetailViewData constructor(
    val id: String?,
    val evsId: String?,
    val chargerUId: String? = null,
    val iconResId: Int?,
    val powerInKw: String?,
    val isFastCharger: Boolean,
    val isTeslaStation: Boolean = false,
    var priceState: PriceState = PriceState.Loading,
    val appJumpUrl: String? = null,
    val supportRemoteStartStop: Boolean = false
) : Parcelable {

    /**
     * Parcelize uses this companion's create and write in place of its own generated code.
     */
    companion object : Parceler<ConnectorDetailViewData> {
        override fun create(parcel: Parcel): ConnectorDetailViewData {
            val id = parcel.readString()
            val evsId = parcel.readString()
            val chargerUId = parcel.readString()
            // -1 marks a missing icon
            val iconResId = parcel.readInt().let { if (it != -1) it else null }
            val powerInKw = parcel.readString()
            // Any value other than 1 reads back as false.
            val isFastCharger = parcel.readInt() == 1
            val isTeslaStation = parcel.readInt() == 1
            // The cast relies on write having stored a PriceState at this exact position.
            val priceState = parcel.readSerializable() as PriceState
            val appJumpUrl = parcel.readString()
            val supportRemoteStartStop = parcel.readInt() == 1
            return ConnectorDetailViewData(
                id,
                evsId,
                chargerUId,
                iconResId,
                powerInKw,
                isFastCharger,
                isTeslaStation,
                priceState,
                appJumpUrl,
                supportRemoteStartStop
            )
        }

        /**
         * Adding, removing or reordering a field here needs the same change in create, or later
         * fields will be read from the wrong slots.
         */
        override fun ConnectorDetailViewData.write(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(evsId)
            parcel.writeString(chargerUId)
            parcel.writeInt(iconResId ?: -1)
            parcel.writeString(powerInKw)
            parcel.writeInt(if (isFastCharger) 1 else 0)
            parcel.writeInt(if (isTeslaStation) 1 else 0)
            parcel.writeSerializable(priceState)
            parcel.writeString(appJumpUrl)
            parcel.writeInt(if (supportRemoteStartStop) 1 else 0)
        }
    }
}
