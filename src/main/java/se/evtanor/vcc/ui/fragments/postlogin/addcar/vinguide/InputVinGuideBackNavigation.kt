/*
 * Wraps a ScreenCloser; close and goBack both delegate to the wrapped close, so they behave
 * identically.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import com.galrebex.presentation.ScreenCloser

class InputVinGuideBackNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {

    override fun close() {
        backNavigation.close()
    }

    fun goBack() {
        backNavigation.close()
    }
}
