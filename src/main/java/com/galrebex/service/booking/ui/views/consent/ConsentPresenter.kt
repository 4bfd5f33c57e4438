package com.galrebex.service.booking.ui.views.consent

import kotlinx.coroutines.CoroutineScope

/**
 * Extension on [ConsentContract.ConsentContractBuilder] that creates a
 * [ConsentStatePresenter]
 */
internal fun ConsentContract.Companion.createConsentPresenter(
    supportsComposeNavigation: Boolean,
    coroutineScope: CoroutineScope,
): ConsentContract.ConsentViewPresenter = ConsentStatePresenter(supportsComposeNavigation, coroutineScope)
