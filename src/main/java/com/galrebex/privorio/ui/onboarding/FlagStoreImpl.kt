/*
 * Keeps one onboarding flag in a state flow that starts false and is both written and observed
 * here.
 */
package com.galrebex.privorio.ui.onboarding

import kotlinx.coroutines.flow.MutableStateFlow

internal class FlagStoreImpl : PrivorioOnboardingContract.FlagStore {

    private val flag = MutableStateFlow(false)

    override fun setFlag(value: Boolean) {
        // Setting a value equal to the current one emits nothing new, since a state flow skips
        // duplicates.
        observeFlag().value = value
    }

    override fun observeFlag(): MutableStateFlow<Boolean> {
        return flag
    }
}
