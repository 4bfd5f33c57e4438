/*
 * Flattens a contact-info record into an Android Parcel and rebuilds it from one, so it can travel
 * between components. writeToParcel writes the ten strings and the optional chat type in a fixed
 * order, and the creator reads them back in that same order. The nullable chat type is preceded by
 * an int flag so the reader knows whether to decode it.
 */
package com.galrebex.support.contactinfo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Parcelable response holding contact information.
 *
 * @property emailAddress email
 * @property phoneNumber phone number
 * @property cbvEmailAddress cbv email
 * @property cbvPhoneNumber cbv phone number
 * @property fallback fallback contact
 * @property chatType chat type
 */
@Keep
data class ContactInfoResponse(
    var emailAddress: String? = null,
    var phoneNumber: String? = null,
    var cbvEmailAddress: String? = null,
    var cbvPhoneNumber: String? = null,
    var fallback: String? = null,
    var chatType: ChatType? = null,
    var openingHours: String? = null,
    val fenriTixPhoneNumber: String? = null,
    val fenriTixEmail: String? = null,
    val fenriTixUrl: String? = null,
    val fenriTixOpeningHours: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(emailAddress)
        dest.writeString(phoneNumber)
        dest.writeString(cbvEmailAddress)
        dest.writeString(cbvPhoneNumber)
        dest.writeString(fallback)
        // A local copy is needed because chatType is a mutable property, which Kotlin will not
        // smart-cast to non-null after the check.
        val chatType = this.chatType
        if (chatType !== null) {
            // The flag 1 means a ChatType follows, and 0 means null; createFromParcel reads this
            // int first.
            dest.writeInt(1)
            chatType.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // The write order must match the constructor argument order in createFromParcel, or fields
        // would be read into the wrong slots.
        dest.writeString(openingHours)
        dest.writeString(fenriTixPhoneNumber)
        dest.writeString(fenriTixEmail)
        dest.writeString(fenriTixUrl)
        dest.writeString(fenriTixOpeningHours)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is how Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContactInfoResponse> = ContactInfoResponseCreator()
    }

    /**
     * Parcelable Creator.
     */
    class ContactInfoResponseCreator : Parcelable.Creator<ContactInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ContactInfoResponse = ContactInfoResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ChatType.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<ContactInfoResponse?> = arrayOfNulls(size)
    }
}
