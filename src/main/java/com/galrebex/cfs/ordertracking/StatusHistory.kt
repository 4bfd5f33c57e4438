/*
 * One status history entry: a status string plus the date it occurred and the date it was planned
 * for. The parcel layout is the string followed by two Java-serialized dates, and
 * StatusHistoryCreator reads them in that order. OrderLine writes and reads these entries through
 * writeToParcel and CREATOR, so changing this layout also changes OrderLine's parcel.
 */
package com.galrebex.cfs.ordertracking

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.serialization.Serializable
import serialization.date.DateSerializer

@Serializable
@Keep
data class StatusHistory(
    val status: String? = null,
    @Serializable(with = DateSerializer::class) val occurredOn: Date? = null,
    @Serializable(with = DateSerializer::class) val plannedToOccurOn: Date? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        // Each date may be null on its own; for example, a step that is only planned has
        // occurredOn null and plannedToOccurOn set.
        out.writeSerializable(occurredOn)
        out.writeSerializable(plannedToOccurOn)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusHistory> = StatusHistoryCreator()
    }

    class StatusHistoryCreator : Parcelable.Creator<StatusHistory> {

        override fun createFromParcel(parcel: Parcel): StatusHistory? {
            val status: String? = parcel.readString()
            // The casts are to nullable Date, so dates written as null come back as null instead
            // of failing.
            val occurredOn: Date? = parcel.readSerializable() as Date?
            val plannedToOccurOn: Date? = parcel.readSerializable() as Date?

            return StatusHistory(status, occurredOn, plannedToOccurOn)
        }

        override fun newArray(size: Int): Array<StatusHistory?> {
            return arrayOfNulls(size)
        }
    }
}
