/*
 * Declares a suspend check of whether the charging disclaimer has already been shown.
 */
package com.galrebex.fenritix.domain.usecase

public interface GetIfChargingDisclaimerHasBeenShownUseCase {
    public suspend operator fun invoke(): Boolean
    public companion object Factory
}
