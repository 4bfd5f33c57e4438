/*
 * Declares a fun interface whose invoke returns a flow of all station locations.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.entity.EVSLocations
import kotlinx.coroutines.flow.Flow

/** Observes all stations */
internal fun interface ObserveStationsUseCase {
    operator fun invoke(): Flow<EVSLocations>

    companion object
}
