/*
 * Declares a fun interface whose invoke returns a flow of the selected station, which may emit
 * null.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.entity.EVSLocation
import kotlinx.coroutines.flow.Flow

/** Observes the selected station */
internal fun interface ObserveSelectedStationUseCase {
    operator fun invoke(): Flow<EVSLocation?>

    companion object

}
