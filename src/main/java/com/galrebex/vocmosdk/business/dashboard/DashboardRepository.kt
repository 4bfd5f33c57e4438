/*
 * Declares the dashboard operations: a suspending request that yields a DashboardMessage or a
 * DashboardError, plus a settable handler for unsolicited updates.
 */
package com.galrebex.vocmosdk.business.dashboard

import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.DashboardMessage
import com.galrebex.vocmosdk.api.entities.error.DashboardError
import com.galrebex.vocmosdk.common.IncomingMessageHandler

internal interface DashboardRepository {
    suspend fun requestDashboard(): VocmoResult<DashboardMessage, DashboardError>
    var dashboardUpdateHandler: IncomingMessageHandler?
}
