/*
 * Carries a privorio id and its charging state between Android components as a hand-written
 * Parcelable.
 */
package com.galrebex.privorio.ui.activation

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.privorio.domain.model.ChargingState

data class PrivorioData(
    val privorioId: String,
    val privorioChargingState: ChargingState
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivorioData> = object : Parcelable.Creator<PrivorioData> {
            // Reads the fields in the order writeToParcel wrote them; valueOf throws on an unknown
            // name, and !! throws if a string is null.
            override fun createFromParcel(parcel: Parcel): PrivorioData {
                return PrivorioData(
                    privorioId = parcel.readString()!!,
                    privorioChargingState = ChargingState.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<PrivorioData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcelable implementation
     */
    override fun describeContents(): Int {
        // Zero means the parcel holds no special contents such as file descriptors.
        return 0
    }

    /**
     * Writes the enum by name so createFromParcel can map it back with valueOf; this order must
     * match the read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(privorioId)
        dest.writeString(privorioChargingState.name)
    }
}
