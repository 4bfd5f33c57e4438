/*
 * Singleton graph-builder block whose invoke adds no destinations and leaves the builder
 * untouched.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object GarageBottomSheetFragmentLambda11 : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        // Default builder: configures nothing.
    }
}
