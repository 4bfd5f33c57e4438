package com.galrebex.vocmosdk.business.message.protobuf.rvs

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.common.Sendable

/**
 * Dashboard request composer, inherited by RemoteVehicleServicesComposer, which therefore also
 * offers composeDashboardRequest.
 */
interface DashboardService {
    /**
     * Create sendable that can be used to initiate dashboard request
     *
     * @return Sendable message
     */
    fun composeDashboardRequest(): VocmoResult<Sendable, VocmoError>
}
