package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BookingFeedbackRequest(
    @SerializedName("rating") val rating: String,
    @SerializedName("comment") val comment: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rating)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BookingFeedbackRequest> {
        /**
         * Both strings are asserted with !!, so a parcel holding a null in either slot throws
         * here.
         */
        override fun createFromParcel(`in`: Parcel): BookingFeedbackRequest {
            return BookingFeedbackRequest(
                `in`.readString()!!,
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BookingFeedbackRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingFeedbackRequest> = Creator()
    }
}
