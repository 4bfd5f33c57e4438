/*
 * Holds five nullable Boolean settings and writes them to a Parcel as tri-state values. Each field
 * takes one int for presence and, when present, a second int for its value, so null, false and
 * true all survive the round trip.
 */
package com.galrebex.cfs.profile

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QuaviNor(
    var email: Boolean?,
    var fax: Boolean?,
    var directMail: Boolean?,
    var sms: Boolean?,
    var telephone: Boolean?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, i: Int) {
        // Example: email = null writes 0, email = false writes 1, 0, and email = true writes 1, 1.
        if (email == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The code compares with true because a var property can't be smart-cast to a non-null
            // Boolean after the null check.
            out.writeInt(if (email == true) 1 else 0)
        }
        if (fax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (fax == true) 1 else 0)
        }
        if (directMail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (directMail == true) 1 else 0)
        }
        if (sms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (sms == true) 1 else 0)
        }
        if (telephone == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (telephone == true) 1 else 0)
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<QuaviNor> {
        /**
         * Each argument reads its flag first and reads its value only when the flag is nonzero.
         * The arguments run top to bottom, which matches the order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel) = QuaviNor(
            email = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            fax = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            directMail = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            sms = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            telephone = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        )

        override fun newArray(i: Int) = arrayOfNulls<QuaviNor>(i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuaviNor> = Creator()
    }
}
