package com.galrebex.cfs.ordertracking.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

/**
 * One entry of an order line's status history: the status and when it occurred or is planned to.
 */
@Keep
data class StatusHistoryData(
    val status: String? = null,
    val occurredOn: Date? = null,
    val plannedToOccurOn: Date? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeSerializable(occurredOn)
        out.writeSerializable(plannedToOccurOn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusHistoryData> = object : Parcelable.Creator<StatusHistoryData> {
            // Reads in the order writeToParcel writes.
            override fun createFromParcel(parcel: Parcel): StatusHistoryData = StatusHistoryData(
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )

            override fun newArray(size: Int): Array<StatusHistoryData?> = arrayOfNulls(size)
        }
    }
}
