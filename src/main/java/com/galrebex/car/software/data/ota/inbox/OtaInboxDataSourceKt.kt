/*
 * Supplies a factory that exposes the OTA message repository as a general in-app message
 * repository.
 */
package com.galrebex.car.software.data.ota.inbox

import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessageRepository
import app.inappmessage.InAppMessageRepository
import cache.MessageStateCache

/**
 * Both arguments go straight to the OtaInboxDataSource constructor in the same order.
 */
fun InAppMessageRepository.Companion.createOtaInboxDataSource(
    messageStateCache: MessageStateCache,
    otaInAppMessageRepository: OtaInAppMessageRepository,
): InAppMessageRepository =
    OtaInboxDataSource(
        messageStateCache,
        otaInAppMessageRepository,
    )
