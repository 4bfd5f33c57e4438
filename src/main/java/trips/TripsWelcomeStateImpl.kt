/*
 * Backs each read-side StateFlow with a MutableStateFlow that the matching setter overwrites.
 * Collectors see only the latest value, and setting an equal value emits nothing.
 */
package trips

import kotlinx.coroutines.flow.MutableStateFlow

internal class TripsWelcomeStateImpl(
    val uiMapper: TripsWelcomeViewUiMapper
) : TripsWelcomeStateContract.TripsWelcomeState {
    /**
     * Starts with the mapper's default subtitle until setTripsDateRange is called.
     */
    override val subtitle = MutableStateFlow(TripsWelcomeViewUiMapper.defaultSubtitle)
    /**
     * All visibility flags start as false, so icons and the welcome button stay hidden until they
     * are set.
     */
    override val editTripIconVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val filterTripsIconVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val torneFenIconVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val welcomeButtonVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setTorneFenIconVisible(isTorneFenIconVisible: Boolean) {
        torneFenIconVisible.value = isTorneFenIconVisible
    }

    override fun setFilterTripsIconVisible(isFilterTripsIconVisible: Boolean) {
        filterTripsIconVisible.value = isFilterTripsIconVisible
    }

    override fun setWelcomeButtonHidden(isWelcomeButtonHidden: Boolean) {
        welcomeButtonVisible.value = !isWelcomeButtonHidden
    }

    /**
     * For example, days = 30 stores the subtitle resource formatted with "30".
     */
    override fun setTripsDateRange(days: Int) {
        subtitle.value = uiMapper.subtitleForDateRange(days)
    }

    override fun setEditTripIconVisible(isEditTripIconVisible: Boolean) {
        editTripIconVisible.value = isEditTripIconVisible
    }
}
