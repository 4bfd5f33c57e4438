/*
 * Maps a technician preference value and a PST-availability flag to localized labels read from the
 * held Context.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import com.galrebex.service.booking.ui.utils.capitalizeFirst
import app.resources2.StringResourceIds

class TechnicianTextHelperImpl(
    val context: Context
) : TechnicianTextHelper {

    /**
     * Null returns an empty string directly from inside the when. Exactly 1 gives the
     * service-technician text with its first letter capitalized. Any other value, including 0 or
     * negatives, gives the other-technician text.
     */
    override fun getTechnicianLabel(preference: Int?): String {
        val resString: String =
            when (preference) {
                null -> return ""
                else -> {
                    if ( preference == 1) {
                        context.getString(
                            StringResourceIds.serviceBooking_service_technician
                        ).capitalizeFirst()
                    } else {
                        context.getString(
                            StringResourceIds.serviceBooking_other_service_technician
                        )
                    }
                }
            }
        return resString
    }

    /**
     * Uses the technician prompt when PST is available and the retailer prompt otherwise.
     */
    override fun getMessageLabel(pstAvailable: Boolean): String {
        return if (pstAvailable) {
            context.getString(StringResourceIds.serviceBooking_add_message_to_technician)
        } else {
            context.getString(StringResourceIds.serviceBooking_add_message_to_retailer)
        }
    }
}
