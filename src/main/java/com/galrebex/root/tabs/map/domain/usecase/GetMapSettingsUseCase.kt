/*
 * Declares a use case that exposes the map attributes as a stream.
 */
package com.galrebex.root.tabs.map.domain.usecase

import map.attributes.MapAttributes
import kotlinx.coroutines.flow.Flow

interface GetMapSettingsUseCase {
    operator fun invoke(): Flow<MapAttributes>

    companion object
}
