/*
 * EVSLocation holds a charging location's data and writes it into an Android Parcel by hand. The
 * nested Creator rebuilds the object by reading values back in exactly the order writeToParcel
 * writes them. Nullable nested objects and the nullable Boolean are preceded by a 0/1 presence
 * flag, lists of parcelables by their size, and enums travel as their names. addressLine2 formats
 * the city and postal code for display. Any field that is added or moved must change both
 * writeToParcel and createFromParcel together, or every later value is read from the wrong
 * position.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EVSLocation(
 val id: String,
 val name: String,
 val coordinates: Coordinates,
 val connectorRequired: Boolean,
 val evses: List<Evs>,
 val operator: Operator?,
 val openingTimes: OpeningTimes?,
 val directions: List<Direction>?,
 val country: String,
 val city: String,
 val postalCode: String?,
 val address: String,
 val operatorPartner: OperatorPartner,
 val description: String? = null,
 val phoneNumber: String? = null,
 val images: List<String>? = null,
 var onlyShowPartnerIcon: Boolean = false,
 var accessRestriction: AccessRestriction = AccessRestriction.NONE,
 var lastUsedAt: String? = null,
 val `public`: Boolean? = null,
 val adapterMarket: String? = null,
 val adapterCpoId: String? = null,
 val ownerCpoCountry: String? = null,
 val ownerCpoId: String? = null,
 val province: String? = null,
 val campaign: Campaign? = null,
 val lastUpdateAt: String? = null,
 val lastRemoteUpdateAt: String? = null
) : Parcelable {

    // US addresses show the city before the postal code; elsewhere the postal code comes first.
    val addressLine2: String
        get() {
            // The comparison is exact and case-sensitive, so any other spelling of the country
            // takes the postal-code-first branch.
            return if (this.country == "USA") {
                "${this.city} ${this.postalCode ?: ""}"
            } else {
                this.getAddressLine2()
            }
        }

    /**
     * For postal code "10115" and city "Berlin" this gives "10115 Berlin"; with no postal code it
     * gives just the city.
     */
    private fun EVSLocation.getAddressLine2(): String =
        this.postalCode?.let {
            "$it ${this.city}"
        } ?: this.city


    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        coordinates.writeToParcel(dest, flags)
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        writeInt((if (connectorRequired) 1 else 0))
        // The count comes first so the reader's List(readInt()) knows how many records follow; two
        // evses write 2 and then two Evs records.
        writeInt(evses.size)
        for (evs in evses) {
            evs.writeToParcel(dest, flags)
        }

        // A 0 marks null and nothing else is written; a 1 is followed by the object itself.
        if (operator == null) {
            writeInt(0)
        } else {
            writeInt(1)
            operator.writeToParcel(dest, flags)
        }

        if (openingTimes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            openingTimes.writeToParcel(dest, flags)
        }

        // Two ints precede the records here: the presence flag, then the count. Three directions
        // write 1, 3 and then three records.
        if (directions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(directions.size)
            for (direction in directions) {
                direction.writeToParcel(dest, flags)
            }
        }

        writeString(country)
        writeString(city)
        writeString(postalCode)
        writeString(address)
        // Enums are stored by constant name and restored with valueOf, which throws if the name
        // does not match any constant.
        writeString(operatorPartner.name)
        writeString(description)
        writeString(phoneNumber)
        // A null list is written so that createStringArrayList on the read side returns null
        // again.
        writeStringList(images)
        writeInt((if (onlyShowPartnerIcon) 1 else 0))
        writeString(accessRestriction.name)
        writeString(lastUsedAt)
        // Three states are encoded: null writes 0; true writes 1, 1; false writes 1, 0.
        if (`public` == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt((if (`public`) 1 else 0))
        }
        writeString(adapterMarket)
        writeString(adapterCpoId)
        writeString(ownerCpoCountry)
        writeString(ownerCpoId)
        writeString(province)
        if (campaign == null) {
            writeInt(0)
        } else {
            writeInt(1)
            campaign.writeToParcel(dest, flags)
        }
        // These two strings are written last, so they must also stay the last two values read.
        writeString(lastUpdateAt)
        writeString(lastRemoteUpdateAt)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    class Creator : Parcelable.Creator<EVSLocation> {
        override fun createFromParcel(parcel: Parcel): EVSLocation {
            with(parcel) {
                // Arguments are positional and must follow the write order. The !! calls throw if
                // a string that the constructor requires is read back as null.
                return EVSLocation(
                    readString()!!,
                    readString()!!,
                    Coordinates.CREATOR.createFromParcel(parcel),
                    readInt() != 0,
                    List(readInt()) { Evs.CREATOR.createFromParcel(parcel) },
                    if (readInt() == 0) null else Operator.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else OpeningTimes.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else List(readInt()) { parcelableCreator<Direction>().createFromParcel(parcel) },
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString()!!,
                    OperatorPartner.valueOf(readString()!!),
                    readString(),
                    readString(),
                    createStringArrayList(),
                    readInt() != 0,
                    AccessRestriction.valueOf(readString()!!),
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else parcelableCreator<Campaign>().createFromParcel(parcel),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<EVSLocation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val CHARGING_STATION = "CHARGING_STATION"

        @JvmField
        val CREATOR: Parcelable.Creator<EVSLocation> = Creator()
    }
}
