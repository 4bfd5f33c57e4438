package com.galrebex.service.booking.ui.views.transportoptions

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface TransportOptionsContract {

    /**
     * One object is both the state and the actions, so the same store can be the view data and the
     * thing that changes it.
     */
    interface TransportOptionsStore : TransportOptionsState, TransportOptionsActions

    interface TransportOptionsState {
        /**
         * These two flows are mutable here, so readers of the state can also write them without
         * going through the setters.
         */
        val dropOffOptions: MutableStateFlow<List<DropOffOptionModel>>
        val selectedIndex: MutableStateFlow<Int>
        val sheetVisible: StateFlow<Boolean>
        val loading: StateFlow<Boolean>
        val isComposeNavigationSupported: Boolean
    }

    interface TransportOptionsActions {
        /**
         * Also declared in State with the same type, so one store property satisfies both
         * interfaces.
         */
        val dropOffOptions: MutableStateFlow<List<DropOffOptionModel>>

        /**
         * Set current state of loading
         * @param value Boolean indicating loading
         */
        fun setLoading(value: Boolean)

        /**
         * Set a list of [DropOffOptionModel]
         * @param list List of [DropOffOptionModel]
         */
        fun setDropOffOptions(list: List<DropOffOptionModel>)

        /**
         * Set sheet visible boolean
         * @param value Boolean indicating sheet visibility
         */
        fun setSheetVisible(value: Boolean)

        /**
         * Set the selected card index
         * @param index Int index of item
         */
        fun setSelectedIndex(index: Int)

    }

    /**
     * This named companion is what factory extensions such as createTransportOptionsStore attach
     * to.
     */
    companion object TransportOptionsContractCompanion
}
