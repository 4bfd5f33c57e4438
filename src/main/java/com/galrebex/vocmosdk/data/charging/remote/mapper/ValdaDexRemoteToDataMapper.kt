/*
 * Converts a received ValdaDex message into the data-layer ValdaDex model, copying start, stop and
 * activated as they are. As with the battery status mapper, every result gets Id.Unknown and a
 * zero age.
 */
package com.galrebex.vocmosdk.data.charging.remote.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.common.TimeSpan
import com.galrebex.vocmosdk.data.charging.model.ValdaDex
import com.galrebex.vocmosdk.data.charging.remote.model.ValdaDexRemoteMessage
import com.galrebex.vocmosdk.data.common.model.Id

internal class ValdaDexRemoteToDataMapper :
    Mapper<ValdaDexRemoteMessage, ValdaDex> {

    override fun map(value: ValdaDexRemoteMessage) =
        ValdaDex(
            id = Id.Unknown,
            ageInSeconds = TimeSpan(0L),
            start = value.start,
            stop = value.stop,
            activated = value.activated,
        )
}
