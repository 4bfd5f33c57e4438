/*
 * A dealer service with a code, an optional type and an optional price. It is parcelled as the
 * code, the type, and a 0/1 price flag followed by the price's own section when the flag is 1.
 */
package se.evtanor.vcc.servicebooking.domain.model

import android.os.Parcel
import android.os.Parcelable
import se.evtanor.vcc.servicebooking.domain.PriceModel

data class DealerServiceModel(val code: String, val type: String?, val price: PriceModel? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealerServiceModel> = object : Parcelable.Creator<DealerServiceModel> {
            override fun createFromParcel(parcel: Parcel): DealerServiceModel {
                // Kotlin evaluates arguments left to right, so the reads happen in write order.
                // The code is asserted non-null with !!, so a parcel holding a null code throws a
                // NullPointerException.
                return DealerServiceModel(parcel.readString()!!, parcel.readString(), if (parcel.readInt() == 0) {
                    null
                } else {
                    PriceModel.CREATOR.createFromParcel(parcel)
                })
            }

            override fun newArray(size: Int): Array<DealerServiceModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(code)
            writeString(type)
            // The flag marks whether a price section follows. Without it, the reader could not
            // tell a missing price from a present one.
            if (price == null) {
                writeInt(0)
            } else {
                writeInt(1)
                price.writeToParcel(this, flags)
            }
        }
    }
}
