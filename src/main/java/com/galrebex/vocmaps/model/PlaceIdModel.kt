/*
 * Holds place details and flattens them into a Parcel in a fixed field order, which
 * PlaceIdModelCreator reads back the same way. Strings go in directly because writeString accepts
 * null. Nested and primitive nullable fields get an int presence flag first, while location relies
 * on writeParcelable. Any change to one side's order shifts every later read.
 */
package com.galrebex.vocmaps.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class PlaceIdModel(
    var name: String? = null,
    var formattedAddress: String? = null,
    var formattedPhoneNumber: String? = null,
    var internationalPhoneNumber: String? = null,
    var openingHours: OpeningHoursModel? = null,
    val isPermanentlyClosed: Boolean? = null,
    var location: Location? = null,
    var placeId: String? = null,
    var rating: Double? = null,
    var website: String? = null,
    var attributions: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(formattedAddress)
        dest.writeString(formattedPhoneNumber)
        dest.writeString(internationalPhoneNumber)
        openingHours?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for false;
        // false writes 1 then 0, and null writes only 0.
        isPermanentlyClosed?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)

        // writeParcelable copes with a null Location itself, so no presence flag precedes it.
        dest.writeParcelable(location, flags)
        dest.writeString(placeId)
        // Without the flag the reader could not tell null from a stored 0.0.
        rating?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        dest.writeString(website)
        dest.writeString(attributions)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceIdModel> = PlaceIdModelCreator()
    }

    class PlaceIdModelCreator : Parcelable.Creator<PlaceIdModel> {
        /**
         * Arguments are read strictly in the order writeToParcel wrote them, and Kotlin evaluates
         * them left to right, so this list mirrors the writes field by field.
         */
        override fun createFromParcel(source: Parcel): PlaceIdModel {
            return PlaceIdModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) {
                    null
                } else {
                    OpeningHoursModel.CREATOR.createFromParcel(source)
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    // Any nonzero int reads as true, not only 1.
                    source.readInt() != 0
                },
                source.readParcelable(PlaceIdModel::class.java.classLoader),
                source.readString(),
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readDouble()
                },
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<PlaceIdModel?> {
            return arrayOfNulls(size)
        }
    }
}
