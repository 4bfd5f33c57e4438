package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Ignores the builder it is given, so invoking this changes nothing.
 */
object GarageNavBuilderNoOp17 : (n_2) -> Unit {
    override fun invoke(builder: n_2) { // NO-OP
    }
}
