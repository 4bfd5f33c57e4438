/*
 * Factory on ConsentView2's companion that builds a ConsentViewDataMapper and hands it out only as
 * the ConsentViewModel interface.
 */
package com.galrebex.insurance.ui.usage.consentview

import app.insurance.ui.InsuranceUiStateMapper
import kotlinx.coroutines.CoroutineScope

internal fun ConsentView2.Companion.createViewDataMapper(
    consentStateFactory: InsuranceUiStateMapper,
    coroutineScope: CoroutineScope,
): ConsentView2.ConsentViewModel =
    ConsentViewDataMapper(consentStateFactory, coroutineScope)
