package se.evtanor.vcc.servicebooking.viewmodel

import androidx.databinding.BaseObservable

/**
 * What the debug tools screen shows: consent, the selected VIN's search label, the Customer API end point and
 * whether unsaved changes wait for "apply". DebugToolsViewModel sets the values, then calls notifyChange().
 */
class ConfigState : BaseObservable() {
    var consented: Boolean = false
        private set
    var statusText: String = ""
        private set
    var searchLabel: String = ""
        private set
    var consentToggle: Boolean = false
        private set
    var endPointName: String = ""
        private set
    var regionName: String = ""
        private set
    var environmentName: String = ""
        private set
    var configChanged: Boolean = false
        private set

    fun setConsented(value: Boolean) { consented = value }
    fun setStatusText(value: String) { statusText = value }
    fun setSearchLabel(value: String) { searchLabel = value }
    fun setConsentToggle(value: Boolean) { consentToggle = value }
    fun setEndPointName(value: String) { endPointName = value }
    fun setRegionName(value: String) { regionName = value }
    fun setEnvironmentName(value: String) { environmentName = value }
    fun setConfigChanged(value: Boolean) { configChanged = value }
}
