/*
 * Groups four optional CasView slots and writes them to a Parcel in a fixed order: exterior,
 * interior, driversView, rearView. Each slot starts with an int flag, 0 for null and 1 for
 * present, and the view's own parcel data follows only when the flag is 1.
 * Creator.createFromParcel reads each flag and then its view in the same order, so adding or
 * reordering a slot means changing both methods.
 */
package com.galrebex.cas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CasViews(
    val exterior: CasView?,
    val interior: CasView?,
    val driversView: CasView?,
    val rearView: CasView?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: with only interior set, this writes 0, then 1 followed by interior's data, then 0,
     * then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        exterior.let {
            if (it == null) {
                // A zero flag means nothing else is written for this slot, so the reader must not
                // try to read view data for it.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        interior.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        driversView.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        rearView.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasViews> = Creator()
    }

    class Creator : Parcelable.Creator<CasViews> {
        override fun createFromParcel(parcel: Parcel): CasViews {
            return CasViews(
                exterior = if (parcel.readInt() == 0) {
                    null
                } else {
                    CasView.CREATOR.createFromParcel(parcel)
                },
                interior = if (parcel.readInt() == 0) {
                    null
                } else {
                    CasView.CREATOR.createFromParcel(parcel)
                },
                driversView = if (parcel.readInt() == 0) {
                    null
                } else {
                    CasView.CREATOR.createFromParcel(parcel)
                },
                rearView = if (parcel.readInt() == 0) {
                    null
                } else {
                    CasView.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Slots start as null, matching the contract of Parcelable.Creator.newArray.
         */
        override fun newArray(size: Int): Array<CasViews?> {
            return arrayOfNulls(size)
        }

    }
}
