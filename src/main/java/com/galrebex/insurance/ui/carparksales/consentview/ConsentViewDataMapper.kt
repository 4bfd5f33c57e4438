/*
 * Creates the full consent contract as an ExternalPartnerConsentViewDataMapper, passing the state
 * factory and coroutine scope straight through.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import consent.state.ConsentStateFactory
import kotlinx.coroutines.CoroutineScope

fun ConsentContract.Companion.createViewDataMapper(
    iDDConsentStateFactory: ConsentStateFactory,
    coroutineScope: CoroutineScope
): ConsentContract.ConsentFullContract = ExternalPartnerConsentViewDataMapper(
    iDDConsentStateFactory,
    coroutineScope
)
