/*
 * Contract for recording that the charging disclaimer was shown; it takes no input and returns
 * nothing.
 */
package com.galrebex.fenritix.domain.usecase

fun interface SaveChargingDisclaimerHasBeenShownUseCase {
    suspend operator fun invoke()

    companion object Factory
}
