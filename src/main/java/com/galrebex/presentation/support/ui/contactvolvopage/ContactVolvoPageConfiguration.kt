/*
 * Carries the support page's settings (debug flag, app version, SMS button configuration, chat
 * support) as a Parcelable, so it can be put into a Bundle or Intent. writeToParcel and the
 * private Creator must write and read the fields in the same order.
 */
package com.galrebex.presentation.support.ui.contactvolvopage

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.galrebex.presentation.support.domain.SmsConfiguration

@Keep
class ContactVolvoPageConfiguration(
    val isDebug: Boolean = false,
    val appVersion: String = "Unknown",
    val smsButtonConfiguration: SmsConfiguration = SmsConfiguration("US", "555-010-0100"),
    val supportsCustomerCareChat: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Order is int, string, the SmsConfiguration's own fields, then int; booleans are written as 1
     * or 0, and any nonzero int reads back as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isDebug) 1 else 0)
        out.writeString(appVersion)
        smsButtonConfiguration.writeToParcel(out, flags)
        out.writeInt(if (supportsCustomerCareChat) 1 else 0)
    }

    private class Creator : Parcelable.Creator<ContactVolvoPageConfiguration> {
        override fun createFromParcel(parcel: Parcel) = ContactVolvoPageConfiguration(
            isDebug = parcel.readInt() != 0,
            appVersion = parcel.readString()!!,
            smsButtonConfiguration = SmsConfiguration.CREATOR.createFromParcel(parcel),
            supportsCustomerCareChat = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ContactVolvoPageConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ContactVolvoPageConfiguration> = Creator()
    }
}
