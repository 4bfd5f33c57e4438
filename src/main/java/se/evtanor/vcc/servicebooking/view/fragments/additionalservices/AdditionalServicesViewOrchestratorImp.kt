/*
 * Drives the additional-services screen. On start it loads the service catalog and marks each
 * service selected when its id is in the stored selection. If nothing is selected, it preselects
 * road assistance, then hands the items to the presentable. The title follows the vehicle model's
 * market. Confirm stores the selection the presentable reports, while dismiss and skip store an
 * empty list; each then navigates back.
 */
package se.evtanor.vcc.servicebooking.view.fragments.additionalservices

import androidx.compose.runtime.mutableStateOf

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

import se.evtanor.vcc.servicebooking.domain.modelitem.AdditionalServiceItem
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UpdateSelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.services.ServiceCatalog
import se.evtanor.vcc.servicebooking.usecase.text.DisclaimerButtonTextUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.utils.ListUtils

class AdditionalServicesViewOrchestratorImp(
    private val presentable: AdditionalServicesContract.AppointmentDetailsPresentable,
    private val navigation: ChargingSummaryOrchestrator,
    private val analytics: AdditionalServicesAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val fetchedAdditionalServicesUseCase: ServiceCatalog,
    private val updateSelectedAdditionalServicesUseCase: UpdateSelectedAdditionalServicesUseCase,
    private val vehicleModelUseCase: VehicleModelUseCase,
    private val selectedAdditionalServicesUseCase: SelectedAdditionalServicesUseCase,
    private val disclaimerButtonTextUseCase: DisclaimerButtonTextUseCase
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope,
), AdditionalServicesOrchestrator {

    public override fun onConfirm() {
        // Stores the selection as the presentable reports it at confirm time, which includes any
        // toggles made through onItemClicked, not the list built on start.
        updateSelectedAdditionalServicesUseCase(presentable.selectedAdditionalServices())
        analytics.trackConfirm()
        navigation.navigateBack()
    }

    public override fun onDismiss() {
        // Dismissing clears the stored selection rather than keeping the one read on start.
        updateSelectedAdditionalServicesUseCase(emptyList())
        analytics.trackDismiss()
        navigation.navigateBack()
    }

    public override fun onResume() {
        super.onResume()
        analytics.trackScreenView()
    }

    public override fun onContinue() {
        // Hands the presentable's current item list, mapped by ListUtils.mapForNavigation, to the
        // next step instead of writing it through the update use case.
        navigation.navigateToNext(ListUtils.mapForNavigation(presentable.additionalServiceItems().value))
    }

    public override fun onStart() {
        super.onStart()
        // The title and list work runs inside launchInViewScope blocks, while presentDisclaimer
        // runs directly, on the items the presentable holds when onStart executes.
        presentTitle()
        presentAdditionalServicesList()
        presentDisclaimer()
    }

    public override fun onSkip() {
        // Same as onDismiss but with no analytics event.
        updateSelectedAdditionalServicesUseCase(emptyList())
        navigation.navigateBack()
    }

    private fun presentAdditionalServicesList() {
        launchInViewScope {
            val fetchedServices = fetchedAdditionalServicesUseCase().value
            // The stored selection is read again for each fetched service, and a service counts as
            // selected when any stored service has the same id, so matching is by id, not by
            // object identity.
            val itemsWithFlow = fetchedServices.map { service ->
                val selectedServices = selectedAdditionalServicesUseCase().value
                AdditionalServiceItem(
                    service = service,
                    selected = mutableStateOf(
                        selectedServices.any { selectedService -> selectedService.id == service.id }
                    )
                )
            }
            // Works on the MutableState of the items just built, before they reach the
            // presentable.
            val servicesWithRoadAssistanceIncluded = ensureRoadAssistanceSelected(itemsWithFlow)
            presentable.presentAdditionalServiceItems(
                additionalServiceItems = servicesWithRoadAssistanceIncluded
            )
        }
    }

    // Preselects road assistance when no service is selected yet.
    private fun ensureRoadAssistanceSelected(itemsWithFlow: List<AdditionalServiceItem>): List<AdditionalServiceItem> {
        // Example: items [A, RoadAssistance, B] all false gives RoadAssistance true; if A was
        // already true, nothing changes. Every road-assistance item is set, not only the first.
        if (itemsWithFlow.none { it.selected.value }) {
            itemsWithFlow.forEach {
                if (it.service.isRoadAssistance()) it.selected.value = true
            }
        }
        // Returns the same list instance, whose selected states were changed in place.
        return itemsWithFlow
    }

    private fun presentTitle() {
        launchInViewScope {
            val vehicleModelFlow = vehicleModelUseCase()
            // distinctUntilChanged skips consecutive equal models, and an emission with a null
            // market leaves the previous title unchanged.
            vehicleModelFlow.distinctUntilChanged().collect { model ->
                val market = model.market
                if (market != null) {
                    presentable.presentTitle(market = market)
                }
            }
        }
    }

    private fun presentDisclaimer() {
        val additionalServices =
            ListUtils.mapForDisclaimer(presentable.additionalServiceItems().value)
        // The disclaimer text is built once from the mapped items and is not refreshed by later
        // item changes in this class.
        presentable.presentDisclaimerButtonText(disclaimerButtonTextUseCase.createText(additionalServices))
    }

    public override fun onItemClicked(index: Int) {
        // Tracking happens before the presentable handles the index; the index is passed on
        // unchecked.
        analytics.trackItemClick()
        presentable.handleItemClick(index = index)
    }

}
