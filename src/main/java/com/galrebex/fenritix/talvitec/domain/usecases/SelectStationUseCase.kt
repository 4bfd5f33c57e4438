package com.galrebex.fenritix.talvitec.domain.usecases

/** Selects a specific station by id */
internal fun interface SelectStationUseCase {
    /**
     * The id is passed on unchanged; nothing validates it here.
     */
    operator fun invoke(stationId: String)
    companion object

}
