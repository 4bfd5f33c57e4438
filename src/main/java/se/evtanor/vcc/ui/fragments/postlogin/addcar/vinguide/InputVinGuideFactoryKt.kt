/*
 * Builds a new InputVinGuideViewModel, exposed only through the InputVinGuideView interface.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

fun createInputVinGuideViewModel(): InputVinGuideView {
    return InputVinGuideViewModel()
}
