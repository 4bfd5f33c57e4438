/*
 * Supplies the onboarding flag store through an extension on the contract's companion.
 */
package com.galrebex.privorio.ui.onboarding

internal fun PrivorioOnboardingContract.Companion.createFlagStore(): PrivorioOnboardingContract.FlagStore {
    return FlagStoreImpl()
}
