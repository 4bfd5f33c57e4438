package se.evtanor.vcc.servicebooking

import se.evtanor.vcc.R

/**
 * The colour and theme attribute ids the older service booking screens read: the two dls colours
 * of the snackbar (BaseFragment) and the theme's primary colour (AppointmentSummaryValetFragment).
 */
object AppAttr {
    val dls_brand_primary: Int = R.color.dls_brand_primary
    val dls_foreground_always_light: Int = R.color.dls_foreground_always_light
    val colorPrimary: Int = R.attr.colorPrimary
}
