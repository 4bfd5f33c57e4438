package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import kotlinx.coroutines.flow.StateFlow

/**
 * The view only reads StateFlows. Actions change that state, and RecentLocationPickerViewModel
 * joins both so one object can serve as both.
 */
interface RecentLocationPickerContract {
    interface RecentLocationPickerViewData {
        val isLoading: StateFlow<Boolean>
        val isEmpty: StateFlow<Boolean>
        val isEditMode: StateFlow<Boolean>
        val isSelectionEnabled: StateFlow<Boolean>
        val selectedIndex: StateFlow<Int>
        val recentLocations: StateFlow<List<RecentLocation>>
        val isDeleteDialogVisible: StateFlow<Boolean>
        val isSheetVisible: StateFlow<Boolean>
        val isRefreshing: StateFlow<Boolean>
    }

    interface RecentLocationPickerActions {
        fun removeAt(index: Int)
        fun onConfirm()
        fun setPlugInReminderEnabled(value: Boolean)
        fun selectAt(index: Int)
        fun setSelectionEnabled(value: Boolean)
        fun setRecentLocations(recentLocation: List<RecentLocation>)
        fun setRefreshing(value: Boolean)
        fun setLoading(value: Boolean)
        fun onDismiss()
        fun setSheetVisible(value: Boolean)
        val defaultLocation: RecentLocation?
        val lastSelectedLocation: RecentLocation?
        fun setSource(sourceName: RecentLocationsScenario)
    }

    interface RecentLocationPickerViewModel : RecentLocationPickerViewData, RecentLocationPickerActions

    /**
     * This companion is empty so createViewDataMapper can be declared as an extension on it.
     */
    companion object
}
