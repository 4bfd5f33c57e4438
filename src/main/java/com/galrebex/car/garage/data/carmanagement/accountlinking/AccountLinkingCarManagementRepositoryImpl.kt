/*
 * Adapts VehicleRemoteService to the gRPC user-management calls. Each override forwards its VIN,
 * plus a user ID in one case, to one grpc method and returns that method's Result unchanged,
 * keeping no state.
 */
package com.galrebex.car.garage.data.carmanagement.accountlinking

import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations
import ownership.EndOwnershipResult
import ownership.LinkedAccount
import app.vehicle.api.VehicleRemoteService

internal class AccountLinkingCarManagementRepositoryImpl(
    private val grpc: GrpcCarUserManagementInvocations
) : VehicleRemoteService {

    /**
     * Removes the caller's own link, while assignUser removes the one for userId.
     */
    override suspend fun clearVehicleData(vin: String): Result<Unit> {
        return grpc.deleteItselfLinkedAccount(vin)
    }

    override suspend fun getVehicleItems(vin: String): Result<List<LinkedAccount>> {
        return grpc.getLinkedAccountList(vin)
    }

    /**
     * Despite its name, this deletes the linked account of userId on the vehicle.
     */
    override suspend fun assignUser(vin: String, userId: String): Result<Unit> {
        return grpc.deleteLinkedAccount(vin, userId)
    }

    /**
     * Ends ownership of the vehicle and returns the resulting EndOwnershipResult.
     */
    override suspend fun getVehicleDetails(vin: String): Result<EndOwnershipResult> {
        return grpc.endOwnership(vin)
    }
}
