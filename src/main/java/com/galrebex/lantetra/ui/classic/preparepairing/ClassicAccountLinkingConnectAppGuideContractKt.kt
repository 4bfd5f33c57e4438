/*
 * Builds the screen's Presentation through the contract companion, so callers never name the
 * concrete class.
 */
package com.galrebex.lantetra.ui.classic.preparepairing

fun ClassicAccountLinkingConnectAppGuideContract.Companion.createPresentable(): ClassicAccountLinkingConnectAppGuideContract.Presentation =
    ClassicAccountLinkingConnectAppGuidePresentable()
