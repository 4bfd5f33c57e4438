package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import kotlinx.coroutines.flow.StateFlow

/**
 * The view only reads StateFlows. Actions change that state, and RecentLocationPickerViewModel
 * joins both so one object can serve as both.
 */
interface RecentLocationPickerContract {
    interface RecentLocationPickerViewData {
        /**
         * True while the first load of the recent locations runs.
         */
        val isLoading: StateFlow<Boolean>
        val isFailed: StateFlow<Boolean>
        val isReloading: StateFlow<Boolean>
        val isEditMode: StateFlow<Boolean>
        /**
         * True while a recent location is being deleted.
         */
        val isUpdating: StateFlow<Boolean>
        /**
         * Save is enabled once a location is selected.
         */
        val isSaveButtonEnabled: StateFlow<Boolean>
        val recentLocations: StateFlow<List<RecentLocation>>
        val isDeleteDialogVisible: StateFlow<Boolean>
        /**
         * String resource id of the empty-list message, chosen by the screen that opened the picker.
         */
        val message: StateFlow<Int>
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
