/*
 * Declares a use case whose suspending invoke returns a flow of selected locations, where a null
 * list may be emitted.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.entity.EVSLocation
import kotlinx.coroutines.flow.Flow

/** Observes the selected multi stations */
internal interface ObserveSelectedMultiStationUseCase {
    suspend operator fun invoke(): Flow<List<EVSLocation>?>

    companion object

}
