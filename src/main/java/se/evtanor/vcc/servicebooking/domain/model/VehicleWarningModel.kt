/*
 * Display data for one warning: a title, a subtitle defaulting to empty, and left and right icons.
 */
package se.evtanor.vcc.servicebooking.domain.model

import com.galrebex.torravan.utils.ContentDescribedIcon

data class VehicleWarningModel(
    val title: String,
    val subtitle: String = "",
    val leftIcon: ContentDescribedIcon,
    val rightIcon: ContentDescribedIcon
)
