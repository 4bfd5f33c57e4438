/*
 * Holds the failure screen state in three StateFlows that start as OTA_UPDATE_FAILED with empty
 * texts, until present maps a failure type to its title and description strings.
 */
package com.galrebex.car.software.ui.softwarefailed

import com.galrebex.car.software.ui.softwarefailed.entity.CarSoftwareFailureType
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.MutableStateFlow
import app.resources2.StringResourceIds

class CarSoftwareFailureViewDataImpl : CarSoftwareFailureContract.ViewModelContract {
    /**
     * Declared as MutableStateFlow, so code holding this class type can write it, while the
     * contract exposes it only as a StateFlow.
     */
    override val failureType: MutableStateFlow<CarSoftwareFailureType> =
        MutableStateFlow(CarSoftwareFailureType.OTA_UPDATE_FAILED)

    override val title: MutableStateFlow<TextData> = MutableStateFlow(TextData.literal(""))
    override val description: MutableStateFlow<TextData> = MutableStateFlow(TextData.literal(""))

    override fun present(carSoftwareFailureType: CarSoftwareFailureType) {
        // The type is set before the texts, so a collector of failureType can briefly see the
        // previous title and description. An equal type emits nothing new, because StateFlow drops
        // equal values.
        failureType.value = carSoftwareFailureType

        // Each type picks a pair of string ids; for example, OTA_UPDATE_FAILED_CRITICAL sets both
        // the title and the description to the critical ids.
        when (carSoftwareFailureType) {
            CarSoftwareFailureType.OTA_UPDATE_FAILED -> {
                title.value = TextData.resource(StringResourceIds.ota_software_update_failed_title)
                description.value =
                    TextData.resource(StringResourceIds.ota_software_update_failed_description)
            }
            CarSoftwareFailureType.OTA_UPDATE_FAILED_CRITICAL -> {
                title.value =
                    TextData.resource(StringResourceIds.ota_software_update_failed_critical_title)
                description.value =
                    TextData.resource(StringResourceIds.ota_software_update_failed_critical_description)
            }
            CarSoftwareFailureType.OTA_SOFTWARE_GENERAL_FAILED -> {
                title.value = TextData.resource(StringResourceIds.ota_general_error_modal_title)
                description.value = TextData.resource(StringResourceIds.ota_general_error_modal_text)
            }
        }
    }
}
