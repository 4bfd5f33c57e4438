/*
 * Carries one driver score for a vehicle over a time span and makes it Parcelable so it can be
 * passed between Android components. writeToParcel and DriverScoreCreator.createFromParcel must
 * handle the fields in the same order: vin first, then the three optional doubles, each behind an
 * int presence flag, then the two dates as serializables. Changing the order or the flag scheme on
 * one side only makes every later field read wrongly.
 */
package com.galrebex.recharge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

/**
 * This class represents a driver score returned by the server.
 */
@Keep
data class DriverScore(
    val vin: String? = null,
    val score: Double? = null,
    val totalDistanceDrivenOnElectricity: Double? = null,
    val totalDistanceDriven: Double? = null,
    val from: Date? = null,
    val to: Date? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(vin)
            // A null Double can't be written directly, so each optional number gets a 0/1 flag
            // first; for example, a score of 4.5 writes 1 then 4.5, while a null score writes only
            // 0.
            if (score == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(score)
            }
            if (totalDistanceDrivenOnElectricity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(totalDistanceDrivenOnElectricity)
            }
            if (totalDistanceDriven == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(totalDistanceDriven)
            }
            // Dates go through Java serialization, which takes null directly, so no presence flag
            // is needed here.
            writeSerializable(from)
            writeSerializable(to)
        }
    }

    public companion object {

        /** Creator of DriverScore object */
        @JvmField
        public val CREATOR: Parcelable.Creator<DriverScore> = DriverScoreCreator()
    }

    class DriverScoreCreator : Parcelable.Creator<DriverScore> {
        override fun createFromParcel(parcel: Parcel): DriverScore =
            with(parcel) {
                // Reads in exactly the order of writeToParcel; any nonzero flag, not only 1,
                // counts as a present value and is followed by its double.
                DriverScore(
                    vin = readString(),
                    score =
                        when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                    totalDistanceDrivenOnElectricity =
                        when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                    totalDistanceDriven =
                        when (readInt()) {
                            0 -> null
                            else -> readDouble()
                        },
                    from = readSerializable() as Date?,
                    to = readSerializable() as Date?
                )
            }

        override fun newArray(size: Int): Array<DriverScore?> = arrayOfNulls(size)
    }
}
