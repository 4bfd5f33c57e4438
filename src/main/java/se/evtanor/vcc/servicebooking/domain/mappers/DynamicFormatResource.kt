/*
 * Pairs a string resource id with a flag marking it bold.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

import androidx.annotation.StringRes

data class DynamicFormatResource(
    @StringRes val content: Int,
    val isBold: Boolean
)
