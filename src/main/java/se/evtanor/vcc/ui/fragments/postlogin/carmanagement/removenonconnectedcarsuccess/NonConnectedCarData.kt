/*
 * Carries an optional model, model year and navigation type through a Parcel. Writer and reader
 * share one order: the model string, then a 0/1 presence flag before the year and another before
 * the navigation type's name.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.removenonconnectedcarsuccess

import android.os.Parcel
import android.os.Parcelable

import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.SuccessNavigationType

data class NonConnectedCarData(
    var model: String?,
    var modelYear: Int?,
    var navigationType: SuccessNavigationType?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<NonConnectedCarData> =
            object : Parcelable.Creator<NonConnectedCarData> {
                override fun newArray(size: Int): Array<NonConnectedCarData?> {
                    return arrayOfNulls(size)
                }

                override fun createFromParcel(parcel: Parcel): NonConnectedCarData {
                    // A 0 flag means the value was null and nothing follows it; any other flag
                    // means the value comes next.
                    return NonConnectedCarData(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else SuccessNavigationType.valueOf(parcel.readString()!!)
                    )
                }
            }
    }

    override fun describeContents() = 0


    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(model)
        // Year 2020 is written as 1, 2020, while null is written as a lone 0.
        modelYear?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: out.writeInt(0)
        navigationType?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)
    }
}
