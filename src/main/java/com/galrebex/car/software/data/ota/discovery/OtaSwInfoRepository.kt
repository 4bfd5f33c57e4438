/*
 * Declares per-VIN OTA software info as a StateFlow, plus channel open and close calls.
 */
package com.galrebex.car.software.data.ota.discovery

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow
import otainfo.OtaSwInfo

interface OtaSwInfoRepository {

    companion object
    fun getOtaSwInfo(vin: Vin): StateFlow<OtaSwInfo?>

    fun openChannel(vin: Vin)

    fun closeChannels()
}
