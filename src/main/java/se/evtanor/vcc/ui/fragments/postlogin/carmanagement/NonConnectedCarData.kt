/*
 * Carries a car's model, model year and a post-removal navigation type across Android components
 * through hand-written Parcelable serialization. The writer and createFromParcel must keep the
 * same field order: the model string, then a 0/1 presence flag before each nullable field.
 * navigationType is a var so it can be set after construction.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement

import android.os.Parcel
import android.os.Parcelable

data class NonConnectedCarData(
    val model: String?,
    val modelYear: Int?,
    var navigationType: SuccessNavigationType?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(model)

        // A flag is needed because a plain int cannot hold null: null writes [0], while 2020
        // writes [1, 2020].
        if (modelYear == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(modelYear!!)
        }
        if (navigationType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by name and rebuilt with valueOf, so a name the enum no longer
            // has makes reading throw.
            dest.writeString(navigationType?.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonConnectedCarData> = object : Parcelable.Creator<NonConnectedCarData> {
            override fun createFromParcel(parcel: Parcel): NonConnectedCarData {
                // The reads follow the write order, and each flag is read before its value.
                return NonConnectedCarData(
                    model = parcel.readString(),
                    modelYear = if (parcel.readInt() == 0) null else parcel.readInt(),
                    navigationType = if (parcel.readInt() == 0) null else SuccessNavigationType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<NonConnectedCarData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
