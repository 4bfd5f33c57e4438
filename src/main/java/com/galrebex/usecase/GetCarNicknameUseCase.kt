/*
 * Suspend contract that gets a car's nickname by VIN and reports failure through Result.
 */
package com.galrebex.usecase

interface GetCarNicknameUseCase {
    suspend operator fun invoke(vin: String): Result<String>

    companion object
}
