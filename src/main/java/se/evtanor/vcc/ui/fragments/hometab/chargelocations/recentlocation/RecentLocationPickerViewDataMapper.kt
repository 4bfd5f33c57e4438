/*
 * Holds the recent-location picker's screen state in MutableStateFlows and exposes it through the
 * contract's properties, several of them under names that differ from the flow they read. Each
 * setter writes one flow. selectAt, setRecentLocations and onConfirm rewrite the list and then
 * call selectFirstPickable, which recomputes matchingLocation and, through it, the save-button
 * flag. Deletion takes two steps: removeAt records the pending item, and onConfirm removes it.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.recentlocation

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class RecentLocationPickerViewDataMapper : RecentLocationPickerContract.RecentLocationPickerViewModel {

    private val locations = MutableStateFlow<List<RecentLocation>>(emptyList())
    private val matchingLocation = MutableStateFlow<RecentLocation?>(null)
    private val isExpanded = MutableStateFlow(false)
    private val isSheetOpen = MutableStateFlow(false)
    private val isSaving = MutableStateFlow(false)
    private val messageResId = MutableStateFlow(0)
    private val selectedLocation = MutableStateFlow<RecentLocation?>(null)
    private val editingEnabled = MutableStateFlow(false)
    private val bannerVisible = MutableStateFlow(false)
    private val isLoadingState = MutableStateFlow(false)

    /**
     * Each override returns its backing flow directly, so writes from the setters reach collectors
     * at once. For example, isLoading follows setPlugInReminderEnabled and isFailed follows
     * setLoading.
     */
    override val isLoading: StateFlow<Boolean> get() = editingEnabled
    override val isFailed: StateFlow<Boolean> get() = isLoadingState
    override val isReloading: StateFlow<Boolean> get() = bannerVisible
    override val isEditMode: StateFlow<Boolean> get() = isExpanded
    override val isUpdating: StateFlow<Boolean> get() = isSaving
    override val isSaveButtonEnabled: StateFlow<Boolean> get() = hasSelectedLocationState
    override val recentLocations: MutableStateFlow<List<RecentLocation>> get() = locations
    override val isDeleteDialogVisible: StateFlow<Boolean> get() = isSheetOpen
    override val message: StateFlow<Int> get() = messageResId
    override val defaultLocation: RecentLocation? get() = selectedLocation.value
    override val lastSelectedLocation: RecentLocation? get() = matchingLocation.value

    override fun removeAt(index: Int) {
        // Only records the item to delete, and the list is unchanged until onConfirm runs. An
        // index outside the list throws.
        selectedLocation.value = recentLocations.value[index]
    }

    override fun setSource(sourceName: RecentLocationsScenario) {
        // String resource ids
        messageResId.value = when (sourceName) {
            RecentLocationsScenario.SCHEDULE_SETTINGS -> 2131953191
            RecentLocationsScenario.REMINDER_SETTINGS -> 2131953128
        }
    }

    override fun onConfirm() {
        val updatedLocations = recentLocations.value.toMutableList()
            .apply {
                selectedLocation.value?.let { location ->
                    remove(location)
                }
            }
        recentLocations.value = updatedLocations
        // Clearing the pending item stops a repeated onConfirm from removing a second equal entry.
        selectedLocation.value = null

        selectFirstPickable()
    }

    override fun setPlugInReminderEnabled(value: Boolean) {
        editingEnabled.value = value
    }

    override fun selectAt(index: Int) {
        // Exactly one entry becomes selected. For example, index 1 of three entries gives false,
        // true, false, and an out-of-range index clears every selection.
        recentLocations.value = recentLocations.value.mapIndexed { i, location ->
            location.copy(isSelected = i == index)
        }
        selectFirstPickable()
    }

    override fun setRecentLocations(recentLocation: List<RecentLocation>) {
        setLoading(false)
        recentLocations.value = recentLocation
        selectFirstPickable()
    }

    override fun setLoading(value: Boolean) {
        isLoadingState.value = value
    }

    override fun onDismiss() {
        isExpanded.value = isExpanded.value.not()
    }

    override fun setSheetVisible(value: Boolean) {
        isSaving.value = value
    }

    override fun setRefreshing(value: Boolean) {
        bannerVisible.value = value
    }

    override fun setSelectionEnabled(value: Boolean) {
        isSheetOpen.value = value
    }

    /**
     * True while some entry is selected, and it starts as false.
     */
    private val hasSelectedLocationState: StateFlow<Boolean> =
        matchingLocation
            .map { it != null }
            .toStateFlow(false)

    private fun selectFirstPickable() {
        // find returns the first selected entry, or null when none is selected or the list is
        // empty.
        matchingLocation.value =
            recentLocations.value.find { recentLocation ->
                recentLocation.isSelected
            }
    }
}
