/*
 * Holds the transport options screen state in mutable state flows, with each setter writing one
 * flow so its observers see the new value; the compose navigation flag is fixed at construction.
 */
package com.galrebex.service.booking.ui.views.transportoptions

import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import kotlinx.coroutines.flow.MutableStateFlow

class TransportOptionsStoreImpl(
    private val supportsComposeNavigation: Boolean
) : TransportOptionsContract.TransportOptionsStore {

    override val dropOffOptions: MutableStateFlow<List<DropOffOptionModel>> = MutableStateFlow(emptyList())
    /**
     * -1 matches no list position, so no card starts out selected.
     */
    override val selectedIndex: MutableStateFlow<Int> = MutableStateFlow(-1)
    override val sheetVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setLoading(value: Boolean) {
        loading.value = value
    }

    /**
     * StateFlow skips equal values, so setting an equal list notifies no collectors.
     */
    override fun setDropOffOptions(list: List<DropOffOptionModel>) {
        dropOffOptions.value = list
    }

    override fun setSheetVisible(value: Boolean) {
        sheetVisible.value = value
    }

    override fun setSelectedIndex(index: Int) {
        selectedIndex.value = index
    }

    override val isComposeNavigationSupported: Boolean
        get() = supportsComposeNavigation
}
