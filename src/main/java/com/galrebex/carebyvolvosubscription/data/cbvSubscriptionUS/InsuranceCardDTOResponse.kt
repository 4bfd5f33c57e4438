/*
 * Carries the insurance card link from the API and writes it to an Android Parcel as a single
 * string. A nested creator and a static CREATOR field read it back.
 */
package com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class InsuranceCardDTOResponse(
    val insuranceLink: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.insuranceLink)
    }

    class InsuranceCardDTOResponseCreator : Parcelable.Creator<InsuranceCardDTOResponse> {
        override fun createFromParcel(parcel: Parcel): InsuranceCardDTOResponse {
            // The !! throws if the parcel holds a null string, because insuranceLink is non-null.
            return InsuranceCardDTOResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InsuranceCardDTOResponse?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @field:JvmField val CREATOR: Parcelable.Creator<InsuranceCardDTOResponse> = InsuranceCardDTOResponseCreator()
    }
}
