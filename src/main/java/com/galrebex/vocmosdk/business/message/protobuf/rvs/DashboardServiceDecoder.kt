package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.DashboardMessage

/**
 * Decodes dashboard payloads. The response and the update both yield DashboardMessage, so the
 * result type alone does not show which kind was decoded.
 */
interface DashboardServiceDecoder {

    /**
     * Parse a byte array as dashboard response message
     *
     * @param data message payload data as byte array
     * @return decoded dashboard data structure
     */
    fun decodeDashboardResponse(data: ByteArray): VocmoResult<DashboardMessage, VocmoError>

    /**
     * Parse a byte array as dashboard update message
     *
     * @param data message payload data as byte array
     * @return decoded dashboard data structure
     */
    fun decodeDashboardUpdate(data: ByteArray): VocmoResult<DashboardMessage, VocmoError>
}
