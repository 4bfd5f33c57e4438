/*
 * Holds an optional OTA error type and engine model, passable in a Parcel, with value equality.
 * Each field is written as a presence flag and then its enum constant name. CREATOR reads the
 * fields back in the same order and rebuilds them with valueOf, so the write and read order must
 * stay aligned.
 */
package se.evtanor.vcc.ui.fragments.postlogin.otaerror

import android.os.Parcel
import android.os.Parcelable
import se.evtanor.vcc.ui.fragments.hometab.util.EngineModel

/**
 * engineModel is mutable, so equals and hashCode results change if it is reassigned.
 */
class OtaErrorData(val errorType: OtaErrorType? = null, var engineModel: EngineModel? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtaErrorData) return false

        if (errorType != other.errorType) return false
        if (engineModel != other.engineModel) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and the fields are combined with the usual multiply-by-31
        // step.
        var result = errorType?.hashCode() ?: 0
        result = 31 * result + (engineModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OtaErrorData(errorType=$errorType, engineModel=$engineModel)"
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // Writes the flag 0 for null, otherwise 1 followed by the constant name, not typeName. For
        // example, (OTA_INSTALLATION_FAILED, null) writes 1, "OTA_INSTALLATION_FAILED", 0.
        if (this.errorType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(errorType?.name)
        }

        if (this.engineModel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(engineModel?.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtaErrorData> =
            object : Parcelable.Creator<OtaErrorData> {
                override fun createFromParcel(parcel: Parcel): OtaErrorData {
                    // A nonzero flag means a name follows. valueOf throws if that name matches no
                    // constant.
                    val errorType = if (parcel.readInt() != 0) OtaErrorType.valueOf(parcel.readString()!!) else null
                    val engineModel = if (parcel.readInt() != 0) EngineModel.valueOf(parcel.readString()!!) else null
                    return OtaErrorData(errorType, engineModel)
                }

                override fun newArray(size: Int): Array<OtaErrorData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
