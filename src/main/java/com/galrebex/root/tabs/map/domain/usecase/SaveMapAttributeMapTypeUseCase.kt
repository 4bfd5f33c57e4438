/*
 * Declares a suspending use case that saves a map type as an Int.
 */
package com.galrebex.root.tabs.map.domain.usecase

interface SaveMapAttributeMapTypeUseCase {
    suspend fun saveMapType(mapType: Int): Result<Unit>

    companion object
}
