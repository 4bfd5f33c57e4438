/*
 * Holds a user registration payload, whose "as" JSON key maps to type, and passes it through an
 * Android Parcel. It writes its five strings in order and the Creator reads them back in that
 * order.
 */
package se.evtanor.vcc.servicebooking.api.source.luxe.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserRegisterRequest(
        @SerializedName("as") val type: String,

        @SerializedName("email") val email: String? = null,

        @SerializedName("phone_number") val phoneNumber: String? = null,

        @SerializedName("country_code") val countryCode: String,

        @SerializedName("language_code") val languageCode: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written in constructor order. Null email or phone number go in without a flag,
     * since writeString allows null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type)
        parcel.writeString(this.email)
        parcel.writeString(this.phoneNumber)
        parcel.writeString(this.countryCode)
        parcel.writeString(this.languageCode)
    }

    class Creator : Parcelable.Creator<UserRegisterRequest> {
        override fun createFromParcel(source: Parcel): UserRegisterRequest {
            // type, countryCode and languageCode are non-null in the constructor, so !! assumes
            // the parcel held real strings there. A null in those places throws instead.
            return UserRegisterRequest(source.readString()!!, source.readString(), source.readString(),
                    source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<UserRegisterRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRegisterRequest> = UserRegisterRequest.Creator()
    }
}
