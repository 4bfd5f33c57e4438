/*
 * Holds a username and two optional dealers in a form that can be sent through an Android Parcel.
 * Each dealer is written after a 1 or 0 presence flag and is parsed by DealerModel's own parcel
 * code.
 */
package se.evtanor.vcc.servicebooking.domain

import android.os.Parcel
import android.os.Parcelable

data class UserProfileModel(val username: String?,
                            val dealer: DealerModel?,
                            val purposedDealer: DealerModel?) : Parcelable {
    /**
     * Reads the username, then the dealer, then purposedDealer. This is the same order
     * writeToParcel uses.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) {
                DealerModel.CREATOR.createFromParcel(parcel)
            } else null,
            if (parcel.readInt() != 0) {
                DealerModel.CREATOR.createFromParcel(parcel)
            } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        // Writing 0 for null lets the reader skip this dealer and go straight to the next flag.
        if (dealer != null) {
            parcel.writeInt(1)
            dealer.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (purposedDealer != null) {
            parcel.writeInt(1)
            purposedDealer.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserProfileModel> {
        override fun createFromParcel(parcel: Parcel) = UserProfileModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<UserProfileModel>(size)
    }

}
