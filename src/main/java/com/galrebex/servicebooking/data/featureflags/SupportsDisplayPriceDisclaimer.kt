/*
 * Koin scope extension that hands out a suspend lambda building a configuration checker for the
 * DisplayPriceDisclaimer key.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * No checker is built until the returned lambda is invoked.
 */
internal fun Scope.supportsDisplayPriceDisclaimer(): suspend () -> HasConfigurationChecker =
    { hasConfigurationChecker("DisplayPriceDisclaimer") }
