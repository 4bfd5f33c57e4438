/*
 * Parcels an optional list of EvsTariffs. writeToParcel emits a presence flag, then the list size,
 * then each element through that element's own writeToParcel. createFromParcel mirrors this and
 * rebuilds each element through EvsTariffs.CREATOR, so both sides must stay in step.
 */
package com.galrebex.fenritix.domain.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Tariffs(
    val evs: List<EvsTariffs>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Tariffs> {
            override fun createFromParcel(parcel: Parcel) = Tariffs(
                if(parcel.readInt() == 0) null else {
                    // elements are written back to back, without per-item null markers
                    val size = parcel.readInt()
                    ArrayList<EvsTariffs>(size).apply {
                        var i = 0
                        // Loops exactly size times. A size of 0 gives an empty list, which is
                        // distinct from the null that a leading flag of 0 encodes.
                        while(i != size) {
                            add(EvsTariffs.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Tariffs>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        evs.run {
            if(this == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.size)
                this.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

}
