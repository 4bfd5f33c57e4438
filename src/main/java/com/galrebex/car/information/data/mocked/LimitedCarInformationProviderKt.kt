/*
 * Builds the mocked limited-information provider as an extension on the interface's empty
 * companion object, so callers write
 * LimitedCarInformationProvider.createLimitedCarInformationProvider(...) and the three feature
 * checkers pass through unchanged.
 */
package com.galrebex.car.information.data.mocked

import com.galrebex.featureflags.domain.HasConfigurationChecker

fun LimitedCarInformationProvider.Companion.createLimitedCarInformationProvider(
    supportsHuanfuAsAccountLinking: HasConfigurationChecker,
    supportsRemoteControlTypeMigration: HasConfigurationChecker,
    supportsIcupVocmo: HasConfigurationChecker,
): LimitedCarInformationProvider = MockedLimitedCarInformation(
    supportsHuanfuAsAccountLinking,
    supportsRemoteControlTypeMigration,
    supportsIcupVocmo,
)
