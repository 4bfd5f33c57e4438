/*
 * Offers two exits: close leaves this screen through the ScreenCloser, and openExternal fires the
 * pairing-done listener.
 */
package com.galrebex.icup.pairing.ui.datasharing

import com.galrebex.presentation.ScreenCloser
import pairing.steps.PairingStepsCatalog

internal class DataSharingNavigator(private val backNavigation: ScreenCloser, private val externalNavigation: PairingStepsCatalog.PairingDoneListener) : ScreenCloser {
    fun openExternal() {
        externalNavigation.onComplete()
    }

    override fun close() {
        backNavigation.close()
    }
}
