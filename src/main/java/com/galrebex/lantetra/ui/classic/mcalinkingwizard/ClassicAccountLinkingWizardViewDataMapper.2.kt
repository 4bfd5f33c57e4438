package com.galrebex.lantetra.ui.classic.mcalinkingwizard

/**
 * An extension on the contract's companion, so the module can call
 * ClassicAccountLinkingWizardContract.viewDataMapper().
 */
internal fun ClassicAccountLinkingWizardContract.Companion.viewDataMapper(): ClassicAccountLinkingWizardContract.ViewModelContract {
    return ClassicAccountLinkingWizardViewDataMapper()
}
