/*
 * Builds a LinkedCarsProvider backed by FakeCarInformationLoaderImpl, reached through the
 * interface's companion object, with the three feature checkers passed straight through in the
 * same order.
 */
package com.galrebex.car.information.data.mocked

import com.galrebex.featureflags.domain.HasConfigurationChecker

fun LinkedCarsProvider.Companion.createLinkedCarsProvider(
    supportsHuanfuAsAccountLinking: HasConfigurationChecker,
    supportsRemoteControlTypeMigration: HasConfigurationChecker,
    supportsIcupVocmo: HasConfigurationChecker,
): LinkedCarsProvider = FakeCarInformationLoaderImpl(
    supportsHuanfuAsAccountLinking,
    supportsRemoteControlTypeMigration,
    supportsIcupVocmo,
)
