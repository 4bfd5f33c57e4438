package com.galrebex.subscriptions.ui.cam360.offer

import merchandise.Offer

/**
 * What the offer screen knows: whether it loads, whether loading failed, and the offer found.
 */
data class Cam360OfferState(
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val offer: Offer? = null,
)
