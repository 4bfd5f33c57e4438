/*
 * Defines the factory reset guide's read side, which is the observable current page and card list,
 * and its write side, which is a setter for each, joined into one view model type.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import app.guide.card.GuideCardContent
import kotlinx.coroutines.flow.StateFlow

interface FactoryResetGuideContract {
    /**
     * The empty companion lets factory functions attach as extensions.
     */
    companion object

    interface ViewData {
        val currentPage: StateFlow<Int>
        val cards: StateFlow<List<GuideCardContent>>
    }

    interface FactoryResetGuideActions {
        fun setCurrentPage(position: Int)
        fun setCards(cardList: List<GuideCardContent>)
    }

    interface ViewModel : ViewData, FactoryResetGuideActions
}
