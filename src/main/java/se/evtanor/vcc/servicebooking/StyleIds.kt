package se.evtanor.vcc.servicebooking

import se.evtanor.vcc.R

/**
 * Styles of the older booking screens, under the app's resource ids.
 */
object StyleIds {
    val BottomSheetDialogTheme: Int = R.style.BottomSheetDialogTheme
}
