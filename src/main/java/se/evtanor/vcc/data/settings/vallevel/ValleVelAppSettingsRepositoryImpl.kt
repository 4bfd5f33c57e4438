/*
 * Adapts car-information and journal use cases to InsuranceRepository: reads join the car's model
 * details with its journal status into one settings snapshot, while writes go straight to the
 * journal-enabling use case.
 */
package se.evtanor.vcc.data.settings.vallevel

import com.galrebex.car.datasharing.domain.entity.JournalStatus
import com.galrebex.car.datasharing.domain.usecase.SetJournalEnabledUseCase
import com.galrebex.car.datasharing.domain.usecase.StatusNotificationUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import insurance.InsuranceRepository
import vallevel.settings.ValleVelAppSettingsInfo
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine

class ValleVelAppSettingsRepositoryImpl(
    private val carInformationUseCase: CarInformationFlowRepository,
    private val journalUseCase: StatusNotificationUseCase,
    private val updateJournalStatusUseCase: SetJournalEnabledUseCase,
) : InsuranceRepository {

    /**
     * Suspends until both flows emit non-null values and keeps only the first combined result;
     * exceptions become a failed Result.
     */
    override suspend fun fetchInsurance(
        vin: Vin,
    ): Result<ValleVelAppSettingsInfo> = runCatching {
        // Example: modelName XC60 and modelYear 2021 give "XC60 2021"; any status other than
        // ENABLED counts as disabled.
        carInformationUseCase.observeCarInformation(vin)
            .filterNotNull()
            .combine(journalUseCase(vin.value).filterNotNull()) { carInformation, journalStatus ->
                ValleVelAppSettingsInfo(
                    yearAndModel = "${carInformation.modelName} ${carInformation.modelYear}",
                    isJournalLogEnabled = journalStatus == JournalStatus.ENABLED,
                )
            }.first()
    }

    override suspend fun updateInsuranceEnabled(
        vin: String,
        enabled: Boolean,
    ): Result<Unit> {
        // The use case's Result is returned unchanged.
        return updateJournalStatusUseCase.setJournalEnabled(vin, enabled)
    }
}
