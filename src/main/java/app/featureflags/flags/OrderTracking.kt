/*
 * Scope extension returning the HasConfigurationChecker that hasConfigurationChecker builds for
 * the key "OrderTracking".
 */
package app.featureflags.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.getOrderTracking(): HasConfigurationChecker = hasConfigurationChecker("OrderTracking")
