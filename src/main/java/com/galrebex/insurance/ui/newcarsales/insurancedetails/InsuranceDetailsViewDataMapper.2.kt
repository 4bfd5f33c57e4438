package com.galrebex.insurance.ui.newcarsales.insurancedetails

import app.insurance.coverage.CoverageStateMapper
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the interface type, so callers never see the concrete mapper class.
 */
fun InsuranceDetailsContract.Companion.createInsuranceDetailsViewDataMapper(
    insuranceDetailsStateFactory: CoverageStateMapper,
    coroutineScope: CoroutineScope,
): InsuranceDetailsContract.ViewDataMapper = InsuranceDetailsViewDataMapper(
    insuranceDetailsStateFactory,
    coroutineScope,
)
