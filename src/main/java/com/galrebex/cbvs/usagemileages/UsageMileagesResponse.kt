/*
 * Wraps a single UsageMileage so it can travel in an Android Parcel. Writing hands the parcel
 * straight to the wrapped value, and reading rebuilds that value with UsageMileage's own creator,
 * so the wrapper adds nothing to the parcel.
 */
package com.galrebex.cbvs.usagemileages

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UsageMileagesResponse(
    var data: UsageMileage
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        data.writeToParcel(out, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UsageMileagesResponse> = UsageMileagesParcelCreator()
    }

    class UsageMileagesParcelCreator : Parcelable.Creator<UsageMileagesResponse> {
        override fun createFromParcel(parcel: Parcel): UsageMileagesResponse {
            // This reads exactly what data.writeToParcel wrote, so the two sides must stay in
            // step.
            return UsageMileagesResponse(UsageMileage.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<UsageMileagesResponse?> {
            return arrayOfNulls<UsageMileagesResponse?>(size)
        }

    }
}
