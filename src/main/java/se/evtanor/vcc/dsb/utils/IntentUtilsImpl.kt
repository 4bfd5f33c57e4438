/*
 * Builds a send intent for emailing service-booking feedback: a plain-text body with app version,
 * device make and model, OS release, creation time, server environment, selected region, user id,
 * happy index and comment, plus recipient and subject. Each call reads the current user, the
 * region flow's first value and the environment once, and must run in a coroutine.
 */
package se.evtanor.vcc.dsb.utils

import android.content.Intent
import android.os.Build
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

internal class IntentUtilsImpl(
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val getExtendedVersionNameUseCase: () -> String,
    private val getSelectedRegionFlow: () -> Flow<Region?>,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase
) : IntentUtils {

    override suspend fun getEmailIntentForServiceBooking(
        email: String?,
        happyIndex: String?,
        userComments: String?
    ): Intent {
        // A failed lookup yields null, so the body shows "null" as user name and the email
        // argument stays the recipient.
        val user = getAuthorizedUserUseCase.getCurrentUser().getOrNull()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        val versionName = getExtendedVersionNameUseCase.invoke()
        // Month abbreviation and digits follow the device's default locale.
        val format = SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())
        // Only the first emitted region is used; an empty flow or null region prints "None".
        val selectedRegion = getSelectedRegionFlow().firstOrNull() ?: "None"
        val selectedEnvironment = getSelectedEnvironmentUseCase.invoke()
        intent.putExtra(
            Intent.EXTRA_TEXT, " " + "Application version: " + versionName + "\r\n"
                    + " Variant: " + " GCM" + "\r\n"
                    + " Platform: Android "  + "\r\n"
                    + " PhoneModel: " + Build.MANUFACTURER + " " + Build.MODEL + "\r\n"
                    + " OS version: " + Build.VERSION.RELEASE + "\r\n"
                    + " Created at: " + format.format(Date()) + "\r\n"
                    + " Server Environment: " + selectedEnvironment + "\r\n"
                    + ("\r\n" + " Region: "  + selectedRegion + "\r\n")
                    + (" User name: " + user?.volvoId + "\r\n")
                    + (" Happy index: " + happyIndex + "\r\n")
                    + (" Comment:" + userComments + "\r\n")
        )
        // When a user exists, the later putExtra replaces this recipient with the user's volvoId.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        if (user != null) {
            user.volvoId.let {
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
            }
        }

        intent.putExtra(Intent.EXTRA_SUBJECT, "Service Booking - Feedback mail")

        return intent
    }
}
