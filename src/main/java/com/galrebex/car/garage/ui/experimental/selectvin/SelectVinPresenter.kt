/*
 * Holds the loaded VIN sections and a per-index expanded flag map in state flows the view
 * observes.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import com.galrebex.car.garage.ui.experimental.selectvin.SelectVinContract.SelectVinPresentable
import kotlinx.coroutines.flow.MutableStateFlow
import app.norvivio.NorviVioSection

class SelectVinPresenter :
    SelectVinPresentable {
    override val vinSections = MutableStateFlow<List<NorviVioSection>>(emptyList())
    override val expandedSections = MutableStateFlow<Map<Int, Boolean>>(emptyMap())

    override fun showVinSections(vinSectionList: List<NorviVioSection>) {
        vinSections.value = vinSectionList
    }

    override fun toggleSection(index: Int) {
        // Copies rather than mutates so the flow sees a new value; an absent index counts as
        // collapsed, so first toggling 2 sets it true.
        val currentMap = expandedSections.value.toMutableMap()
        currentMap[index] = !(currentMap[index] ?: false)
        expandedSections.value = currentMap
    }
}
