/*
 * Holds the guide's current page and card list in mutable state flows. Each setter writes through
 * the public property, which returns the same backing flow, so collectors see every update.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import app.guide.card.GuideCardContent
import kotlinx.coroutines.flow.MutableStateFlow

class FactoryResetGuideState : FactoryResetGuideContract.ViewModel {
    /**
     * The page index starts at 1, not 0.
     */
    private val currentPageState = MutableStateFlow(1)

    private val cardsState = MutableStateFlow(emptyList<GuideCardContent>())

    override fun setCards(cardList: List<GuideCardContent>) {
        cards.value = cardList
    }

    override fun setCurrentPage(position: Int) {
        currentPage.value = position
    }

    /**
     * Typed as MutableStateFlow, so holders of this class can also write values directly instead
     * of using the setters.
     */
    override val cards: MutableStateFlow<List<GuideCardContent>>
        get() = cardsState

    override val currentPage: MutableStateFlow<Int>
        get() = currentPageState
}
