/*
 * Keeps the observable state of the services list screen in state flows that callers update
 * through setter methods. The three lists are replaced whole by their setters. Selecting,
 * deselecting and repair descriptions are written in place into each item's own mutable state, so
 * those changes emit no new list. After each in-place change, anyServiceSelected is recomputed
 * from selectedServiceModels, which gathers the selected items of the primary and secondary lists.
 * serviceTitleVisible is derived by combining the two list flows.
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.modelitem.AdditionalServiceItem
import se.evtanor.vcc.servicebooking.domain.modelitem.ServiceItem

class ServicesListViewDataMapper : ServicesListContract.ViewDataMapper {
    override val primaryServices = MutableStateFlow<List<ServiceItem>>(emptyList())
    override val secondaryServices = MutableStateFlow<List<ServiceItem>>(emptyList())
    override val additionalServices = MutableStateFlow<List<AdditionalServiceItem>>(emptyList())

    // True as soon as there is any primary or secondary service to show
    val serviceTitleVisible = combine(primaryServices, secondaryServices) { primary, secondary ->
        (primary + secondary).isNotEmpty()
    }.toStateFlow(false)
    override val servicesEditable = MutableStateFlow(false)
    override val anyServiceSelected = MutableStateFlow(false)
    override val description = MutableStateFlow("")
    override val disclaimer = MutableStateFlow<CharSequence>("")
    override val progressVisible = MutableStateFlow(true)
    override val contentVisible = MutableStateFlow(true)
    override val saving = MutableStateFlow(false)
    override fun setSaving(value: Boolean) {
        saving.value = value
    }

    /**
     * Writes the message into the first primary item whose type is "repair". If there is none, the
     * item write is skipped, but description and anyServiceSelected are still updated.
     */
    override fun updateRepairDescription(message: String) {
        primaryServices.value.indexOfFirst { it.service.type == "repair" }.takeIf { it != -1 }?.let {
            primaryServices.value[it].description.value = message
        }

        anyServiceSelected.value = hasSelection
        description.value = message
    }

    /**
     * Sets the flag directly, even if it disagrees with the current selections. The next toggle,
     * select, deselect or repair description update replaces it with the derived value.
     */
    override fun setAnyServiceSelected(value: Boolean) {
        anyServiceSelected.value = value
    }

    /**
     * Primary items come first, then secondary, each in list order. For example, primary [A
     * selected, B] and secondary [C selected] give [A.service, C.service].
     */
    override val selectedServiceModels: List<ServiceModel>
        get() = (primaryServices.value + secondaryServices.value).filter { it.selected.value }.map { it.service }
    val hasSelection: Boolean
        get() = selectedServiceModels.isNotEmpty()

    /**
     * Replaces the list without recomputing anyServiceSelected. Items that arrive already selected
     * are not reflected in it until a later selection change or a call to setAnyServiceSelected.
     */
    override fun setPrimaryServices(list: List<ServiceItem>) {
        primaryServices.value = list
    }

    override fun setProgressVisible(value: Boolean) {
        progressVisible.value = value
    }

    override fun setDisclaimer(content: CharSequence) {
        disclaimer.value = content
    }

    override fun setAdditionalServices(list: List<AdditionalServiceItem>) {
        additionalServices.value = list
    }

    /**
     * indexOf matches by equals, so only the first equal element flips. An item not in the list
     * leaves selections alone, and the flag is still recomputed.
     */
    override fun togglePrimaryService(item: ServiceItem) {
        primaryServices.value.indexOf(item).takeIf { it != -1 }?.let {
            primaryServices.value[it].selected.value = !primaryServices.value[it].selected.value
        }

        anyServiceSelected.value = hasSelection
    }

    override fun setSecondaryServices(list: List<ServiceItem>) {
        secondaryServices.value = list
    }

    override fun deselectPrimaryService(item: ServiceItem) {
        primaryServices.value.indexOf(item).takeIf { it != -1 }?.let {
            primaryServices.value[it].selected.value = false
        }

        anyServiceSelected.value = hasSelection
    }

    override fun toggleSecondaryService(item: ServiceItem) {
        secondaryServices.value.indexOf(item).takeIf { it != -1 }?.let {
            secondaryServices.value[it].selected.value = !secondaryServices.value[it].selected.value
        }

        anyServiceSelected.value = hasSelection
    }

    override fun deselectSecondaryService(item: ServiceItem) {
        secondaryServices.value.indexOf(item).takeIf { it != -1 }?.let {
            secondaryServices.value[it].selected.value = false
        }

        anyServiceSelected.value = hasSelection
    }

    override fun setServicesEditable(value: Boolean) {
        servicesEditable.value = value
    }

    override fun selectPrimaryService(item: ServiceItem) {
        primaryServices.value.indexOf(item).takeIf { it != -1 }?.let {
            primaryServices.value[it].selected.value = true
        }

        anyServiceSelected.value = hasSelection
    }

    override fun setContentVisible(value: Boolean) {
        contentVisible.value = value
    }
}
