/*
 * Supplies charge-limit errors for a vehicle by combining two sources: errors stored locally per
 * VIN, and errors inferred from the observed charge-limit status. Saving and clearing touch only
 * the local data source, keyed by the VIN's string value, while clearStatus wipes stored errors
 * for every vehicle rather than one. Each emitted error is logged at error level.
 */
package com.galrebex.car.charge.braderel.data.repository

import model.ChargeLimit
import model.ChargeLimitError
import repository.ChargeLimitErrorRepository
import repository.ChargeLimitRepository
import com.galrebex.car.charge.braderel.data.datasource.local.ChargeLimitErrorLocalDataSource
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.logging.domain.Categories
import errors.DomainError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import logging.Logger

internal class ChargeLimitErrorRepositoryImpl(
    private val chargeLimitErrorLocalDataSource: ChargeLimitErrorLocalDataSource,
    private val chargeLimitRepository: ChargeLimitRepository,
) : ChargeLimitErrorRepository {
    /**
     * The merge interleaves both flows as they emit, with no deduplication, so one problem can
     * surface once from the status and again from local storage.
     */
    override fun getErrors(vin: Vin): Flow<ChargeLimitError> =
        merge(
            getErrorsFromChargeLimitStatus(vin),
            getErrorsFromLocalSource(vin),
        ).onEach { chargeLimitError ->
            Logger.e("getErrors: $chargeLimitError", Categories.Charge.chargeLimit)
        }

    override fun clearErrors(vin: Vin) {
        clearErrorsLocally(vin)
    }

    override fun saveError(
        vin: Vin,
        error: DomainError.UnknownError,
    ) {
        Logger.e("saveError: $error", Categories.Charge.chargeLimit)
        // Whatever details the incoming error carries, only ChargeLimitError.Unknown is persisted.
        chargeLimitErrorLocalDataSource.saveError(
            vin = vin.value,
            chargeLimitError = ChargeLimitError.Unknown,
        )
    }

    /**
     * Unlike clearErrors, this ignores any VIN and deletes all stored errors.
     */
    override fun clearStatus() {
        deleteAllErrors()
    }

    private fun clearErrorsLocally(vin: Vin) {
        Logger.e("clearErrorsLocally", Categories.Charge.chargeLimit)
        chargeLimitErrorLocalDataSource.clearErrors(
            vin = vin.value,
        )
    }

    private fun deleteAllErrors() {
        Logger.e("deleteAllChargeLimitErrors", Categories.Charge.chargeLimit)
        chargeLimitErrorLocalDataSource.deleteAll()
    }

    private fun getChargeLimitStatus(vin: Vin) =
        chargeLimitRepository.observeChargeLimit(vin)

    private fun getErrorsFromChargeLimitStatus(vin: Vin) =
        getChargeLimitStatus(vin)
            .filter(::isErrorStatus)
            .map {
                // Every matching status maps to Unknown, so no detail from the status reaches
                // collectors.
                ChargeLimitError.Unknown
            }

    /**
     * Both checks matter: an Error status whose hasError is false emits nothing.
     */
    private fun isErrorStatus(chargeLimit: ChargeLimit) =
        chargeLimit is ChargeLimit.Error &&
            chargeLimit.hasError

    private fun getErrorsFromLocalSource(vin: Vin) =
        chargeLimitErrorLocalDataSource.observeErrors(vin.value)
}
