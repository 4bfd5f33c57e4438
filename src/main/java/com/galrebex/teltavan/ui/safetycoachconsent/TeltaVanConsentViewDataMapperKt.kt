/*
 * Creates the presenter as a TeltaVanDescriptionViewDataMapper from the scoped consent mapper and
 * the holder view model's coroutine scope.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import teltavan.consent.mapper.TeltaVanConsentMapper
import kotlinx.coroutines.CoroutineScope

internal fun TeltaVanConsentContract.Companion.createViewDataMapper(
    teltaVanConsentStateFactory: TeltaVanConsentMapper,
    coroutineScope: CoroutineScope,
): TeltaVanConsentContract.TeltaVanConsentPresenter = TeltaVanDescriptionViewDataMapper(
    teltaVanConsentStateFactory,
    coroutineScope,
)
