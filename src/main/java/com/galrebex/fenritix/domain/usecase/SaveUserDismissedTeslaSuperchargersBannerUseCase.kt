/*
 * Declares a suspendable command that records the superchargers banner as dismissed.
 */
package com.galrebex.fenritix.domain.usecase

interface SaveUserDismissedTeslaSuperchargersBannerUseCase {
    companion object Factory

    suspend operator fun invoke()
}
