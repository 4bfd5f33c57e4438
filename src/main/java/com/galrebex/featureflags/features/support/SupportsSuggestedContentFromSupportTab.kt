/*
 * Both functions key on the same SuggestedContentFromSupportTab flag: one reports whether it is
 * on, the other reads its configuration.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * The flag's configuration is parsed with the SuggestedContentConfiguration serializer and
 * returned wrapped in a Result.
 */
fun Scope.getSuggestedContentConfiguration(): suspend () -> Result<SuggestedContentConfiguration> =
    { this.getFeatureFlagConfigurationForId(featureFlag = "SuggestedContentFromSupportTab", SuggestedContentConfiguration.serializer()) }

fun Scope.supportsSuggestedContent(): suspend () -> Boolean =
    { this.supportsFeatureFlagForId()("SuggestedContentFromSupportTab") }
