/*
 * A width and height pair that can be encoded with kotlinx.serialization or passed through a
 * Parcel. In the Parcel it is two ints, width followed by height.
 */
package com.galrebex.cas

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CasResolution(
    val width: Int,
    val height: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CasResolution> = object : Parcelable.Creator<CasResolution> {
            override fun createFromParcel(parcel: Parcel): CasResolution {
                // Kotlin evaluates arguments in the order they are written, so width is read
                // before height, matching writeToParcel.
                return CasResolution(
                    width = parcel.readInt(),
                    height = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CasResolution?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.width)
        dest.writeInt(this.height)
    }
}
