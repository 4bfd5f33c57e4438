/*
 * Scope extension returning a HasConfigurationChecker for the key "OrderTrackingV2", which is a
 * separate key from "OrderTracking".
 */
package app.featureflags.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.getOrderTrackingV2(): HasConfigurationChecker =
    hasConfigurationChecker("OrderTrackingV2")
