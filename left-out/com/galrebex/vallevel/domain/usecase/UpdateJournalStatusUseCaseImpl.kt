/*
 * Writes the driving-journal privacy flag for one car, using the same feature id and setting type
 * that the status use case observes.
 */
package com.galrebex.vallevel.domain.usecase

import com.galrebex.car.datasharing.domain.entity.SettingType
import com.galrebex.car.information.domain.entity.Vin
import repository.PrivacySettingsRepository

class UpdateJournalStatusUseCaseImpl(
    private val privacySettingsRepository: PrivacySettingsRepository
) : UpdateJournalStatusUseCase {

    override suspend fun invoke(vin: String, isEnable: Boolean): Result<Unit> =
        runCatching<Unit> {
            privacySettingsRepository.updateSetting(
                vin = Vin(value = vin),
                featureId = DRIVING_JOURNAL_SETTING_ID,
                settingType = SettingType.PRIVACY_SETTING,
                isPrivacyEnabled = isEnable
            )
        }

    companion object {
        private const val DRIVING_JOURNAL_SETTING_ID = "be80435d-66ba-4f9f-901d-28d8ff99753c"
    }
}
