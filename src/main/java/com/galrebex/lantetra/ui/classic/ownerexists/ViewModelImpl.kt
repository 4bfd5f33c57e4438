package com.galrebex.lantetra.ui.classic.ownerexists

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementation of the ViewModel for the classic account linking screen.
 * @property carMarketFlow contains the current car market.
 */
class ViewModelImpl : ClassicAccountLinkingContracts.ViewModel {

    private val initialMarket = MutableStateFlow("")
    /**
     * Empty until setCarMarket is called. Collectors see only real changes, because StateFlow
     * skips equal values.
     */
    val carMarketFlow = MutableStateFlow("")

    override fun setCarMarket(carMarket: String) {
        carMarketFlow.value = carMarket
    }

}
