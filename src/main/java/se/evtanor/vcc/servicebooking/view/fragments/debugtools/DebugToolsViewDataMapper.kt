/*
 * Keeps the debug tools screen's display state in state flows that a caller fills through setter
 * calls and a view collects. Most setters write one value into one flow. The three config text
 * flows are derived from a single config flow, so one setCustomerApiConfig call refreshes all
 * three. The status message flow is written by two setters, so the later call decides what is
 * shown.
 */
package se.evtanor.vcc.servicebooking.view.fragments.debugtools

import androidx.lifecycle.ViewModel
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel

class DebugToolsViewDataMapper(
    textResourcesPresenter: TextResourcesPresenter
) : ViewModel(), DebugTools.AppointmentConfirmationView {

    /**
     * Starts from CustomerApiConfigModel.default(), so the derived text flows have a config to map
     * before setCustomerApiConfig is first called.
     */
    private val customerApiConfig = MutableStateFlow(CustomerApiConfigModel.default())
    private val marketVin = MutableStateFlow<String?>(null)
    override val debugEnabled = MutableStateFlow(false)

    // Names of the current config's parts, derived from the config flow
    override val environmentText = customerApiConfig.map { it.environment.name }.toStateFlow("")
    override val regionText = customerApiConfig.map { it.region.name }.toStateFlow("")
    override val endpointText = customerApiConfig.map { it.customerApiEndPoint.name }.toStateFlow("")

    override val overrideEnabled = MutableStateFlow(false)

    override val statusMessage = MutableStateFlow("")
    override val consentToggle = MutableStateFlow(false)
    override val mockEnabled = MutableStateFlow(false)
    override val analyticsEnabled = MutableStateFlow(false)
    override val networkEnabled = MutableStateFlow(false)
    override val loggingEnabled = MutableStateFlow(false)
    /**
     * The consent options are read from textResourcesPresenter once, at construction, and no
     * method here changes them afterwards.
     */
    override val consentOptions = MutableStateFlow(textResourcesPresenter.getUserConsentOptionsList())

    override val marketOptions = MutableStateFlow<List<String>>(emptyList())
    override val regionOptions = MutableStateFlow<List<String>>(emptyList())
    override val environmentOptions = MutableStateFlow<List<String>>(emptyList())

    /**
     * Returns the backing mutable flow itself rather than a read-only view, so a caller can write
     * to it directly and skip the formatting in setMarketVin.
     */
    override fun getMarketVinText(): MutableStateFlow<String?> {
        return marketVin
    }

    override fun setDebugEnabled(enabled: Boolean) {
        debugEnabled.value = enabled
    }

    override fun setOverrideEnabled(enabled: Boolean) {
        overrideEnabled.value = enabled
    }

    /**
     * Shares statusMessage with setConsentStatus, so an error text is replaced by the next consent
     * status call, and the other way round.
     */
    override fun setErrorToStatus(error: String) {
        statusMessage.value = error
    }

    override fun setConsentToggle(enabled: Boolean) {
        consentToggle.value = enabled
    }

    override fun setConsentStatus(consented: Boolean) {
        // The status strings are fixed English text and do not come from textResourcesPresenter.
        statusMessage.value = if (consented) "Consented" else "Not consented"
    }

    override fun setMockEnabled(enabled: Boolean) {
        mockEnabled.value = enabled
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        analyticsEnabled.value = enabled
    }

    override fun setNetworkEnabled(enabled: Boolean) {
        networkEnabled.value = enabled
    }

    override fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled.value = enabled
    }

    override fun setMarketOptions(options: List<String>) {
        marketOptions.value = options
    }

    override fun setRegionOptions(options: List<String>) {
        regionOptions.value = options
    }

    override fun setCustomerApiConfig(customerApiConfig: CustomerApiConfigModel) {
        this.customerApiConfig.value = customerApiConfig
    }

    override fun setEnvironmentOptions(options: List<String>) {
        environmentOptions.value = options
    }

    override fun setMarketVin(market: String?, vin: String) {
        // For example, market "SE" and vin "ABC123" produce "(SE market) ABC123".
        marketVin.value = "($market market) $vin"
    }

}
