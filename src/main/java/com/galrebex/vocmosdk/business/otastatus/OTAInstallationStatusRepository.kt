/*
 * Declares the contract for asking the car for its OTA installation status and for receiving
 * status updates that arrive without a request.
 */
package com.galrebex.vocmosdk.business.otastatus

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.OTAInstallationStatusMessage
import com.galrebex.vocmosdk.api.entities.error.OTAInstallationStatusError
import com.galrebex.vocmosdk.common.IncomingMessageHandler

internal interface OTAInstallationStatusRepository {
    /**
     * Receives unsolicited status updates; while null, those updates are dropped.
     */
    var otaInstallationStatusUpdateHandler: IncomingMessageHandler?
    suspend fun requestOTAInstallationStatus(): VocmoResult<OTAInstallationStatusMessage, OTAInstallationStatusError>
}
