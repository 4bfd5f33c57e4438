/*
 * Provides fixed sample screen state and a do-nothing orchestrator so the appointment summary view
 * can be previewed without a real view model. The two private singletons are reachable only
 * through the getter functions at the end, so every caller receives the same instances. Properties
 * with an initializer each hold one MutableStateFlow that all callers share. Properties with a
 * custom get() build a new flow on every read, so nothing written from outside reaches later
 * reads.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.COORDINATES_TORSLANDA
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary.AppointmentSummaryOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick.AppointmentSummaryViewModel

private val previewViewData = object : AppointmentSummaryViewModel.AppointmentSummaryViewData {

    // Custom getter: each read creates a fresh flow holding the same string, so two reads return
    // different flow objects, and a value set on one is never seen by the other.
    override val comment: StateFlow<String>
        get() = MutableStateFlow("Some comment for checking the screen")

    // Created once when the object is initialized; because it is mutable and shared through
    // getPreviewViewData, a value written here stays visible to every later reader.
    override val vehicleModel: MutableStateFlow<String> = MutableStateFlow("Grand Cherokee")

    override val vehicleModelText: StateFlow<String>
        get() =
            MutableStateFlow(
                "2 Sample Road, Sample Town, CA 00000, (555) 010-0000"
            )

    override val workshopName: StateFlow<String>
        get() = MutableStateFlow("Sample Auto Service")

    override val address: MutableStateFlow<String> =
        MutableStateFlow("1 Example Street, Sample Town, CA 00000")

    // Each pair is a label and its display price, both plain strings that are not parsed as
    // numbers.
    override val priceList: StateFlow<List<Pair<String, String>>>
        get() = MutableStateFlow(listOf(Pair("Maintenance Service", "10$"), Pair("Repair", "100$")))

    // Fixed string, not derived from priceList, additionalServices or discount; the listed items
    // add up to 10 + 100 + 50 + 60 = 220, and nothing here computes 250.
    override val totalPrice: StateFlow<String>
        get() = MutableStateFlow("250$")

    override val additionalServices: StateFlow<List<AdditionalServiceModel>>
        get() =
            MutableStateFlow(
                listOf(
                    AdditionalServiceModel(
                        name = "Roof rails",
                        price = "50$"
                    ),
                    AdditionalServiceModel(
                        name = "Toy car",
                        price = "60$"
                    )
                )
            )

    override val ownerName: MutableStateFlow<String> = MutableStateFlow("John Doe")
    override val ownerEmail: MutableStateFlow<String> = MutableStateFlow("john.doe@mail.example")
    override val phoneNumber: MutableStateFlow<String> = MutableStateFlow("+34600000000")

    override val gateCode: MutableStateFlow<String> = MutableStateFlow("Gate code is #411")

    override val dealerName: MutableStateFlow<String> = MutableStateFlow("Sample Dealer Group")

    // Reuses the shared domain constant rather than building a Coordinates value here.
    override val dealerCoordinates: MutableStateFlow<Coordinates> = MutableStateFlow(COORDINATES_TORSLANDA)

    override val vatNumber: StateFlow<String>
        get() = MutableStateFlow("910000000")

    override val timeSlot: StateFlow<String>
        get() = MutableStateFlow("Monday, March 12, 1:00–2:00 pm")

    // Reports loading as true on every read, and because a new flow is made each time, it cannot
    // be switched off from outside.
    override val isLoading: StateFlow<Boolean>
        get() = MutableStateFlow(true)

    override val bookingEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val callEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val shareEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val discount: MutableStateFlow<String> = MutableStateFlow("25$")

    override val waitMessage: MutableStateFlow<String> = MutableStateFlow("I'll just wait here ...")

    override val contactName: MutableStateFlow<String> = MutableStateFlow("John Doe")

    override val isCancelable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Empty string, the only blank text value in this object.
    override val notes: MutableStateFlow<String> = MutableStateFlow("")
    override val message: MutableStateFlow<String> = MutableStateFlow("Some message")
    override val disclaimer: MutableStateFlow<String> = MutableStateFlow("Disclaimer ...")
    override val isDiscounted: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isEditable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val isExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)
}

/**
 * Every callback is a no-op, so interactions in a preview change no state.
 */
private val previewOrchestrator = object : AppointmentSummaryOrchestrator {
    override fun onEditClick() {}
    override fun onCallClick() {}
    override fun onShareClick() {}
    override fun onBookClick() {}
    override fun onDetailsClick() {}
    override fun onContactClick() {}
    override fun onCancelableChanged(isCancel: Boolean) {}
    override fun onCloseClick() {}
    override fun onPrivacyPolicyClick() {}
    override fun onRetryClick() {}
    override fun onAddPreferredRetailer() {}
    // Reports every back press as handled by returning true, without doing anything else.
    override fun onBackPressed(): Boolean = true
    override fun onPause() {}
    override fun onResume() {}
    override fun onStart() {}
    override fun onStop() {}
    override fun onSomethingClicked() {}
}

/**
 * Both functions return the same private singleton on each call, not a new copy.
 */
fun getPreviewViewData(): AppointmentSummaryViewModel.AppointmentSummaryViewData = previewViewData
fun getPreviewOrchestrator(): AppointmentSummaryOrchestrator = previewOrchestrator
