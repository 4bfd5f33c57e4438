/*
 * Supplies a fixed view-data object and a listener for the selected services screen, so it can be
 * shown without a real data source. The view data holds two primary services (a priced maintenance
 * item and an unpriced repair item), two additional services, and preset texts and flags. The
 * listener returns true from onBackPressed and does nothing for lifecycle, close and retry calls.
 * For check and edit events it prints a short message. Both objects are created once at file
 * level, and the two accessors at the end hand out those same instances.
 */
package se.evtanor.vcc.servicebooking.view.fragments.selectedservices.mock

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.modelitem.AdditionalServiceItem
import se.evtanor.vcc.servicebooking.domain.modelitem.ServiceItem
import se.evtanor.vcc.servicebooking.view.fragments.selectedservices.SelectedServicesContract
import se.evtanor.vcc.servicebooking.view.fragments.selectedservices.SelectedServicesListener

/**
 * Nothing in this file writes to these flows, so each keeps the value given here unless a holder
 * of the object assigns a new one.
 */
private val viewData: SelectedServicesContract.ViewData = object : SelectedServicesContract.ViewData {
    // Selection and description live in Compose mutable states inside each item, so they can
    // change without a new list being emitted. The second item's type "repair" is the same string
    // the services list mapper looks for when it stores a repair description.
    override val primaryServices: MutableStateFlow<List<ServiceItem>> = MutableStateFlow(
        listOf(
            ServiceItem(
                ServiceModel(type = "service", suggestedName = "Maintenance service", price = "250$", selectedName = "Maintenance service"),
                selected = mutableStateOf(false),
                description = mutableStateOf("")
            ),
            ServiceItem(
                ServiceModel(type = "repair", suggestedName = "Repair", price = "", selectedName = "Repair"),
                mutableStateOf(false),
                mutableStateOf("")
            ),
        )
    )
    override val additionalServices: MutableStateFlow<List<AdditionalServiceItem>> = MutableStateFlow(
        listOf(
            AdditionalServiceItem(
                AdditionalServiceModel("polestarupgrade", name = "Performance upgrade tuning", price = 745.0, priceDescription = "", category = "Your car", selected = false),
                mutableStateOf(false)
            ),
            AdditionalServiceItem(
                AdditionalServiceModel("roadsideassistance", name = "Roadside assistance", price = 0.0, priceDescription = "FREE (worth \u00a3119)", category = "Your car", selected = false),
                mutableStateOf(false)
            )
        )
    )
    override val price: MutableStateFlow<String> = MutableStateFlow("200$")
    val disclaimer: MutableStateFlow<String> = MutableStateFlow("The disclaimer disclaiming something ...")
    override val franceNotice: MutableStateFlow<String> = MutableStateFlow("Bon jour Acme Motors ...")
    override val serviceTitleVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val servicesEditable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val progressVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val anyServiceSelected: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val saving: MutableStateFlow<Boolean> = MutableStateFlow(false)
}

private val listener: SelectedServicesListener = object : SelectedServicesListener {
    override fun onBackPressed(): Boolean = true

    override fun onCloseClick() = Unit
    override fun onRetryClick() = Unit
    override fun onStart() = Unit
    override fun onResume() = Unit
    override fun onPause() = Unit
    override fun onStop() = Unit

    // The passed item and flag are not used, so no selected state changes here.
    override fun onPrimaryServiceChecked(serviceItem: ServiceItem, checked: Boolean) {
        println("onPrimaryServiceChecked!")
    }

    override fun onAdditionalServiceChecked(additionalServiceItem: AdditionalServiceItem, checked: Boolean) {
        println("onAdditionalServiceChecked!")
    }

    override fun onEditServicesClick() {
        println("onEditServicesClick!")
    }

    override fun onEditServicesTap() {
        println("onEditServicesClick!")
    }

    override fun onBottomSheetDismissed() = Unit
    override fun onEditServicesButtonClick() {
        println("onEditServicesClick!")
    }

    override fun onFrancePriceDisclaimerClick() {
        println("onFrancePriceDisclaimerClick!")
    }
}

/**
 * Each call returns the same file-level instance, so state written through one caller is seen by
 * every other.
 */
internal fun getListener() = listener
internal fun getViewData() = viewData
