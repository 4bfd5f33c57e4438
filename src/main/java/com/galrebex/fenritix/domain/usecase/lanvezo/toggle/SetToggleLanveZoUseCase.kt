/*
 * Contract for setting the toggle's enabled flag, returning a Result.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

import kotlin.Result
import kotlin.Unit

interface SetToggleLanveZoUseCase {
    suspend operator fun invoke(isEnabled: Boolean): Result<Unit>
    companion object Factory
}
