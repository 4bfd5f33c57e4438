/*
 * Turns one OTA error record into string and drawable resource IDs for an error screen. A caller
 * stores the record through setErrorData in one MutableStateFlow, and three derived StateFlows map
 * its error type to title, text and icon. Before any record arrives, and for unmatched types, they
 * hold the generic failed title, failed text and info icon.
 */
package se.evtanor.vcc.ui.fragments.postlogin.otaerror

import androidx.lifecycle.ViewModel

import com.galrebex.parch.asStateFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.util.EngineModel

class OtaErrorViewDataMapper : ViewModel(), AppointmentSummaryViewDataMapper.Locked {

    /**
     * Null until setErrorData runs; every exposed flow is derived from it.
     */
    private val errorData = MutableStateFlow<OtaErrorData?>(null)

    override val titleRes = errorData.map { data -> when(data?.errorType){
        OtaErrorType.OTA_INSTALLATION_DEFERRED -> R.string.ota_installation_deffered_title
        OtaErrorType.OTA_INSTALLATION_FAILED -> R.string.ota_installation_failed_title
        OtaErrorType.OTA_INSTALLATION_FAILED_CRITICAL -> R.string.ota_installation_failed_critical_title
        else -> R.string.ota_installation_failed_title
    } }.asStateFlow(R.string.ota_installation_failed_title)

    override val textRes = errorData.map { data -> when(data?.errorType){
        // The non-null assertion holds because a null record yields a null error type, which
        // reaches the else branch.
        OtaErrorType.OTA_INSTALLATION_DEFERRED -> deferredTextFor(data!!)
        OtaErrorType.OTA_INSTALLATION_FAILED -> R.string.ota_installation_failed_text
        OtaErrorType.OTA_INSTALLATION_FAILED_CRITICAL -> R.string.ota_installation_failed_critical_text
        else -> R.string.ota_installation_failed_text
    } }.asStateFlow(R.string.ota_installation_failed_text)

    /**
     * Deferred errors have no case here, so they show the info icon.
     */
    override val iconRes = errorData.map { data -> when(data?.errorType){
        OtaErrorType.OTA_INSTALLATION_FAILED -> R.drawable.ic_ota_error_failed
        OtaErrorType.OTA_INSTALLATION_FAILED_CRITICAL -> R.drawable.ic_ota_error_critical
        else -> R.drawable.ic_ota_error_info
    } }.asStateFlow(R.drawable.ic_ota_error_info)

    /**
     * Unmatched engine models fall back to the ICE text.
     */
    private fun deferredTextFor(errorData: OtaErrorData): Int = when (errorData.engineModel) {
        EngineModel.ICE -> R.string.ota_installation_deffered_text_ice
        EngineModel.BEV -> R.string.ota_installation_deffered_text_bev
        EngineModel.PHEV -> R.string.ota_installation_deffered_text_phev
        else -> R.string.ota_installation_deffered_text_ice
    }

    /**
     * Replaces any earlier record; assigning a value equal to the current one emits no update.
     */
    override fun setErrorData(otaErrorData: OtaErrorData){
        errorData.value = otaErrorData
    }
}
