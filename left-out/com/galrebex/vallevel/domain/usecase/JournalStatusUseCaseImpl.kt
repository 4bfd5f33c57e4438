/*
 * Turns the stream of privacy-setting updates for one car's driving-journal feature into a stream
 * of journal statuses. invoke wraps the raw string in a Vin, observes that setting and maps each
 * emitted SelectableCar through mapToStatus.
 */
package com.galrebex.vallevel.domain.usecase

import com.galrebex.car.datasharing.domain.entity.SettingType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.domain.entity.JournalStatus
import entity.SelectableCar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.PrivacySettingsRepository

class JournalStatusUseCaseImpl(
    private val privacySettingsRepository: PrivacySettingsRepository
) : GetJournalStatusUseCase {

    override suspend fun invoke(vin: String): Flow<JournalStatus> =
        privacySettingsRepository.observeSetting(
            vin = Vin(value = vin),
            featureId = DRIVING_JOURNAL_SETTING_ID,
            settingType = SettingType.PRIVACY_SETTING
        ).map { privacySetting ->
            mapToStatus(privacySetting)
        }

    /**
     * Privacy is checked first, so a car reporting both privacy enabled and unauthorized maps to
     * ENABLED. A null result from either check falls through to DISABLED.
     */
    private fun mapToStatus(car: SelectableCar): JournalStatus = when {
        car.isPrivacyEnabled() == true -> JournalStatus.ENABLED
        car.isUnauthorized() == true -> JournalStatus.UNAUTHORIZED
        else -> JournalStatus.DISABLED
    }

    companion object {
        private const val DRIVING_JOURNAL_SETTING_ID = "be80435d-66ba-4f9f-901d-28d8ff99753c"
    }
}
