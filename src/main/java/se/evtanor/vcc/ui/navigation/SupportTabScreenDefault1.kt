package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * One shared no-op for places that need an n_2 receiver lambda.
 */
object SupportTabScreenDefault1 : (n_2) -> Unit {
    override fun invoke(receiver: n_2) = Unit
}
