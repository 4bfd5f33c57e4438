/*
 * Supplies fixed sample data for the vehicle warnings screen. It holds an orchestrator whose
 * callbacks do nothing and a loaded-state contract whose flows hold a constant title and three
 * warnings. Both are object members, so every caller shares the same instances.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarning
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarningsContract
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarningsOrchestrator
import se.evtanor.vcc.ui.fragments.vehiclewarnings.WarningKind
import se.evtanor.vcc.ui.fragments.vehiclewarnings.WarningLevel

object VehicleWarningsMockData {

    /**
     * Every click and lifecycle callback is empty, and onBackPressed always returns true, so the
     * back press is reported as consumed.
     */
    val noOpCallbacks: VehicleWarningsOrchestrator = object : VehicleWarningsOrchestrator {
        override fun onSecondaryActionClicked() {}

        override fun onPrimaryActionClicked() {}

        override fun onCloseClicked() {}

        override fun onStart() {}

        override fun onStop() {}

        override fun onPause() {}

        override fun onResume() {}

        override fun onBackPressed(): Boolean = true
    }

    val sampleContent: VehicleWarningsContract.Loaded = object : VehicleWarningsContract.Loaded {

        val header: StateFlow<String> = MutableStateFlow("Maintenance")
        override val title: StateFlow<String> = MutableStateFlow("Overdue!")
        // The list holds two Issue-level warnings and then one Critical warning. Nothing here ever
        // emits a new value into these flows.
        override val warnings: StateFlow<List<VehicleWarning>> = MutableStateFlow(
            listOf(
                VehicleWarning(
                    kind = WarningKind.Service("Service about to be due"),
                    level = WarningLevel.Issue
                ),
                VehicleWarning(
                    WarningKind.FluidLowMessage("Washed fluid low"),
                    WarningLevel.Issue
                ),
                VehicleWarning(
                    WarningKind.BrakeFluid("Brake fluid running out!"),
                    WarningLevel.Critical
                )
            )
        )
    }
}
