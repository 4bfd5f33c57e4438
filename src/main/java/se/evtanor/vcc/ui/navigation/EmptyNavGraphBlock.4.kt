package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A no-op block that leaves its argument untouched.
 */
internal object EmptyNavGraphBlock : Function1<n_2, Unit> {
    override fun invoke(p1: n_2) {
    }
}
