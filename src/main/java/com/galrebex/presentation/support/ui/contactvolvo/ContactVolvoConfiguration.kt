package com.galrebex.presentation.support.ui.contactvolvo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.galrebex.presentation.support.domain.SmsConfiguration

/**
 * Configuration of the contact flow
 *
 * @property isDebug Used for controlling extra debug information shown during development
 * @property appVersion Application version name
 * @property smsButtonConfiguration Configuration for the Contact SMS button
 * @property supportsCustomerCareChat Whether the customer care chat is supported
 * @property supportsWhatsappChat Whether the WhatsApp chat is supported
 */
@Keep
class ContactVolvoConfiguration(
    val isDebug: Boolean = false,
    val appVersion: String = "Unknown",
    val smsButtonConfiguration: SmsConfiguration = SmsConfiguration(
        "US",
        "555-010-0100"
    ),
    val supportsCustomerCareChat: Boolean = false,
    val supportsWhatsappChat: Boolean = false,
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in createFromParcel exactly. Booleans are stored
     * as ints, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isDebug) 1 else 0)
        dest.writeString(appVersion)
        // The SMS configuration writes its own fields inline, between appVersion and
        // supportsCustomerCareChat, and SmsConfiguration.CREATOR reads them back at the same
        // position.
        smsButtonConfiguration.writeToParcel(dest, flags)
        dest.writeInt(if (supportsCustomerCareChat) 1 else 0)
        dest.writeInt(if (supportsWhatsappChat) 1 else 0)
    }

    companion object {
        @Suppress("LongMethod", "Detekt.MagicNumber")
        @JvmField
        val CREATOR: Parcelable.Creator<ContactVolvoConfiguration> = object : Parcelable.Creator<ContactVolvoConfiguration> {
            // appVersion is non-null, so a parcel written by writeToParcel never fails the !! on
            // readString.
            override fun createFromParcel(source: Parcel): ContactVolvoConfiguration {
                return ContactVolvoConfiguration(
                    isDebug = source.readInt() != 0,
                    appVersion = source.readString()!!,
                    smsButtonConfiguration = SmsConfiguration.CREATOR.createFromParcel(source),
                    supportsCustomerCareChat = source.readInt() != 0,
                    supportsWhatsappChat = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ContactVolvoConfiguration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
