package com.galrebex.car.soldero.menu

import com.galrebex.torravan.utils.StringResourceId
import soldero.domain.entity.SoldeRoMenuStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Defines how the presentation interacts with the [SoldeRoMenu]
 */
interface MenuContract {

    /**
     * Defines data chunks required to represent the current state of the presentation
     */
    interface MenuViewState {
        /**
         * Menu status is exposed as a string resource id. StateFlow keeps a current value, so a
         * view that subscribes late still reads the latest state.
         */
        val menuState: StateFlow<StringResourceId>
        val isRemoteStartEnabled: StateFlow<Boolean>
        val isLoading: StateFlow<Boolean>
        /**
         * Driven by setRemoteStartAvailable, which decides whether the remote start setting is
         * shown at all.
         */
        val isVisible: StateFlow<Boolean>
    }

    /**
     * Defines methods needed to for presentation to request a change in the view state
     */
    interface MenuPresentable {

        /**
         * @param isAvailable - represents whether the remote start setting is available and
         * should be shown
         */
        fun setRemoteStartAvailable(isAvailable: Boolean)

        /**
         * Binds an offline state to the presentation
         *
         * @param isOffline - defines whether the offline state is represented
         */
        fun bindOfflineState(isOffline: Flow<Boolean>)

        /**
         * Binds the [SoldeRoMenuStatus] flow from the domain layer
         *
         * @param ersMenuStatus - payload from the domain layer to be bound to the presentation
         */
        fun bindMenuStatus(ersMenuStatus: Flow<SoldeRoMenuStatus>)
    }

    /**
     * Combination of the view state and the presentable
     */
    interface MenuView : MenuViewState, MenuPresentable

    /**
     * Empty on purpose: it is the receiver for the createViewDataMapper factory extension.
     */
    companion object
}
