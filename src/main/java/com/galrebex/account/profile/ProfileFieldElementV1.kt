/*
 * Carries the server's settings for one profile field (its name, an optional list of allowed
 * values and three flags) and round-trips it through a Parcel. Each boolean is written as an int,
 * 1 for true and 0 for false. On reading, any non-zero int counts as true.
 */
package com.galrebex.account.profile

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
public data class ProfileFieldElementV1(
    public var fieldName: String,
    public var allowedValues: List<String>?,
    public var readonly: Boolean,
    public var required: Boolean,
    public var visible: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fieldName)
        // Paired with createStringArrayList on read, so a null list comes back as null, not as an
        // empty list.
        dest.writeStringList(allowedValues)
        dest.writeInt(if (readonly) 1 else 0)
        dest.writeInt(if (required) 1 else 0)
        dest.writeInt(if (visible) 1 else 0)
    }

    public class ProfileFieldElementV1Creator : Parcelable.Creator<ProfileFieldElementV1> {
        /**
         * The !! assertion means a null name in the parcel throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel) = ProfileFieldElementV1(
            fieldName = parcel.readString()!!,
            allowedValues = parcel.createStringArrayList(),
            readonly = parcel.readInt() != 0,
            required = parcel.readInt() != 0,
            visible = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ProfileFieldElementV1?> = arrayOfNulls(size)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<ProfileFieldElementV1> = ProfileFieldElementV1Creator()
    }
}
