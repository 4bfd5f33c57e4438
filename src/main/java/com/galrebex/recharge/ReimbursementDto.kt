/*
 * Carries reimbursement figures for one vehicle and period, and turns them into an Android Parcel
 * and back. writeToParcel and ReimbursementCreator must use the same field order: three strings,
 * then three flagged doubles, then two serialized dates.
 */
package com.galrebex.recharge

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

@Keep
data class ReimbursementDto(
    var market : String? = null,
    var vin: String? = null,
    var currencyCode : String? = null,
    var factor: Double? = null,
    var reimbursementAmount: Double? = null,
    var sumConsumedElectricitykwH: Double? = null,
    var from : Date? = null,
    var to : Date? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(market)
        out.writeString(vin)
        out.writeString(currencyCode)
        // Each nullable Double is written as an int flag and then the value. The flag is 0 for
        // null, and then no value follows. Otherwise it is 1 followed by the value, so a factor of
        // 1.5 writes 1 and then 1.5.
        if(factor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(factor!!)
        }
        if(reimbursementAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(reimbursementAmount!!)
        }
        if(sumConsumedElectricitykwH == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(sumConsumedElectricitykwH!!)
        }
        out.writeSerializable(from)
        out.writeSerializable(to)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReimbursementDto> = ReimbursementCreator()
    }
    class ReimbursementCreator : Parcelable.Creator<ReimbursementDto> {
        override fun createFromParcel(parcel: Parcel): ReimbursementDto {
           // Arguments are evaluated left to right, which matches the write order. Each readInt
           // flag decides whether the next double is read, so a null skips its readDouble and the
           // reads stay aligned.
           return ReimbursementDto(parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readDouble(),if (parcel.readInt() == 0) null else parcel.readDouble(),if (parcel.readInt() == 0) null else parcel.readDouble(),parcel.readSerializable() as Date?,parcel.readSerializable() as Date?)
        }
        override fun newArray(size: Int): Array<ReimbursementDto?> {
            return arrayOfNulls(size)
        }
    }
}
