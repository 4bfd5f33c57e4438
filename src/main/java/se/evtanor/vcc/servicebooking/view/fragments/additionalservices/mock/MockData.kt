/*
 * Provides a do-nothing address-free orchestrator and a fixed set of view data with a title, a
 * disclaimer and two additional service items. Each getter returns the same single instance on
 * every call.
 */
package se.evtanor.vcc.servicebooking.view.fragments.additionalservices.mock

import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableStateFlow

import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.modelitem.AdditionalServiceItem
import se.evtanor.vcc.servicebooking.view.fragments.additionalservices.AdditionalServicesContract
import se.evtanor.vcc.servicebooking.view.fragments.additionalservices.AdditionalServicesOrchestrator

/**
 * Every callback is empty. onBackPressed is the only member with a result, and it always returns
 * true.
 */
private val noOpOrchestrator: AdditionalServicesOrchestrator = object : AdditionalServicesOrchestrator {
    override fun onClose() {}
    override fun onItemClick(position: Int) {}
    override fun onBackPressed(): Boolean = true
    override fun onRefresh() = Unit
    override fun onContinueClick() {}
    override fun onDisclaimerClick() {}
    override fun onPause() {}
    override fun onResume() {}
    override fun onStart() {}
    override fun onStop() {}
}

/**
 * Hands out the one shared object, so every caller gets the same instance.
 */
fun getNoOpOrchestrator(): AdditionalServicesOrchestrator = noOpOrchestrator

private val mockViewData: AdditionalServicesContract.ViewData = object : AdditionalServicesContract.ViewData {
    private val title: MutableStateFlow<String> = MutableStateFlow("The additional services")
    override val disclaimer: MutableStateFlow<String> = MutableStateFlow("Disclaimer!")
    // The two items are paired with Compose states holding false and true respectively, so one
    // item starts in each state.
    override val items: MutableStateFlow<List<AdditionalServiceItem>> = MutableStateFlow(
        listOf(
            AdditionalServiceItem(
                AdditionalServiceModel(name = "Car detailing"),
                mutableStateOf(false)
            ),
            AdditionalServiceItem(
                AdditionalServiceModel(name = "OBD checking"),
                mutableStateOf(true)
            )
        )
    )
}

/**
 * Returns the shared instance. Its flows are mutable, so a value set through one caller is seen by
 * all others.
 */
fun getMockViewData() = mockViewData
