/*
 * Formats each version string into the new-software card text resource, with the version as its
 * argument. A null version passes through as null, so no text is produced.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.FlowCollector
import app.resources2.StringResourceIds

class NewSoftwareTextCollector(
    private val collector: FlowCollector<TextData?>,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        collector.emit(
            value = value?.let {
                TextData.resourceWithStrings(
                    StringResourceIds.ota_car_software_page_new_software_card_text,
                    it,
                )
            },
        )
    }
}
