/*
 * Chooses the info box text for each OTA status. UPDATE_SCHEDULED_SOON gives the 10min_before
 * resource, UP_TO_DATE gives the general information box text, and every other status gives null.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus.UPDATE_SCHEDULED_SOON
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus.UP_TO_DATE
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.FlowCollector
import app.resources2.StringResourceIds

class InfoBoxTextCollector(
    private val collector: FlowCollector<TextData?>,
) : FlowCollector<OtaSoftwareStatus> {

    override suspend fun emit(value: OtaSoftwareStatus) {
        collector.emit(
            value = when (value) {
                // Statuses such as UPDATE_SCHEDULED or INSTALLING reach the else branch and emit
                // null.
                UPDATE_SCHEDULED_SOON -> TextData.resource(StringResourceIds.ota_car_software_page_infobox_10min_before)
                UP_TO_DATE -> TextData.resource(StringResourceIds.ota_car_software_page_informationbox_text)
                else -> null
            },
        )
    }
}
