/*
 * A fun interface whose observe returns a Boolean Flow for one Vin; the empty companion object
 * gives extension functions a place to attach.
 */
package com.galrebex.car.soldero.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface RemoteStartActiveUseCase {
    fun observe(vin: Vin): Flow<Boolean>

    companion object
}
