package se.evtanor.vcc.dsb.utils

import android.content.Intent

/**
 * Builds the service booking's feedback mail; CoreModuleBusAdapterImpl hands it to a mail chooser.
 */
interface IntentUtils {
    suspend fun getEmailIntentForServiceBooking(
        email: String?,
        happyIndex: String?,
        userComments: String?
    ): Intent
}
