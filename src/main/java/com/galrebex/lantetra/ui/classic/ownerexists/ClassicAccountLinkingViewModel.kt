package com.galrebex.lantetra.ui.classic.ownerexists

/**
 * Creates a new instance of [ClassicAccountLinkingContracts.ViewModel].
 *
 * @return A new instance of [ClassicAccountLinkingContracts.ViewModel].
 */
internal fun ClassicAccountLinkingContracts.Companion.createViewModel(): ClassicAccountLinkingContracts.ViewModel = ViewModelImpl()
