/*
 * Carries an optional open and close OpenClose value through an Android Parcel. writeToParcel
 * emits, per field, an int flag (0 for null, 1 for present) followed by that value's own parcel
 * data. PeriodCreator reads the same sequence back, so both sides must change together.
 */
package com.galrebex.vocmaps.model

import android.os.Parcel
import android.os.Parcelable

data class Period(var open: OpenClose? = null, var close: OpenClose? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        open?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        close?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Period> = PeriodCreator()
    }

    class PeriodCreator : Parcelable.Creator<Period> {
        override fun createFromParcel(source: Parcel): Period {
            // Kotlin evaluates arguments left to right, so open's flag and data are read before
            // close's; a flag of 0 gives null and skips the nested read.
            return Period(
                if (source.readInt() == 0) {
                    null
                } else {
                    OpenClose.CREATOR.createFromParcel(source)
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    OpenClose.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int): Array<Period?> {
            return arrayOfNulls(size)
        }
    }
}
