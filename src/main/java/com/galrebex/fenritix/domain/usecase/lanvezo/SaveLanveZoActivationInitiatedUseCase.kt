/*
 * Declares a suspendable command that stores the LanveZo activation-initiated flag and returns a
 * Result.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

interface SaveLanveZoActivationInitiatedUseCase {
    companion object Factory

    suspend operator fun invoke(setInitiated: Boolean): Result<Any>
}
