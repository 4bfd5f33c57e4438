/*
 * Fixed sample data for the preferred-dealer screen: a dealer info source whose accessors return
 * constant state flows, and an orchestrator whose callbacks have no effect.
 */
package se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer.mock

import kotlinx.coroutines.flow.MutableStateFlow

import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer.DealerViewDataContract
import se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer.UserPreferredDealerOrchestrator

/**
 * Each accessor returns the same stored flow on every call, not a new one. A value set on it is
 * therefore seen by every collector of that flow.
 */
val dealerInfo = object : DealerViewDataContract.DealerInfoSource {
    private val dealerModel = MutableStateFlow(
        DealerModel(
            name = "Sample Service Center",
            address = "Sample Street 1"
        )
    )

    private val dealerName = MutableStateFlow("Sample Service Center")
    private val address = MutableStateFlow("Sample Street 1")
    private val phoneNumber = MutableStateFlow("+10000000000")
    private val distance = MutableStateFlow("5 km")
    private val openingHours = MutableStateFlow("Mon-Fri 8am-5pm")

    override fun address(): MutableStateFlow<String> = address
    override fun distance(): MutableStateFlow<String> = distance
    override fun dealerName(): MutableStateFlow<String> = dealerName
    override fun phoneNumber(): MutableStateFlow<String> = phoneNumber
    override fun openingHours(): MutableStateFlow<String> = openingHours
}

val noOpListener = object : UserPreferredDealerOrchestrator {
    override fun onCloseClicked() {}
    override fun onPrimaryButtonClicked() {}
    override fun onSecondaryButtonClicked() {}
    // This is the only callback with a result, and it always returns true.
    override fun onBackPressed(): Boolean = true
    override fun onResume() {}
    override fun onPause() {}
    override fun onStart() {}
    override fun onStop() {}
}
