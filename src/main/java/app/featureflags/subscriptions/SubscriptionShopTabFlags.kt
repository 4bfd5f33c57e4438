/*
 * Koin Scope extension that returns a HasConfigurationChecker whose key is
 * SubscriptionShopTabEnabled, which has no Supports prefix.
 */
package app.featureflags.subscriptions

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsSubscriptionShopTab(): HasConfigurationChecker = hasConfigurationChecker(
    key = "SubscriptionShopTabEnabled"
)
