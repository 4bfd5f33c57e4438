/*
 * Declares a suspending check of whether a banner reminder should show for a given VIN.
 */
package com.galrebex.subscriptions.ui.connectedservices

interface ConnectedServicesBannerReminderUseCase {
    suspend fun shouldShowBannerReminder(vin: String): Boolean

    companion object
}
