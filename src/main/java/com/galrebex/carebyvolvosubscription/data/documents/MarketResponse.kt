package com.galrebex.carebyvolvosubscription.data.documents

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Response model for a car market, containing details about the market and the car.
 *
 * This data class represents the response returned by the API for a market related to a car. It
 * includes information about the market, such as its identifier and display name, as well as details
 * about the car associated with the market.
 *
 * The `MarketResponse` is annotated with [Keep] to ensure that it is not removed during code
 * optimization and is available for serialization and deserialization via [Parcelable] and
 * [CREATOR].
 *
 * @property marketId The unique identifier for the market.
 * @property displayName The name of the market, which may be displayed in the UI.
 * @property projectCode The code for the car project associated with the market.
 * @property modelYear The model year of the car.
 * @property structureWeek The structure week of the car.
 * @property isVintage A flag indicating whether the car is a vintage model.
 * @property modelCode The model code of the car.
 * @property heroCarImageUrl The URL of the car's hero image.
 */
@Keep
data class MarketResponse(
    val marketId: String,
    val displayName: String,
    val projectCode: String,
    val modelYear: Int,
    val structureWeek: String,
    val isVintage: Boolean,
    val modelCode: Int,
    val heroCarImageUrl: String
) : Parcelable {
    /**
     * Implementation of [Parcelable] to describe the contents of this parcelable object.
     * @return A bitmask indicating the types of objects in this parcelable.
     */
    override fun describeContents() = 0

    /**
     * Writes the data of the [MarketResponse] to the provided [dest] parcel.
     *
     * This method writes all fields to the parcel.
     *
     * @param dest The parcel to write the data into.
     * @param flags Additional flags about the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel exactly, including the int
        // slots. Moving one line misaligns every value after it.
        dest.writeString(marketId)
        dest.writeString(displayName)
        dest.writeString(projectCode)
        dest.writeInt(modelYear)
        dest.writeString(structureWeek)
        // The flag is sent as an int: true is written as 1 and false as 0. On reading, any
        // non-zero value becomes true.
        dest.writeInt(if (isVintage) 1 else 0)
        dest.writeInt(modelCode)
        dest.writeString(heroCarImageUrl)
    }

    /**
     * String slots are read back with !!, so a null in any of them throws a NullPointerException.
     * The Int slots have no such check.
     */
    class MarketResponseCreator : Parcelable.Creator<MarketResponse> {
        /** Regenerate the MarketResponse object from the reader */
        override fun createFromParcel(source: Parcel) = MarketResponse(
            marketId = source.readString()!!,
            displayName = source.readString()!!,
            projectCode = source.readString()!!,
            modelYear = source.readInt(),
            structureWeek = source.readString()!!,
            isVintage = source.readInt() != 0,
            modelCode = source.readInt(),
            heroCarImageUrl = source.readString()!!
        )

        /** Create an array of the object, this is useful for lists etc. */
        override fun newArray(size: Int): Array<MarketResponse?> =
            arrayOfNulls<MarketResponse?>(size)
    }

    companion object {
        /** Serializer for Android parcel READER / WRITER interface */
        @JvmField
        val CREATOR: Parcelable.Creator<MarketResponse> = MarketResponseCreator()
    }
}
