package com.galrebex.car.datasharing.data

import com.galrebex.car.datasharing.domain.entity.SettingType
import com.galrebex.car.datasharing.domain.usecase.UpdatePrivacySettingsStatusUseCase
import com.galrebex.car.information.domain.entity.Vin
import privacyrepository.PrivacySettingsRepository

/**
 * Returns a new stateless implementation that delegates to the given repository.
 */
internal fun UpdatePrivacySettingsStatusUseCase.Companion.build(
    privacySettingsRepository: PrivacySettingsRepository,
): UpdatePrivacySettingsStatusUseCase =
    object : UpdatePrivacySettingsStatusUseCase {
        // Named arguments let the repository's parameter order differ from this one, so isEnabled
        // cannot land in the wrong slot; the repository's Result, failures included, is returned
        // unchanged.
        override suspend fun invoke(
            vin: Vin,
            isEnabled: Boolean,
            marketCode: String,
            settingType: SettingType,
        ): Result<Unit> =
            privacySettingsRepository.updatePrivacySettingsStatus(
                vin = vin,
                marketCode = marketCode,
                settingType = settingType,
                isEnabled = isEnabled,
            )
    }
