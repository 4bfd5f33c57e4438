/*
 * Holds the view state of the additional services list as StateFlows for
 * AppointmentSummaryValetContract. Each setter writes one mutable flow, and hasServicesFlow is
 * derived from the services list.
 */
package se.evtanor.vcc.servicebooking.view.fragments.additionalservices

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel

class AdditionalServicesViewDataMapper(
    private val textResources: TextResourcesPresenter
) : AppointmentSummaryValetContract.ViewDataSource {

    override val servicesFlow = MutableStateFlow<List<AdditionalServiceModel>>(emptyList())
    /**
     * Starts at false. It becomes true after setServices(listOf(a)) and goes back to false after
     * setServices(emptyList()).
     */
    override val hasServicesFlow = servicesFlow.map { it.isNotEmpty() }.toStateFlow(false)
    override val loadingFlow = MutableStateFlow(false)
    override val title = MutableStateFlow("")

    override fun setLoading(isLoading: Boolean) {
        loadingFlow.value = isLoading
    }

    override fun setServices(services: List<AdditionalServiceModel>) {
        servicesFlow.value = services
    }

    override fun setTitleForMarket(market: String) {
        // The title text is looked up per market string from the text resources.
        title.value = textResources.getAdditionalOptionsMainTitle(market)
    }
}
