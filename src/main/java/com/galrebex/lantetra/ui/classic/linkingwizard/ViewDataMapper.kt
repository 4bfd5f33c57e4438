/*
 * Supplies the wizard view model by creating a new ClassicAccountLinkingWizardViewDataMapper on
 * each call.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

fun ClassicAccountLinkingWizardContract.Companion.createViewDataMapper(): ClassicAccountLinkingWizardContract.WizardViewModel {
    return ClassicAccountLinkingWizardViewDataMapper()
}
