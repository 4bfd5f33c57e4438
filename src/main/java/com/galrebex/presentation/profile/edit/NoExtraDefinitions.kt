package com.galrebex.presentation.profile.edit

import org.koin.dsl.ScopeDSL

/**
 * Default extra definitions to add to MVP Setup.
 */
object NoExtraDefinitions : (ScopeDSL) -> Unit {
    /**
     * Adds nothing, so the scope holds only the definitions EditProfileMvpSetup declares.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") context: ScopeDSL) {
        // nothing
    }
}
