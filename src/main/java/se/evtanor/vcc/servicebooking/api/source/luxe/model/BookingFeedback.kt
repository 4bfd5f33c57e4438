/*
 * Carries one feedback record for a booking: Gson maps it from JSON through the @SerializedName
 * keys, and Android passes it between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable number is
 * preceded by a 1/0 presence flag, so the reader knows whether a value follows.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

data class BookingFeedback(
    @SerializedName("id") val id: Long,
    @SerializedName("booking_id") val bookingId: Long? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("state") val state: State,
    @SerializedName("created_at") val createdAt: Date? = null,
    @SerializedName("updated_at") val updatedAt: Date? = null
) : Parcelable {

    enum class State(val state: String) {
        @SerializedName("pending")
        PENDING("pending"),
        
        @SerializedName("skipped")
        SKIPPED("skipped"),

        @SerializedName("submitted")
        SUBMITTED("submitted")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)

        // A flag of 1 is followed by the value, and a flag of 0 stands alone. For example,
        // bookingId 42 writes 1 then 42L, while null writes only 0.
        if (bookingId != null) {
            parcel.writeInt(1)
            parcel.writeLong(bookingId)
        } else {
            parcel.writeInt(0)
        }

        if (rating != null) {
            parcel.writeInt(1)
            parcel.writeInt(rating)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(comment)
        // Writes the constant name, such as PENDING, which State.valueOf turns back into the
        // constant on read. Because state is non-null, the reader asserts the string with !!.
        parcel.writeString(state.name)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BookingFeedback> {
        /**
         * Reads in exactly the write order; each presence flag decides whether the next value is
         * read at all.
         */
        override fun createFromParcel(`in`: Parcel): BookingFeedback {
            return BookingFeedback(
                `in`.readLong(),
                if (`in`.readInt() == 0) null else `in`.readLong(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                State.valueOf(`in`.readString()!!),
                `in`.readSerializable() as Date?,
                `in`.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<BookingFeedback?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingFeedback> = Creator()
    }
}
