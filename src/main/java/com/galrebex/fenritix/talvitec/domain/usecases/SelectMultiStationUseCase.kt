package com.galrebex.fenritix.talvitec.domain.usecases

import com.galrebex.fenritix.domain.entity.Coordinates

/** Selects the stations at the given coordinates */
internal fun interface SelectMultiStationUseCase {
    /**
     * Not an operator, so callers must call select explicitly.
     */
    fun select(coordinates: Coordinates)
    companion object

}
