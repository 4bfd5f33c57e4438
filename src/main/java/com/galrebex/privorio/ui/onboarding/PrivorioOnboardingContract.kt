/*
 * Splits the onboarding flag into read and write interfaces, which FlagStore joins for one shared
 * implementation.
 */
package com.galrebex.privorio.ui.onboarding

import kotlinx.coroutines.flow.StateFlow

internal interface PrivorioOnboardingContract {

    companion object

    interface FlagReader {

        fun observeFlag(): StateFlow<Boolean>
    }

    interface FlagWriter {
        fun setFlag(value: Boolean)
    }

    interface FlagStore : FlagReader, FlagWriter
}
