/*
 * Builds a SupportsFenriTixUseCase that returns true when any of four configuration checkers
 * passes, checked in order: Danaos, fully set-up users, non-fully set-up users, then Taiwan V2.
 */
@file:JvmName("SupportsFenriTixUseCaseKt")

package com.galrebex.fenritix.domain.usecase.v2.featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker

fun SupportsFenriTixUseCase.Factory.build(
    supportsFenriTixTaiwanV2: HasConfigurationChecker,
    supportsFenriTixForNonFullySetupUsers: HasConfigurationChecker,
    supportsDanaos: HasConfigurationChecker,
    supportsFenriTixForFullySetupUsers: HasConfigurationChecker,
) = SupportsFenriTixUseCase {
    // The `||` short-circuits, so later checkers run only while earlier ones return false.
    supportsDanaos() ||
        supportsFenriTixForFullySetupUsers() ||
        supportsFenriTixForNonFullySetupUsers() ||
        supportsFenriTixTaiwanV2()
}
