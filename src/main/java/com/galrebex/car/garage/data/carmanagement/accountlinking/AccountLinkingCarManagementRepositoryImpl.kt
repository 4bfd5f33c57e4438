package com.galrebex.car.garage.data.carmanagement.accountlinking

import com.galrebex.car.garage.data.usermanagement.GrpcCarUserManagementInvocations
import ownership.EndOwnershipResult
import ownership.LinkedAccount
import app.vehicle.api.VehicleRemoteService

/**
 * Every call forwards to grpc unchanged, so Result failures come straight from it.
 */
internal class AccountLinkingCarManagementRepositoryImpl(
    private val grpc: GrpcCarUserManagementInvocations
) : VehicleRemoteService {

    /**
     * Removes the caller's own link, while deleteLinkedAccount removes the one for userId.
     */
    override suspend fun deleteCurrentUserLinkedAccount(vin: String): Result<Unit> {
        return grpc.deleteItselfLinkedAccount(vin)
    }

    override suspend fun getLinkedAccountList(vin: String): Result<List<LinkedAccount>> {
        return grpc.getLinkedAccountList(vin)
    }

    override suspend fun deleteLinkedAccount(vin: String, userId: String): Result<Unit> {
        return grpc.deleteLinkedAccount(vin, userId)
    }

    override suspend fun endOwnership(vin: String): Result<EndOwnershipResult?> {
        return grpc.endOwnership(vin)
    }
}
