/*
 * Wraps a FenriTixRepository as a GetRfidCardKeysUseCase that lists card key assignment states on
 * each call.
 */
@file:JvmName("GetRfidCardKeysUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.RfidCardAssignmentState
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun GetRfidCardKeysUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
): GetRfidCardKeysUseCase = object : GetRfidCardKeysUseCase {
    // The list and any failure pass straight through, with no filtering or ordering added.
    override suspend fun invoke(): Result<List<RfidCardAssignmentState>> =
        fenriTixRepository.getRfidCardKeys()
}
