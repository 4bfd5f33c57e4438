/*
 * Builds the text of a support email from string resources, the signed-in user, the optional VIN
 * and device details, and builds a subject from the vehicle's model and year. The body pieces are
 * resolved one by one and joined in a fixed order, with blank lines left empty under the enquiry
 * header. The user provider, vehicle provider and VIN may all be null, and the code reads them
 * only through safe calls.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import android.content.Context
import app.resources3.formatResourceWithArg
import app.resources3.formatResourceWithTwoArgs
import app.support.SupportUser
import app.support.SupportUserProvider
import app.support.SupportVehicleProvider
import app.support.resources.StringRes
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.support.ui.chatpage.controller.getAppVersionName

/**
 * Resource mapper for the [ContactVolvoOrchestratorImpl].
 */
internal class ContactVolvoEmailBuilder(
    private val context: Context,
    private val vin: Vin?,
    private val userProvider: SupportUserProvider?,
    private val vehicleProvider: SupportVehicleProvider?,
) {

    fun buildEmailBody(): String {
        // The user is fetched once, so the name line and the Volvo ID line come from the same
        // snapshot.
        val supportUser = userProvider?.getSupportUser()

        val intro = context.getString(StringRes.contactScreen_emailBodyIntro)
        val informationHeader = context.getString(StringRes.contactScreen_emailBodyInformationHeader)
        val name = context.formatResourceWithArg(
            res = StringRes.contactScreen_emailBodyName,
            arg = userName(supportUser),
        )
        // This value is either empty or starts with its own newline, so no separator is added
        // after the name. With no VIN, the Volvo ID line follows the name line directly.
        val vin = vinLine()
        // A null user or a null email puts "no-email" into this line.
        val volvoId = context.formatResourceWithArg(
            res = StringRes.contactScreen_emailBodyVolvoID,
            arg = supportUser?.email ?: "no-email",
        )
        val mobileNumber = context.getString(StringRes.contactScreen_emailBodyMobileNumber)
        val enquiryHeader = context.getString(StringRes.contactScreen_emailBodyEnquiryHeader)
        val deviceAndAppHeader = context.getString(StringRes.contactScreen_emailBodyDeviceAppHeader)
        val appVersion = context.formatResourceWithArg(
            res = StringRes.contactScreen_emailBodyAppVersion,
            arg = getAppVersionName(context),
        )
        val device = context.formatResourceWithArg(
            res = StringRes.contactScreen_emailBodyDevice,
            arg = deviceInfo(),
        )
        val signature = context.getString(StringRes.contactScreen_emailSignature)

        // Construct email body
        return intro +
            "\n\n" +
            "- - - - - - - - - - - - - - - - - - - - - - - - - - - -" +
            "\n" +
            informationHeader +
            "\n" +
            name +
            vin +
            "\n" +
            volvoId +
            "\n" +
            mobileNumber +
            "\n" +
            enquiryHeader +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "- - - - - - - - - - - - - - - - - - - - - - - - - - - -" +
            "\n" +
            deviceAndAppHeader +
            "\n" +
            appVersion +
            "\n" +
            device +
            "\n" +
            signature
    }

    /**
     * A subject is returned only when both the model name and the model year are known. For
     * example, a vehicle with a model but no year gives an empty subject.
     */
    fun buildEmailSubject(): String {
        val vehicle = vehicleProvider?.getSupportVehicle()
        val model = vehicle?.carModelName
        val year = vehicle?.carModelYear
        return if (model != null && year != null) {
            context.formatResourceWithTwoArgs(
                StringRes.contactScreen_emailSubject,
                model,
                year,
            )
        } else {
            ""
        }
    }

    /**
     * Returns a newline plus the formatted VIN line when a VIN was given, and an empty string
     * otherwise. The leading newline lets buildEmailBody append it without adding a separator of
     * its own.
     */
    internal fun vinLine(): String {
        vin?.let {
            return "\n" +
                context.formatResourceWithArg(
                    res = StringRes.contactScreen_emailBodyVIN,
                    arg = it.value,
                )
        }
        return ""
    }

    /**
     * Reads the OS release and SDK level at call time, giving text such as "Android 14, API level:
     * 34".
     */
    fun deviceInfo(): String {
        return "Android ${android.os.Build.VERSION.RELEASE}, API level: ${android.os.Build.VERSION.SDK_INT}"
    }

    /**
     * The two fields are joined with a space. Kotlin string templates render a null user or a null
     * field as the text "null".
     */
    fun userName(user: SupportUser?): String {
        return "${user?.firstName} ${user?.lastName}"
    }

    /**
     * Looks up the resource text for a failed details fetch.
     */
    fun getDetailsErrorMessage(): String {
        return context.getString(StringRes.contactScreen_detailsError)
    }
}
