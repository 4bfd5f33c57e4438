/*
 * Holds one search hit: name, address, place id and location. It is written to a Parcel as three
 * nullable strings followed by the Location. TextSearchResultCreator reads them back in that same
 * order.
 */
package com.galrebex.vocmaps.model

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class TextSearchResult(
    var name: String? = null,
    var formattedAddress: String? = null,
    var placeId: String? = null,
    var location: Location? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(formattedAddress)
        out.writeString(placeId)
        // writeParcelable records the Location's class along with its data and handles null
        // without a separate flag.
        out.writeParcelable(location, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextSearchResult> = TextSearchResultCreator()
    }

    class TextSearchResultCreator : Parcelable.Creator<TextSearchResult> {
        override fun createFromParcel(source: Parcel): TextSearchResult {
            return TextSearchResult(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readParcelable(TextSearchResult::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TextSearchResult?> {
            return arrayOfNulls(size)
        }
    }

}
