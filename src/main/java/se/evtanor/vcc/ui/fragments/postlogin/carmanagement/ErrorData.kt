/*
 * Bundles an error type and context with an optional model and year and makes them Parcelable.
 * createFromParcel must read the fields in exactly the order writeToParcel writes them.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement

import android.os.Parcel
import android.os.Parcelable

data class ErrorData(
    var errorType: ErrorType,
    var model: String?,
    var year: Int?,
    var errorContext: ErrorContext
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ErrorData> = object : Parcelable.Creator<ErrorData> {
            override fun newArray(size: Int): Array<ErrorData?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ErrorData {
                // The enums travel as names, so valueOf throws if a written name matches no
                // constant.
                return ErrorData(
                    ErrorType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    ErrorContext.valueOf(parcel.readString()!!)
                )
            }
        }
    }

    override fun describeContents() = 0


    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(errorType.name)
        out.writeString(model)
        // A present year writes 1 and then the year, so 2019 becomes 1, 2019. A null year writes
        // only 0, which the reader turns back into null.
        out.writeInt((year?.also { out.writeInt(1) } ?: 0))
        out.writeString(errorContext.name)
    }
}
