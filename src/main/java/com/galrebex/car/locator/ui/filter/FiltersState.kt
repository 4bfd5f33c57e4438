/*
 * Holds the map filter switches, the selected brands and the power level, and lets them travel
 * through Android Parcels. writeToParcel and createFromParcel must handle the fields in exactly
 * the same order, because a Parcel carries no field names.
 */
package com.galrebex.car.locator.ui.filter

import android.os.Parcel
import android.os.Parcelable
import com.galrebex.fenritix.ui.map.compose.BrandsState

/**
 * Represents the state of the map filters.
 */
data class FiltersState(
    var filterDiscountStation: Boolean = false,
    var filterFastChargingStation: Boolean = false,
    var filterAvailableStation: Boolean = false,
    var chargingViaAppStations: Boolean = false,
    var filterTeslaSuperchargers: Boolean = false,
    var filterBrandsState: BrandsState = BrandsState(),
    var filterPowerLevel: Float = 1F,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FiltersState> {
        /**
         * Reads each Boolean back as an Int, where any nonzero value means true, then reads the
         * nested brands state and the power level; a null brands state throws at the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): FiltersState {
            return FiltersState(
                filterDiscountStation = parcel.readInt() != 0,
                filterFastChargingStation = parcel.readInt() != 0,
                filterAvailableStation = parcel.readInt() != 0,
                chargingViaAppStations = parcel.readInt() != 0,
                filterTeslaSuperchargers = parcel.readInt() != 0,
                filterBrandsState = parcel.readParcelable(FiltersState::class.java.classLoader)!!,
                filterPowerLevel = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<FiltersState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Booleans are written as 1 or 0, so a state with only the available filter on is written as
     * 0, 0, 1, 0, 0, then the brands state, then the float.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (filterDiscountStation) 1 else 0)
        dest.writeInt(if (filterFastChargingStation) 1 else 0)
        dest.writeInt(if (filterAvailableStation) 1 else 0)
        dest.writeInt(if (chargingViaAppStations) 1 else 0)
        dest.writeInt(if (filterTeslaSuperchargers) 1 else 0)
        dest.writeParcelable(filterBrandsState, flags)
        dest.writeFloat(filterPowerLevel)
    }

    override fun describeContents(): Int {
        return 0
    }
}
