/*
 * Holds one currency record that Gson decodes from the Luxe service's JSON, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed sequence.
 * The nested Creator, published through CREATOR, reads that sequence back in the same order, so
 * the two methods must change together. The nullable code is sent as a presence flag followed by
 * the enum constant's name, and the two dates go through Java serialization.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

/*
* Class represents a 'Currency' data model from Luxe Service.
* */
data class Currency(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: Code?,
    @SerializedName("symbol") val symbol: String?,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null
) : Parcelable {

    @Suppress("unused")
    enum class Code(val code: String) {
        /**
         * Gson maps a JSON string to the constant whose SerializedName equals it, so only the
         * strings listed here become a Code.
         */
        @SerializedName("USD") USD("USD"),
        @SerializedName("EUR") EUR("EUR"),
        @SerializedName("SEK") SEK("SEK"),
        @SerializedName("GBP") GBP("GBP"),
        @SerializedName("SGD") SGD("SGD"),
        @SerializedName("CNY") CNY("CNY"),
        @SerializedName("NOK") NOK("NOK"),
        @SerializedName("CAD") CAD("CAD"),
        @SerializedName("CHF") CHF("CHF"),
        @SerializedName("INR") INR("INR"),
        @SerializedName("HUF") HUF("HUF"),
        @SerializedName("NZD") NZD("NZD"),
        @SerializedName("PLN") PLN("PLN"),
        @SerializedName("TRY") TRY("TRY"),
        @SerializedName("DKK") DKK("DKK"),
        @SerializedName("CZK") CZK("CZK"),
        @SerializedName("BRL") BRL("BRL"),
        @SerializedName("MXN") MXN("MXN"),
        @SerializedName("ZAR") ZAR("ZAR"),
        @SerializedName("BWP") BWP("BWP")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        // A 1 or 0 flag goes first so the reader knows whether a name string follows: code SEK
        // writes 1 then "SEK", and a null code writes only 0.
        if (code != null) {
            parcel.writeInt(1)
            parcel.writeString(code.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(symbol)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    class Creator : Parcelable.Creator<Currency> {
        /**
         * Reads strictly in the order writeToParcel wrote. Code.valueOf throws
         * IllegalArgumentException when the stored name matches no constant, so constant names
         * must agree on both sides.
         */
        override fun createFromParcel(parcel: Parcel): Currency {
            return Currency(
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) Code.valueOf(parcel.readString()!!) else null,
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on Currency, which is where Android's
         * Parcelable machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Currency> = Creator()
    }
}
