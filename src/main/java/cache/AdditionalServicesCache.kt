package cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel

/**
 * The additional services last fetched; null until a list is stored. While caching is switched
 * off nothing is kept and observers see null.
 */
class AdditionalServicesCache {

    private val additionalServices = MutableStateFlow<List<AdditionalServiceModel>?>(null)
    private var cacheEnabled = true

    fun setCacheEnabled(enabled: Boolean) {
        cacheEnabled = enabled
        if (!enabled) additionalServices.value = null
    }

    fun observeAdditionalServices(): StateFlow<List<AdditionalServiceModel>?> = additionalServices

    fun setAdditionalServices(list: List<AdditionalServiceModel>) {
        if (cacheEnabled) additionalServices.value = list
    }
}
