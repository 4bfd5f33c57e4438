/*
 * DealerServiceModel pairs a required code with an optional type and an optional PriceModel. In
 * the parcel it writes the code, then the type, then a 1/0 flag followed by the price when one is
 * present. The Parcel constructor reads these back in the same order.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class DealerServiceModel(
    val code: String,
    val type: String?,
    val price: PriceModel? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        {
            // The PriceModel is read only when the flag is non-zero; otherwise price stays null.
            if (parcel.readInt() != 0) PriceModel.CREATOR.createFromParcel(parcel) else null
        }()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(type)
        if (price != null) {
            parcel.writeInt(1)
            price.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<DealerServiceModel> {

        override fun createFromParcel(parcel: Parcel): DealerServiceModel = DealerServiceModel(parcel)

        override fun newArray(size: Int): Array<DealerServiceModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DealerServiceModel> = Creator()
    }
}
