/*
 * Provides fixed implementations of the delivery schedule view data and orchestrator. The view
 * data holds preset state flows, and the orchestrator ignores every callback except back press.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.mock

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.DeliveryScheduleContract
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.DeliveryScheduleOrchestrator

/**
 * Each property is a MutableStateFlow, so a collector receives the preset value at once and sees
 * any later change written to its value.
 */
val mockViewData: DeliveryScheduleContract.ViewData = object : DeliveryScheduleContract.ViewData {
    override val subtitle: MutableStateFlow<String> = MutableStateFlow("1 Sample Road, Exampleville, ZZ 00000")
    private val collectionMessage: MutableStateFlow<String> = MutableStateFlow("You\u2019ll collect your car at Sample Motors")
    override val isSelected: MutableStateFlow<Boolean> = MutableStateFlow(true)
}

val mockOrchestrator: DeliveryScheduleOrchestrator = object : DeliveryScheduleOrchestrator {
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    // Returns true every time, while every other callback here does nothing.
    override fun onBackPressed(): Boolean = true
    override fun onNextButtonClick() {}
    override fun onChangeAddressClick() {}
}
