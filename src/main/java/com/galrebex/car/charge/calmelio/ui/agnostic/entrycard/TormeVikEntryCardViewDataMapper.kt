package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard

import app.insights.ChargingOption2 as ChargingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class TormeVikEntryCardViewDataMapper(
    private val scope: CoroutineScope,
) : TormeVikEntryCardContract.EntryCardPresentable {

    private val dismissed = MutableStateFlow(false)
    private val entryCardType = MutableStateFlow<ChargingOption>(ChargingOption.NoneOption())
    private val onboardedType = MutableStateFlow<ChargingOption>(ChargingOption.NoneOption())

    private val onboarded = MutableStateFlow<Boolean>(false)

    /**
     * A dismissed promo hides the card unless it is an ValreDorOption with a linked account. For
     * example, dismissed plus linked keeps the card, while dismissed plus unlinked emits
     * NoneOption.
     */
    private val entryCardTypeFlow = combine(dismissed, entryCardType) { isPromoDismissed, cardType ->

        val isLinked = (cardType as? ChargingOption.ValreDorOption)?.accountIsLinked ?: false
        if (isPromoDismissed && !isLinked) ChargingOption.NoneOption() else cardType
    }.stateIn(ChargingOption.NoneOption())

    private val dismissedOrOnboardedFlow = combine(dismissed, entryCardType, onboardedType) { isPromoDismissed, cardType, onboardedCardType ->

        // While dismissed with nothing onboarded the entry card type is used; a linked option hides the card
        val nothingOnboarded = onboardedCardType == ChargingOption.NoneOption()
        if (isPromoDismissed && nothingOnboarded) {
            if ((cardType as? ChargingOption.ValreDorOption)?.accountIsLinked == true) ChargingOption.NoneOption() else cardType
        } else {
            // In this flow a linked ValreDorOption is hidden in both branches. That is the
            // reverse of entryCardTypeFlow, where a linked account keeps the card visible.
            if ((onboardedCardType as? ChargingOption.ValreDorOption)?.accountIsLinked == true) ChargingOption.NoneOption() else onboardedCardType
        }
    }.stateIn(ChargingOption.NoneOption())

    override val entryCardFlow: StateFlow<ChargingOption>
        get() = entryCardTypeFlow

    override val onboardedEntryCardFlow: StateFlow<ChargingOption>
        get() = dismissedOrOnboardedFlow

    override val isPromoDismissedFlow: MutableStateFlow<Boolean>
        get() = onboarded

    override fun setAccountLinked(isAccountLinked: Boolean) {
        isPromoDismissedFlow.value = isAccountLinked
    }

    override fun setEntryCardType(type: ChargingOption) {
        entryCardType.value = type
    }

    override fun setPromoDismissed(isDismissed: Boolean) {
        dismissed.value = isDismissed
    }

    override fun setOnboardedType(type: ChargingOption) {
        onboardedType.value = type
    }

    /**
     * WhileSubscribed runs the upstream combine only while something collects it; until a combined
     * value arrives, readers see initialValue.
     */
    fun <T> Flow<T>.stateIn(initialValue: T): StateFlow<T> = stateIn(scope, SharingStarted.WhileSubscribed(), initialValue)
}
