package se.evtanor.vcc.servicebooking.view.dialog

/**
 * Which price disclaimer a summary shows: the one for the first superscript, the second, or both
 * (BaseFragment.showPriceDisclaimer opens the matching BottomSheetDisclaimerFragment).
 */
enum class PriceDisclaimerContent {
    SuperScriptTypeFirst,
    SuperScriptTypeSecond,
    SuperScriptTypeBoth
}
