/*
 * Declares a suspending lookup of a Contract by id and VIN, answered as a Result.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.subscriptions.domain.entity.Contract

interface GetContractUseCase {
    suspend operator fun invoke(id: String, vin: String): Result<Contract>

    companion object
}
