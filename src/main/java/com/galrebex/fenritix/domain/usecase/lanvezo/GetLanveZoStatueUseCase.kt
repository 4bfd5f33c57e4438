/*
 * Declares a suspending lookup of the current contract's LanveZo status as a Result.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse

interface GetLanveZoStatueUseCase {
    suspend operator fun invoke():Result<LanveZoStatusResponse>
    companion object Factory
}
