package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin

/**
 * How the VIN screen is shown: in the add-car flow or as a modal.
 */
enum class PresentationStyle {
    STANDARD,
    MODAL
}
