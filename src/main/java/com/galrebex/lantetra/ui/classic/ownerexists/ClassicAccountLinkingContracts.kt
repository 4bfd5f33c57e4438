package com.galrebex.lantetra.ui.classic.ownerexists

/**
 * This class is used to group all the ClassicAccountLinking related contracts in one place.
 */
class ClassicAccountLinkingContracts {
    /**
     * View model for ClassicAccountLinking screen. This class is responsible for managing the data that needs to be displayed on the screen.
     */
    interface ViewModel : ViewState, MarketListener

    /**
     * Marker interface with no members. It serves as the fragment's view-state type.
     */
    interface ViewState

    /**
     * This interface is used to handle the selected car market value.
     */
    interface MarketListener {
        /**
         * Sets the car market.
         *
         * @param carMarket which the guide will be displayed for.
         */
        fun setCarMarket(carMarket: String)
    }

    /**
     * Empty companion that acts as the receiver for extension factories such as createViewModel().
     */
    companion object
}
