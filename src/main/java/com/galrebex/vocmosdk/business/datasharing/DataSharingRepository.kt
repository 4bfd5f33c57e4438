/*
 * Declares the data sharing operations: a suspending request returning a DataSharingMessage or a
 * DataSharingStatusError, and a settable handler for unsolicited data sharing updates.
 */
package com.galrebex.vocmosdk.business.datasharing

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.DataSharingMessage
import com.galrebex.vocmosdk.api.entities.error.DataSharingStatusError
import com.galrebex.vocmosdk.common.IncomingMessageHandler

internal interface DataSharingRepository {
    suspend fun requestDataSharing(): VocmoResult<DataSharingMessage, DataSharingStatusError>
    var dataSharingUpdateHandler: IncomingMessageHandler?
}
