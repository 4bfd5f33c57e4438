/*
 * Wraps the classic remote API as a car-management data source, so that network errors,
 * unsuccessful HTTP responses and a missing relation all come back as a failed Result instead of
 * being thrown. Listing and self-removal both fetch the current user and the vehicle, then compare
 * the vehicle's relation ids with the user's relations.
 */
package com.galrebex.car.garage.data.carmanagement.classic.datasource.remote

import api.ClassicCarManagementApi
import datasource.CarManagementDataSource
import ownership.LinkedAccount
import retrofit2.HttpException

class ClassicCarManagementRemoteDataSource internal constructor(
    private val classicCarManagementApi: ClassicCarManagementApi,
) : CarManagementDataSource {

    /**
     * Each relation id triggers one more request, made one after another. A vehicle with 3
     * relations costs 5 calls, and an empty relation list returns an empty list after 2 calls.
     */
    override suspend fun getLinkedAccountList(vin: String): Result<List<LinkedAccount>> {
        return runCatching {
            val appUser = classicCarManagementApi.getUser()
            val vehicle = classicCarManagementApi.getVehicle(vin = vin)
            vehicle
                .vehicleAccountRelations
                .map { relationId ->
                    val relation = classicCarManagementApi.getCustomerVehicleRelation(relationId = relationId)
                    LinkedAccount(
                        accountId = relation.customerVehicleRelationId.toString(),
                        email = relation.username,
                        null,
                        null,
                        // the account is linked when the current user holds the same relation
                        isLinkedToCar = appUser.accountVehicleRelations.any {
                            it.relation == relation.accountVehicleRelation
                        },
                        null,
                    )
                }
        }
    }

    override suspend fun deleteLinkedAccount(vin: String, userId: String): Result<Unit> = runCatching {
        val response = classicCarManagementApi.deleteAccountLink(accountId = userId)
        // Turning a non-successful response into an HttpException makes runCatching report it as a
        // failure. Without this check, a rejected call would look like success.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun endOwnership(vin: String): Result<Unit> = runCatching {
        val response = classicCarManagementApi.endOwnership(vin = vin)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    override suspend fun removeItself(vin: String): Result<Unit> = runCatching {
        val appUser = classicCarManagementApi.getUser()
        val vehicle = classicCarManagementApi.getVehicle(vin = vin)
        // find the vehicle relation that belongs to the current user
        val relationId = vehicle.vehicleAccountRelations.firstOrNull { vehicleRelationId ->
            appUser.accountVehicleRelations.any { it.relation == vehicleRelationId }
        }
        // When none of the vehicle's relations belongs to the user, the IllegalStateException
        // becomes the failed Result and no delete request is sent.
        checkNotNull(relationId) { "no user relation found for current car" }
        // Only the first matching relation is deleted, even if the user holds several on this
        // vehicle.
        val response = classicCarManagementApi.deleteCustomerVehicleRelation(relationId = relationId)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
