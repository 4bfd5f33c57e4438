/*
 * Converts a remote ErsStatusMessage into a data-layer ErsStatus. Only the two status codes come
 * from the message; the id is Id.Unknown and the TimeSpan is zero.
 */
package com.galrebex.vocmosdk.data.soldero.remote.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.common.model.Id
import com.galrebex.vocmosdk.data.soldero.model.ErsStatus
import com.galrebex.vocmosdk.data.soldero.remote.model.ErsStatusMessage

internal class ErsStatusRemoteToDataMapper : Mapper<ErsStatusMessage, ErsStatus> {
    override fun map(value: ErsStatusMessage): ErsStatus =
        ErsStatus(
            Id.Unknown,
            TimeSpan(0L),
            statusType = value.statusType,
            startResultType = value.startResultType,
        )
}
