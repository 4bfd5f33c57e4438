/*
 * Supplies a view orchestrator whose callbacks do nothing and a view model whose state flows hold
 * fixed starting values, each exposed through a getter that returns the same single instance on
 * every call.
 */
package se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation.mock

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation.VehicleInformationMvp
import se.evtanor.vcc.servicebooking.view.fragments.vehicleinformation.VehicleInformationOrchestrator

internal val mockView = object : VehicleInformationOrchestrator {
    override fun onRegistrationChanged(registration: String) = Unit
    override fun onVinChanged(vin: String) = Unit
    override fun onNavigateBack() = Unit
    // Every other callback returns Unit, but back presses report true, meaning the press counts as
    // handled.
    override fun onBackPressed() = true
    override fun onStart() = Unit
    override fun onStop() = Unit
    override fun onPause() = Unit
    override fun onResume() = Unit
}

private val mockViewModel =
    object : VehicleInformationMvp.VehicleInformationFlows {
        // Flows start as not loading with empty text, and because the instance is shared, a value
        // set by one caller is seen by all.
        override val isLoading = MutableStateFlow(false)
        override val vin = MutableStateFlow("")
        override val model = MutableStateFlow("")
        val additionalInfo = MutableStateFlow("")
        override val registration = MutableStateFlow("")
        override val color = MutableStateFlow("")
    }

fun getMockViewModel() = mockViewModel

fun getMockView() = mockView
