package com.galrebex.insurance.ui.usage.consentview

import app.insurance.ui.InsuranceUiStateMapper
import kotlinx.coroutines.CoroutineScope

/**
 * Extending the companion lets callers write ConsentView.createViewDataMapper without naming the
 * concrete class.
 */
fun ConsentView.Companion.createViewDataMapper(
    consentStateFactory: InsuranceUiStateMapper,
    coroutineScope: CoroutineScope,
): ConsentView.ConsentViewModel =
    ConsentViewDataMapper(consentStateFactory, coroutineScope)
