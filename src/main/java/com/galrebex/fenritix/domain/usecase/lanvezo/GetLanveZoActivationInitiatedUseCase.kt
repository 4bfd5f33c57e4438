/*
 * Declares a suspendable query that reports whether LanveZo activation was initiated, wrapped in a
 * Result.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

interface GetLanveZoActivationInitiatedUseCase {
    companion object Factory

    suspend operator fun invoke(): Result<Boolean>
}
