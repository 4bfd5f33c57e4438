/*
 * Implements the car management repository as a pass-through: each method hands its VIN, and a
 * user id where taken, to the data source and returns that Result unchanged.
 */
package com.galrebex.car.garage.data.carmanagement.classic.repository

import datasource.CarManagementDataSource
import domain.CarManagementRepository
import ownership.LinkedAccount

class ClassicCarManagementRepositoryImpl(
    private val dataSource: CarManagementDataSource
) : CarManagementRepository {

    override suspend fun getLinkedAccountList(vin: String): Result<List<LinkedAccount>> =
        dataSource.getLinkedAccountList(vin)

    override suspend fun deleteLinkedAccount(vin: String, userId: String): Result<Unit> =
        dataSource.deleteLinkedAccount(vin, userId)

    override suspend fun endOwnership(vin: String): Result<Unit> = dataSource.endOwnership(vin)
    /**
     * Takes no user id, so the data source decides which account is the current one.
     */
    override suspend fun deleteCurrentUserLinkedAccount(vin: String): Result<Unit> =
        dataSource.deleteCurrentUserLinkedAccount(vin)
}
