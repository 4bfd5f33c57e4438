package com.galrebex.fenritix.talvitec.domain.usecases

/** Clears all selected stations */
internal fun interface ClearSelectedStationUseCase {
    operator fun invoke()

    /**
     * The empty companion exists so factory extensions can be declared on it.
     */
    companion object

}
