/*
 * The factory returns the internal mapper typed only as the contract's view model.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

fun TermsAndConditionsContract.Companion.createViewDataMapper(): TermsAndConditionsContract.TermsAndConditionsViewModel {
    return TermsAndConditionsViewDataMapper()
}
