/*
 * Gates subscriptions on the cached DraraRen configuration's viewSubscriptionInformation flag.
 */
package drararen

import com.galrebex.featureflags.domain.HasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * A failed load gives null, so == true yields false.
 */
private fun isViewSubscriptionEnabled(scope: Scope) =
	scope.getDraraRenConfiguration().get().getOrNull()?.viewSubscriptionInformation == true

fun Scope.supportsDraraRenSubscriptions(): HasConfigurationChecker =
	HasConfigurationChecker { isViewSubscriptionEnabled(this) }
