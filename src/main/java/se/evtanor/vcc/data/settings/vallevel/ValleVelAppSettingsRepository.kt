/*
 * Builds the ValleVel settings implementation behind the InsuranceRepository interface, so callers
 * and the DI module depend only on that interface.
 */
package se.evtanor.vcc.data.settings.vallevel

import com.galrebex.car.datasharing.domain.usecase.SetJournalEnabledUseCase
import com.galrebex.car.datasharing.domain.usecase.StatusNotificationUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import insurance.InsuranceRepository

/**
 * Passes each argument through by name and hides the concrete type.
 */
fun InsuranceRepository.Companion.createValleVelAppSettingsRepository(
    carInformationUseCase: CarInformationFlowRepository,
    journalUseCase: StatusNotificationUseCase,
    updateJournalStatusUseCase: SetJournalEnabledUseCase,
): InsuranceRepository = ValleVelAppSettingsRepositoryImpl(
    carInformationUseCase = carInformationUseCase,
    journalUseCase = journalUseCase,
    updateJournalStatusUseCase = updateJournalStatusUseCase,
)
