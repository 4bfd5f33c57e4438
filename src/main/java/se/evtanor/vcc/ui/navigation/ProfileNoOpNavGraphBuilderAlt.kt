package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Behaves like ProfileNoOpNavGraphBuilder: invoking it leaves the builder untouched.
 */
object ProfileNoOpNavGraphBuilderAlt : (n_2) -> Unit {
    override fun invoke(builder: n_2) = Unit
}
