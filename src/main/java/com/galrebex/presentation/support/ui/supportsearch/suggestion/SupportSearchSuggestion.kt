/*
 * Parcelable value naming a support manual entry by two fixed ids, a title string resource and a
 * maintenance item key. writeToParcel and the CREATOR must handle the four fields in the same
 * order, because Parcel stores them by position. The companion factories build fixed suggestions
 * for six maintenance topics, and several of them share an informationTypeId while each has its
 * own functionId.
 */
package com.galrebex.presentation.support.ui.supportsearch.suggestion

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import supportui.R

/**
 * Contains informationId [functionId] (Topic) and [informationTypeId] to open the right manual content.
 */
@Keep
class SupportSearchSuggestion(
    val functionId: String,
    val informationTypeId: String,
    val titleRes: Int,
    val maintenanceItem: String
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written as functionId, informationTypeId, titleRes, then maintenanceItem, and
     * createFromParcel reads them back in exactly this order, so adding or reordering a field
     * means changing both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(functionId)
        dest.writeString(informationTypeId)
        dest.writeInt(titleRes)
        dest.writeString(maintenanceItem)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportSearchSuggestion> =
            object : Parcelable.Creator<SupportSearchSuggestion> {
                // Each readString() result is force-unwrapped, so a parcel holding null where a
                // string field is expected throws instead of building a suggestion.
                override fun createFromParcel(source: Parcel): SupportSearchSuggestion {
                    return SupportSearchSuggestion(
                        functionId = source.readString()!!,
                        informationTypeId = source.readString()!!,
                        titleRes = source.readInt(),
                        maintenanceItem = source.readString()!!
                    )
                }

                // Supplies the typed array that Parcelable needs for lists, with every slot
                // starting as null.
                override fun newArray(size: Int): Array<SupportSearchSuggestion?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Each factory returns a new instance with hard-coded ids, so changing an id here changes
         * which manual content the suggestion opens.
         */
        fun oilLevelSuggestion(): SupportSearchSuggestion {
            return SupportSearchSuggestion(
                functionId = "0b37687860659235c0a8cc7f35e8606b",
                informationTypeId = "1d33e2acca9a94dec0a8c87d5c00de0d",
                titleRes = R.string.maintenance_oilLevel_title,
                maintenanceItem = "oil_level"
            )
        }

        fun engineCoolantSuggestion(): SupportSearchSuggestion {
            return SupportSearchSuggestion(
                functionId = "e25a21006066b30dc0a8cc7f54fc6353",
                informationTypeId = "31b4fc70ca9dcff0c0a8c87d5545137d",
                titleRes = R.string.maintenance_engineCoolant_title,
                maintenanceItem = "engine_coolant"
            )
        }

        fun washerFluidSuggestion(): SupportSearchSuggestion {
            return SupportSearchSuggestion(
                functionId = "a1fdb9a165bc0615c0a8cc7f11ab2643",
                informationTypeId = "74f99cd86a0e4b04c0a8cc7f17fcd23d",
                titleRes = R.string.maintenance_washerFluid_title,
                maintenanceItem = "washer_fluid"
            )
        }

        /**
         * Reuses the informationTypeId of the oil level and bulb failure suggestions, so only
         * functionId tells these three apart.
         */
        fun tirePressureSuggestion(): SupportSearchSuggestion {
            return SupportSearchSuggestion(
                functionId = "5f53f34665a9dc69c0a8cc7f367cd0cf",
                informationTypeId = "1d33e2acca9a94dec0a8c87d5c00de0d",
                titleRes = R.string.maintenance_tirePressure_title,
                maintenanceItem = "tire_pressure"
            )
        }

        fun bulbFailureSuggestion(): SupportSearchSuggestion {
            return SupportSearchSuggestion(
                functionId = "42f71e37606809b7c0a8cc7f61ede67a",
                informationTypeId = "1d33e2acca9a94dec0a8c87d5c00de0d",
                titleRes = R.string.maintenance_bulbFailures_title,
                maintenanceItem = "bulb_failure"
            )
        }

        /**
         * Shares its informationTypeId with engineCoolantSuggestion.
         */
        fun brakeFluidSuggestion(): SupportSearchSuggestion {
            return SupportSearchSuggestion(
                functionId = "713d693c7edd6ad7c0a81f6c1d325399",
                informationTypeId = "31b4fc70ca9dcff0c0a8c87d5545137d",
                titleRes = R.string.maintenance_brakeFluid_title,
                maintenanceItem = "brake_fluid"
            )
        }
    }
}
