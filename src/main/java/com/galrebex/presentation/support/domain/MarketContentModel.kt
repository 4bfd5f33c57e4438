/*
 * Describes a market by country code, market id and two language strings, and writes them to an
 * Android parcel as four strings in constructor order. The companion object also builds a
 * placeholder model, and an international model that copies the placeholder and replaces only the
 * market id.
 */
package com.galrebex.presentation.support.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MarketContentModel(
    val countryCode: String,
    val marketId: String,
    val marketLanguage: String,
    val appLanguage: String
) : Parcelable {
    companion object {

        const val SWEDEN = "SE"

        /**
         * Market id of the international market, the path segment of its support pages.
         */
        const val INTERNATIONAL_MARKET_ID = "intl"

        @JvmField
        val CREATOR: Parcelable.Creator<MarketContentModel> = object : Parcelable.Creator<MarketContentModel> {
            override fun createFromParcel(parcel: Parcel): MarketContentModel {
                // Each of the four reads uses !!, so a null string in any position throws. The
                // read order must match writeToParcel.
                return MarketContentModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MarketContentModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each field gets a fixed placeholder text rather than null, which fits the non-null
         * properties and the !! reads in CREATOR.
         */
        fun createDefault(): MarketContentModel {
            return MarketContentModel(
                "noCountryCode",
                "noMarketId",
                "noMarketLanguage",
                "noAppLanguage")
        }

        /**
         * The international market: only its market id is set; the other fields are the default
         * model's placeholders.
         */
        fun international(): MarketContentModel =
            createDefault().copy(marketId = INTERNATIONAL_MARKET_ID)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes in constructor order, the same order createFromParcel reads the strings back.
        parcel.writeString(countryCode); parcel.writeString(marketId); parcel.writeString(marketLanguage); parcel.writeString(appLanguage)
    }

    override fun describeContents(): Int {
        return 0
    }
}
