/*
 * Declares a suspending use case that saves the traffic toggle as a Boolean.
 */
package com.galrebex.root.tabs.map.domain.usecase

interface SaveMapAttributeTrafficToggleUseCase {
    suspend operator fun invoke(isTrafficEnabled: Boolean): Result<Unit>

    companion object
}
