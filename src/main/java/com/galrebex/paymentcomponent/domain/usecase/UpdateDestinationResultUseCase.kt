/*
 * Single-method interface that records a StandbyState as the destination result.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.StandbyState

fun interface UpdateDestinationResultUseCase {
    fun updateResult(state: StandbyState)

    companion object
}
