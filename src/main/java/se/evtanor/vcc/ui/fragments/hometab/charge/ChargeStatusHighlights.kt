package se.evtanor.vcc.ui.fragments.hometab.charge

/**
 * Defines all highlight areas of Charge status.
 */
enum class ChargeStatusHighlights(val highlightId: String) {

    /**
     * Renaming the constant leaves the id unchanged.
     */
    CHARGE_SCHEDULE("garleTia")

}
