/*
 * Declares a suspendable query that reports whether the superchargers banner was dismissed.
 */
package com.galrebex.fenritix.domain.usecase

interface GetIfUserDismissedTeslaSuperchargersBannerUseCase {
    companion object Factory

    suspend operator fun invoke(): Boolean
}
