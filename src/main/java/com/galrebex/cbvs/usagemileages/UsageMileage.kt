/*
 * Pairs a contract's contractual mileage with its driven mileage and parcels both as one object.
 * Each part is written after a 0 or 1 presence flag by its own writeToParcel, so the nested
 * Mileage and Calculated fields follow inside it.
 */
package com.galrebex.cbvs.usagemileages

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UsageMileage(val contractual: Contractual? = null, val driven: Driven? = null) :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(contractual == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            contractual.writeToParcel(parcel, flags)
        }
        if(driven == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            driven.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    class UsageMileageCreator : Parcelable.Creator<UsageMileage> {
        /**
         * Reads the flags and parts in write order; a parcel that starts with 0 then 1 gives a
         * null contractual part and a driven part read from the bytes that follow.
         */
        override fun createFromParcel(parcel: Parcel) =
            UsageMileage(
                if (parcel.readInt() == 0) null else Contractual.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Driven.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int) = arrayOfNulls<UsageMileage>(size)
    }

    companion object {
        @JvmField
        val CREATOR = UsageMileageCreator()
    }
}
