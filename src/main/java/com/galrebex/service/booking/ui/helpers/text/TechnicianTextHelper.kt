/*
 * Contract for technician-preference and message-prompt labels.
 */
package com.galrebex.service.booking.ui.helpers.text

interface TechnicianTextHelper {
    fun getTechnicianLabel(preference: Int?): String
    fun getMessageLabel(pstAvailable: Boolean): String
}
