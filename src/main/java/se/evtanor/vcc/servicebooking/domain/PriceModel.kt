/*
 * Parcelable amount and currency code with a display helper; the amount is written behind a
 * presence marker so a null survives the parcel round trip.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable
import se.evtanor.vcc.servicebooking.utils.formatPrice

data class PriceModel(
        val amount: Double? = null,
        val currency: String? = null
) : Parcelable {
    /**
     * The amount goes through Double.toString before formatPrice, so 1500 arrives as "1500.0",
     * with currency as the currency code.
     */
    fun formattedPrice(): String {
        return amount.toString().formatPrice(currencyCode = currency)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int marks whether an amount follows.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceModel> = Creator()
    }

    class Creator : Parcelable.Creator<PriceModel> {
        override fun createFromParcel(parcel: Parcel): PriceModel {
            return PriceModel(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceModel?> {
            return arrayOfNulls(size)
        }
    }

}
