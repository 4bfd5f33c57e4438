/*
 * Builds a hasConfigurationChecker for the DisplayPriceDisclaimer key; callable only with a Koin
 * Scope receiver.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.isDisplayPriceDisclaimerAvailable() = hasConfigurationChecker(
    key = "DisplayPriceDisclaimer",
)
