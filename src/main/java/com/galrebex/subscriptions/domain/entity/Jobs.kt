/*
 * Tracks optional counts of accepted and performed jobs, derives how many remain and whether all
 * are done, and parcels each count behind a presence flag.
 */
package com.galrebex.subscriptions.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.max

class Jobs(
    val accepted: Int? = null,
    val performed: Int? = null,
) : Parcelable {
    /**
     * Zero when either count is missing, and clamped at zero, so accepted 3 and performed 5 gives
     * 0, not -2.
     */
    fun remaining(): Int =
        if (accepted != null && performed != null) max(0, accepted - performed) else 0

    /**
     * Needs at least one accepted job, so Jobs() with nothing accepted is never complete.
     */
    fun isComplete(): Boolean = (accepted ?: 0) > 0 && remaining() == 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        accepted?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        performed?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Jobs> {
        override fun createFromParcel(parcel: Parcel): Jobs {
            return Jobs(
                accepted = if (parcel.readInt() == 0) null else parcel.readInt(),
                performed = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Jobs?> {
            return arrayOfNulls(size)
        }
    }
}
