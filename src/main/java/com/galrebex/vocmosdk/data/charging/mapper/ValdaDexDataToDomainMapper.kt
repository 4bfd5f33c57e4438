package com.galrebex.vocmosdk.data.charging.mapper

import com.galrebex.vocmosdk.api.entities.ValdaDexMessage
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.charging.model.ValdaDex

/**
 * Responsible for mapping from data model to domain model.
 */
internal class ValdaDexDataToDomainMapper : Mapper<ValdaDex, ValdaDexMessage> {
    /**
     * The target is the API entity ValdaDexMessage. start, stop and activated are copied
     * unchanged.
     */
    override fun map(value: ValdaDex): ValdaDexMessage {
        return ValdaDexMessage(
            start = value.start,
            stop = value.stop,
            activated = value.activated,
        )
    }
}
