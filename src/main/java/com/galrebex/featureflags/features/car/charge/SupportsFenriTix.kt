/*
 * Gives a suspend check for "SupportsFenriTix"; nothing is looked up until it is invoked.
 */
package com.galrebex.featureflags.features.car.charge

import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.supportsFenriTix(): suspend () -> Boolean = { supportsFeatureFlagForId()("SupportsFenriTix") }
