/*
 * Declares the tariff lookup contract: an optional language and country plus a list of connector
 * ids give a Result holding a list of DanaosTariff.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.DanaosTariff

public interface GetDanaosTariffsUseCase {
    public suspend operator fun invoke(
        language: String?,
        country: String?,
        connectorIds: List<String>
    ): Result<List<DanaosTariff>>

    public companion object Factory
}
