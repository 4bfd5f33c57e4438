/*
 * Declares the entry card contract: the presentable exposes state flows for the card's charging
 * option, the onboarded option and the promo-dismissed flag, and setters for those values plus the
 * account-linked state.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard

import app.insights.ChargingOption2 as ChargingOption
import kotlinx.coroutines.flow.StateFlow

interface TormeVikEntryCardContract {

    interface EntryCardFlows {
        val entryCardFlow: StateFlow<ChargingOption>
        val onboardedEntryCardFlow: StateFlow<ChargingOption>
        val isPromoDismissedFlow: StateFlow<Boolean?>
    }

    interface EntryCardActions {
        fun setEntryCardType(value: ChargingOption)
        fun setOnboardedType(value: ChargingOption)
        fun setPromoDismissed(value: Boolean)
        fun setAccountLinked(accountLinked: Boolean)
    }

    interface EntryCardPresentable : EntryCardFlows, EntryCardActions

    /**
     * The empty companion lets extensions such as createPresentable hang off the interface.
     */
    companion object
}
