/*
 * Returns a suspend check of the "ConsentApiV2" flag, an ID that differs from the function's name.
 */
package com.galrebex.featureflags.features.appcommunication

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

public fun Scope.supportsMarketingConsentApiMigration(): suspend () -> Boolean =
    { supportsFeatureFlagForId(this)("ConsentApiV2") }
