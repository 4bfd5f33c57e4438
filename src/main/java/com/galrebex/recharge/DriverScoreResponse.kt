/*
 * Wraps the last-week and all-time driver scores from the score endpoint and makes the pair
 * Parcelable. Each nested score is written inline after an int presence flag using DriverScore's
 * own parcel layout. It is read back in the same order through DriverScore.CREATOR.
 */
package com.galrebex.recharge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * This class represents driver score response from the server.
 */
@Keep
data class DriverScoreResponse(
    val lastWeek: DriverScore? = null,
    val allTime: DriverScore? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (lastWeek == null) {
                writeInt(0)
            } else {
                writeInt(1)
                lastWeek.writeToParcel(this, flags)
            }
            if (allTime == null) {
                writeInt(0)
                // Ends the block early so nothing follows the 0 flag; the reader then sees 0 and
                // yields null without reading further.
                return@with
            }
            writeInt(1)
            allTime.writeToParcel(this, flags)
        }
    }

    public companion object {

        /** Creator of DriverScoreResponse object */
        @JvmField
        public val CREATOR: Parcelable.Creator<DriverScoreResponse> = DriverScoreResponseCreator()
    }

    class DriverScoreResponseCreator : Parcelable.Creator<DriverScoreResponse> {
        override fun createFromParcel(parcel: Parcel): DriverScoreResponse =
            with(parcel) {
                DriverScoreResponse(
                    lastWeek =
                        when (readInt()) {
                            // A 0 flag means null and consumes no more data; otherwise the nested
                            // score's fields follow immediately in the parcel.
                            0 -> null
                            else -> DriverScore.CREATOR.createFromParcel(this)
                        },
                    allTime =
                        if (readInt() != 0)
                            DriverScore.CREATOR.createFromParcel(this)
                        else
                            null
                )
            }

        override fun newArray(size: Int): Array<DriverScoreResponse?> = arrayOfNulls(size)
    }
}
