/*
 * Maps each OTA status to the software card title. UP_TO_DATE gives no title, INSTALLING gives the
 * installing text, and every other status gives the new-software title.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus.INSTALLING
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus.UP_TO_DATE
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.FlowCollector
import app.resources2.StringResourceIds

class CardTitleCollector(
    private val collector: FlowCollector<TextData?>,
) : FlowCollector<OtaSoftwareStatus> {

    override suspend fun emit(value: OtaSoftwareStatus) {
        // Any status not named below, including enum entries added later, falls through to the
        // new-software title.
        collector.emit(
            value = when (value) {
                UP_TO_DATE -> null
                INSTALLING -> TextData.resource(StringResourceIds.ota_car_software_page_installing_software_card_text)
                else -> TextData.resource(StringResourceIds.ota_car_software_page_new_software_card_title)
            },
        )
    }
}
