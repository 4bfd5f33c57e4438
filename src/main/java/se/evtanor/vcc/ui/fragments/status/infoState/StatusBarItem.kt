/*
 * Holds a status banner's title, color resource, and optional subtitle, action and car-status
 * details.
 */
package se.evtanor.vcc.ui.fragments.status.infoState

import androidx.annotation.ColorRes

data class StatusBarItem(
        val title: String,
        @ColorRes val colorResource: Int,
        val subtitle: String? = null,
        val action: String? = null,
        val carStatusType: String? = null,
        val carStatusTimeStamp: String? = null
)
