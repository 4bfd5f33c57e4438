/*
 * Supplies fixed sample state for the service tracking screen: a view-data object whose getters
 * each return their own MutableStateFlow seeded with constant values, and an orchestrator whose
 * callbacks do nothing. The getters return the mutable flows themselves, so a caller can write a
 * new value and anything collecting that same getter sees it. The two objects share no state and
 * need no call order.
 */
package se.evtanor.vcc.servicebooking.view.fragments.servicetracking.mock

import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.domain.COORDINATES_TORSLANDA
import se.evtanor.vcc.servicebooking.domain.ServiceStage
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.PriceModel
import se.evtanor.vcc.servicebooking.view.fragments.servicetracking.ServiceTrackingContract
import se.evtanor.vcc.servicebooking.view.fragments.servicetracking.ServiceTrackingOrchestrator

/**
 * Each getter returns the same flow instance on every call, so values written through one call are
 * visible through later calls.
 */
val mockViewData = object : ServiceTrackingContract.ServiceTrackingViewData {
    private val titleFlow = MutableStateFlow("Your XC90 has arrived at the retailer")
    private val noteFlow = MutableStateFlow("")
    private val modelNameFlow = MutableStateFlow("XC90")
    // The stage starts at ReadyForDelivery and stays there until something writes to the flow
    // returned by getStage.
    private val stageFlow = MutableStateFlow(ServiceStage.ReadyForDelivery)
    private val servicesFlow = MutableStateFlow(listOf(
        PriceModel("Maintenance service", "300$")
    ))
    private val accessoriesFlow = MutableStateFlow(listOf(
        PriceModel("Windshield wipers", "30$"),
        PriceModel("Floor mats", "50$")
    ))
    private val depositFlow = MutableStateFlow("25$")
    // The total is a fixed string, not computed. It matches 300 + 30 + 50 + 25 from the service,
    // accessory and deposit values above, and it does not follow if those flows change.
    private val totalPriceFlow = MutableStateFlow("405$")
    private val dealerNameFlow = MutableStateFlow("Sample Auto Retailer")
    private val phoneNumberFlow = MutableStateFlow("555010123")
    private val addressFlow = MutableStateFlow("100 Example Rd, Sampletown, CA 00000, (555) 010-0100")
    private val coordinatesFlow = MutableStateFlow(COORDINATES_TORSLANDA)
    private val selectedFlow = MutableStateFlow(false)
    private val expandedFlow = MutableStateFlow(false)

    override fun getAddress(): MutableStateFlow<String> = addressFlow
    override fun getCoordinates(): MutableStateFlow<Coordinates> = coordinatesFlow
    override fun getDealerName(): MutableStateFlow<String> = dealerNameFlow
    override fun getPhoneNumber(): MutableStateFlow<String> = phoneNumberFlow
    override fun getAccessories(): MutableStateFlow<List<PriceModel>> = accessoriesFlow
    override fun getServices(): MutableStateFlow<List<PriceModel>> = servicesFlow
    override fun getStage(): MutableStateFlow<ServiceStage> = stageFlow
    override fun isExpanded(): MutableStateFlow<Boolean> = expandedFlow
    override fun getTitle(): MutableStateFlow<String> = titleFlow
    override fun getTotalPrice(): MutableStateFlow<String> = totalPriceFlow
    override fun getDeposit(): MutableStateFlow<String> = depositFlow
    override fun getNote(): MutableStateFlow<String> = noteFlow
    override fun getModelName(): MutableStateFlow<String> = modelNameFlow
}

/**
 * Every lifecycle callback is empty, and onBackPressed returns true on each call with no other
 * action.
 */
val mockOrchestrator = object : ServiceTrackingOrchestrator {

    override fun onCreate() {

    }

    override fun onDestroy() {

    }

    override fun onClose() {

    }

    override fun onBackPressed(): Boolean = true

    override fun onPause() {

    }

    override fun onResume() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
