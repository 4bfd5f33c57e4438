/*
 * Adds a companion factory that builds the account-linking VehicleRemoteService over a supplied
 * gRPC client.
 */
package com.galrebex.car.garage.data.carmanagement.accountlinking

import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations
import app.vehicle.api.VehicleRemoteService

internal fun VehicleRemoteService.Companion.createAccountLinkingRepository(
    grpc: GrpcCarUserManagementInvocations
): VehicleRemoteService {
    return AccountLinkingCarManagementRepositoryImpl(grpc)
}
