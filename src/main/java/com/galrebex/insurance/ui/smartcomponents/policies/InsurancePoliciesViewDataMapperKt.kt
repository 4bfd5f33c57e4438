/*
 * Builds InsurancePoliciesViewDataMapper from a state creator and a coroutine scope, and returns
 * it typed as the combined view model interface.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import insurance2.InsurancePoliciesStateCreator
import kotlinx.coroutines.CoroutineScope

internal fun InsurancePoliciesContract.Companion.createViewDataMapper(
    insurancePoliciesStateFactory: InsurancePoliciesStateCreator,
    coroutineScope: CoroutineScope
): InsurancePoliciesContract.InsurancePoliciesViewModel {
    return InsurancePoliciesViewDataMapper(
        insurancePoliciesStateFactory, coroutineScope
    )
}
