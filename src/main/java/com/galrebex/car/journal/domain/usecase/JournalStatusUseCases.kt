/*
 * Function types for reading, observing and switching a car's journal status by vin; the update
 * takes the new enabled flag.
 */
package com.galrebex.car.journal.domain.usecase

import com.galrebex.car.journal.domain.usecase.entity.JournalStatus
import kotlinx.coroutines.flow.StateFlow

typealias CheckJournalStatusUseCase = suspend (vin: String) -> StateFlow<JournalStatus>

typealias UpdateJournalStatusUseCase = suspend (vin: String, isEnable: Boolean) -> Result<Unit>

typealias LoadJournalStatusUseCase = suspend (vin: String) -> Result<JournalStatus>
