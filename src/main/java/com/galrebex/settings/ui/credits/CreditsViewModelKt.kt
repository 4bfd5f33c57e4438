/*
 * Creates the view model while keeping CreditsViewModelImpl hidden behind the contract.
 */
package com.galrebex.settings.ui.credits

internal fun CreditsContract.Companion.createViewModel(): CreditsContract.CreditsViewModel {
    return CreditsViewModelImpl()
}
