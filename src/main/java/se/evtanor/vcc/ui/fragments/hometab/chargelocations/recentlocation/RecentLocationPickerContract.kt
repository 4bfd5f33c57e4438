package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import kotlinx.coroutines.flow.StateFlow

/**
 * The view only reads StateFlows. Actions change that state, and RecentLocationPickerViewModel
 * joins both so one object can serve as both.
 */
interface RecentLocationPickerContract {
    interface RecentLocationPickerViewData {
        fun isLoading(): StateFlow<Boolean>
        fun isEmpty(): StateFlow<Boolean>
        fun isEditMode(): StateFlow<Boolean>
        fun isSelectionEnabled(): StateFlow<Boolean>
        /**
         * The selected index is nullable, so readers must handle the case where it has no value.
         */
        fun getSelectedIndex(): StateFlow<Int?>
        fun getRecentLocations(): StateFlow<List<RecentLocation>>
        fun isDeleteDialogVisible(): StateFlow<Boolean>
        /**
         * This is nullable, so it has a third state besides shown and hidden.
         */
        fun isSheetVisible(): StateFlow<Boolean?>
        fun isRefreshing(): StateFlow<Boolean>
    }

    interface RecentLocationPickerActions {
        fun setEditMode(value: Boolean)
        fun setSelectionEnabled(value: Boolean)
        fun setSelectedIndex(index: Int)
        fun removeLocation(index: Int)
        fun setRecentLocations(recentLocation: List<RecentLocation>)
        fun setDeleteDialogVisible(value: Boolean)
        fun setRefreshing(value: Boolean)
        fun setLoading(value: Boolean)
        fun clearSelection()
        fun reset()
        fun getDefaultLocation(): RecentLocation?
        fun getLastSelectedLocation(): RecentLocation?
        fun setSource(sourceName: RecentLocationsScenario)
    }

    interface RecentLocationPickerViewModel : RecentLocationPickerViewData, RecentLocationPickerActions

    /**
     * This companion is empty so createViewDataMapper can be declared as an extension on it.
     */
    companion object
}
