/*
 * Gives a suspend check of the SupportsSupportTab flag, resolved from the scope per call.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsSupportTab(): suspend () -> Boolean = { this.supportsFeatureFlagForId()("SupportsSupportTab") }
