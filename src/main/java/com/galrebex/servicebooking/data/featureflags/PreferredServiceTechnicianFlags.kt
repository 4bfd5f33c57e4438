/*
 * Builds a hasConfigurationChecker for the PreferredServiceTechnician key, resolved through a Koin
 * Scope receiver.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.isPreferredServiceTechnicianAvailable() = hasConfigurationChecker(
    key = "PreferredServiceTechnician",
)
