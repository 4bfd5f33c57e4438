/*
 * Builds the localized strings for the email contact screen from the Android context, an optional
 * vehicle identifier, and optional user and vehicle providers. getEmailBody suspends while it
 * fetches the user, then joins string resources with the user's name and email, the VIN line, the
 * app version and the device info. getEmailSubject takes the vehicle's model and variant from the
 * vehicle provider. Missing data gives a placeholder or empty text rather than an error.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import android.content.Context
import android.os.Build
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.support.ui.chatpage.controller.AppVersion
import providers.UserInfo
import providers.UserProvider
import providers.VehicleProvider
import resources.R
import textformat.getStringWithArg
import textformat.getStringWithArgs

/**
 * A string resource mapper for contact screen related strings.
 */
class ContactVolvoViewResourceMapper(
    private val context: Context,
    private val vin: Vin?,
    private val userProvider: UserProvider?,
    private val vehicleProvider: VehicleProvider?,
) {
    /**
     * Resolved from resources on every read rather than cached.
     */
    val detailsError: String
        get() = context.getString(R.string.contactScreen_detailsError)

    suspend fun getEmailBody(): String {
        // A null provider or a null user both leave userInfo null, so the email falls back to
        // "no-email" and the name to "null null".
        val userInfo = userProvider?.getUser()

        val userName = formatUserName(userInfo)
        val vinLine = getVinLine()

        // The VIN line carries its own leading newline and directly follows the name line, so no
        // VIN leaves no blank line. The mobile-number line is only a label, and several empty
        // lines follow the enquiry header before the separator.
        return context.getString(R.string.contactScreen_emailBodyIntro) +
            "\n\n- - - - - - - - - - - - - - - - - - - - - - - - - - - -\n" +
            context.getString(R.string.contactScreen_emailBodyInformationHeader) + "\n" +
            context.getStringWithArg(R.string.contactScreen_emailBodyName, userName) + vinLine + "\n" +
            context.getStringWithArg(
                R.string.contactScreen_emailBodyVolvoID,
                userInfo?.email ?: "no-email",
            ) + "\n" +
            context.getString(R.string.contactScreen_emailBodyMobileNumber) + "\n" +
            context.getString(R.string.contactScreen_emailBodyEnquiryHeader) + "\n\n\n\n\n" +
            "\n\n- - - - - - - - - - - - - - - - - - - - - - - - - - - -\n" +
            context.getString(R.string.contactScreen_emailBodyDeviceAppHeader) + "\n" +
            context.getStringWithArg(R.string.contactScreen_emailBodyAppVersion, AppVersion.get(context)) +
            "\n" + context.getStringWithArg(R.string.contactScreen_emailBodyDevice, getDeviceInfo()) +
            "\n" + context.getString(R.string.contactScreen_emailSignature)
    }

    fun getEmailSubject(): String {
        val vehicleInfo = vehicleProvider?.getVehicle()
        val model = vehicleInfo?.model
        val variant = vehicleInfo?.variant

        // A subject is only built when both model and variant are present; otherwise the subject
        // is empty.
        return if (model != null && variant != null) {
            context.getStringWithArgs(R.string.contactScreen_emailSubject, model, variant)
        } else {
            ""
        }
    }

    fun getVinLine(): String {
        // Returns the VIN text with a leading newline so the caller can append it directly, or an
        // empty string when there is no VIN.
        vin?.let {
            return "\n" + context.getStringWithArg(R.string.contactScreen_emailBodyVIN, vin.value)
        }
        return ""
    }

    fun getDeviceInfo(): String {
        // Yields text of the form "Android <release>, API level: <sdk int>" from the running
        // device.
        return "Android ${Build.VERSION.RELEASE}, API level: ${Build.VERSION.SDK_INT}"
    }

    fun formatUserName(userInfo: UserInfo?): String {
        // String templates print null as "null", so any missing user or name part appears
        // literally as null.
        return "${userInfo?.firstName} ${userInfo?.lastName}"
    }
}
