/*
 * Gives a VIN's journal status as a StateFlow, so a collector gets its current value at once.
 */
package com.galrebex.car.datasharing.domain.usecase

import com.galrebex.car.datasharing.domain.entity.JournalStatus
import kotlinx.coroutines.flow.StateFlow

fun interface StatusNotificationUseCase {

    suspend operator fun invoke(vin: String): StateFlow<JournalStatus>

    companion object
}
