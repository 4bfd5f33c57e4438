/*
 * Declares the suspending contract for linking a provider account from a
 * ChargePointUserRegistration, returning a LinkAccountResponse in a Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.ChargePointUserRegistration
import com.galrebex.fenritix.domain.entity.LinkAccountResponse

public fun interface LinkProviderAccountUseCase {
    public suspend operator fun invoke(chargePointUserRegistration: ChargePointUserRegistration): Result<LinkAccountResponse>

    public companion object Factory
}
