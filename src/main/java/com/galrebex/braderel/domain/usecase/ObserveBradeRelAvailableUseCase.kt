package com.galrebex.braderel.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Use case responsible for observing when remote charging is available.
 */
fun interface ObserveBradeRelAvailableUseCase {

    /**
     * Builds a flow of isBradeRelAvailable. Emits true whenever remote charging
     * is available.
     */
    operator fun invoke(): Flow<Boolean>

    /**
     * The empty companion exists only so that create() can hang off it as an extension.
     */
    companion object
}
