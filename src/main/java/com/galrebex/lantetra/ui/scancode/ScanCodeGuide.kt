package com.galrebex.lantetra.ui.scancode

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import kotlinx.coroutines.flow.Flow

/**
 * A presentable where all options related to account linking is found.
 */
internal interface ScanCodeGuide {

    /**
     * Defines capability listener.
     */
    fun interface ScanCodeOptionsListener {
        /**
         * Called with the option this screen was opened with, each time the screen starts.
         */
        fun connect(accountLinkCreationOption: AccountLinkCreationOptions)
    }

    /**
     * Defines the capability of the source of [ScanCodeGuideContent].
     */
    fun interface ScanCodeContentSource {
        /**
         * The view collects this to get its title and whether the secondary button is shown.
         */
        fun content(): Flow<ScanCodeGuideContent>
    }

    /**
     * Empty so that factory functions such as createViewDataMapper can be added as extensions.
     */
    companion object

    /**
     * Defines required capabilities for a class to be able to run a [ScanCodeGuide].
     */
    interface ScanCodeGuidePresentable :
        ScanCodeContentSource,
        ScanCodeOptionsListener
}
