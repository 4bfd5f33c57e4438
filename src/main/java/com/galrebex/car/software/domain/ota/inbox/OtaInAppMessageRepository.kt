/*
 * Defines the storage contract for OTA inbox messages, plus function types for the save and remove
 * operations that the use case providers bind.
 */
package com.galrebex.car.software.domain.ota.inbox

import com.galrebex.car.information.domain.entity.Vin

internal typealias SaveOtaInAppMessageUseCase = suspend (message: OtaInAppMessage) -> Unit
internal typealias RemoveOtaInAppMessageUseCase = suspend (vin: Vin) -> Unit

interface OtaInAppMessageRepository {
    suspend fun removeOtaInAppMessage(vin: Vin)
    suspend fun retrieveOtaInAppMessage(): List<OtaInAppMessage>
    suspend fun saveOtaInAppMessage(message: OtaInAppMessage): Unit

    companion object
}
