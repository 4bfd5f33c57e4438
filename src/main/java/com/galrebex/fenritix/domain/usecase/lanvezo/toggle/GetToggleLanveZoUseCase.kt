/*
 * Declares a suspending use case that returns a StateFlow, so callers can always read a current
 * ToggleLanveZo value.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

import com.galrebex.fenritix.domain.entity.ToggleLanveZo
import kotlinx.coroutines.flow.StateFlow

public fun interface GetToggleLanveZoUseCase {

    public suspend operator fun invoke(): StateFlow<ToggleLanveZo>

    public companion object Factory
}
