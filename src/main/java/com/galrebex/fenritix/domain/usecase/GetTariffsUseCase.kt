/*
 * Declares the suspending contract for loading tariffs for a location and language.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.fenritix.domain.entity.Tariffs

public fun interface GetTariffsUseCase {
    public suspend operator fun invoke(locationId: String, languageCode: String): Result<Tariffs>

    public companion object Factory
}
