package se.evtanor.vcc.servicebooking.view.fragments.soldaza

import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser

/**
 * Leaving the page is going back through the activity's navigator.
 */
class SoldaZaNavigation(private val backNavigation: Navigator) : Navigator by backNavigation, ScreenCloser {
    override fun close() = backNavigation.navigateBack()
}
