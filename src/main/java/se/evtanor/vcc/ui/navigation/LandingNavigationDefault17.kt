package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Ignores its argument, so passing this object where such a function is expected adds no action.
 */
object LandingNavigationDefault17 : Function1<n_2, Unit> {
    override fun invoke(p1: n_2) {} 
}
