/*
 * Picks the status label for each OTA status. The two scheduled states get the starting-soon and
 * scheduled resources, PREPARING_INSTALLATION gets an empty literal, and every other status gets
 * null.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus.PREPARING_INSTALLATION
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus.UPDATE_SCHEDULED
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus.UPDATE_SCHEDULED_SOON
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.FlowCollector
import app.resources2.StringResourceIds

class StatusLabelCollector(
    private val collector: FlowCollector<TextData?>,
) : FlowCollector<OtaSoftwareStatus> {

    override suspend fun emit(value: OtaSoftwareStatus) {
        collector.emit(
            value = when (value) {
                UPDATE_SCHEDULED_SOON -> TextData.resource(StringResourceIds.ota_status_label_update_starting_soon)
                UPDATE_SCHEDULED -> TextData.resource(StringResourceIds.ota_status_label_update_scheduled)
                // Returns the shared empty literal rather than null, so this status yields a
                // non-null text. That text can be told apart from the null emitted by the else
                // branch, for example for UP_TO_DATE.
                PREPARING_INSTALLATION -> CarSoftwareDetailsViewDataMapper.emptyText
                else -> null
            },
        )
    }
}
