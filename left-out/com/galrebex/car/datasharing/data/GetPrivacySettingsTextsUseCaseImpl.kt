/*
 * Supplies a GetPrivacySettingsTextsUseCase that passes the vin, market code and locale straight
 * to PrivacySettingsRepository and returns its Result unchanged.
 */
package com.galrebex.car.datasharing.data

import com.galrebex.car.datasharing.domain.usecase.GetPrivacySettingsTextsUseCase
import com.galrebex.car.information.domain.entity.Vin
import privacymodel.PrivacySettingsTexts
import privacyrepository.PrivacySettingsRepository
import java.util.Locale

/**
 * Builds a new anonymous instance on each call; it keeps only the given repository.
 */
internal fun GetPrivacySettingsTextsUseCase.Companion.build(
    privacySettingsRepository: PrivacySettingsRepository,
): GetPrivacySettingsTextsUseCase =
    object : GetPrivacySettingsTextsUseCase {
        override suspend fun invoke(
            vin: Vin,
            marketCode: String,
            locale: Locale,
        ): Result<PrivacySettingsTexts> =
            privacySettingsRepository.getPrivacySettingsTexts(vin, marketCode, locale)
    }
