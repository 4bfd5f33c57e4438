/*
 * Builds PolicyDetailsViewDataMapper and returns it typed as the view host, so callers see only
 * the contract. Both the destination module and the fragment module call it.
 */
package com.galrebex.insurance.ui.usage.details

import kotlinx.coroutines.CoroutineScope
import insurance.policy.details.PolicyDetailsStateFactory

internal fun PolicyDetailsContract.Companion.createViewDataMapper(
    policyDetailsStateFactory: PolicyDetailsStateFactory,
    coroutineScope: CoroutineScope,
): PolicyDetailsContract.PolicyDetailsViewHost = PolicyDetailsViewDataMapper(
    policyDetailsStateFactory = policyDetailsStateFactory,
    coroutineScope = coroutineScope,
)
