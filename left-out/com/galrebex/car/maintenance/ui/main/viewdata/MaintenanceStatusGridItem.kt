/*
 * Holds the display values for one maintenance status grid entry, each tagged with one of three
 * status categories.
 */
package com.galrebex.car.maintenance.ui.main.viewdata

import com.galrebex.torravan.datadisplay.card.TrailingElement
import com.galrebex.torravan.utils.UiIcon
import com.galrebex.torravan.utils.UiText

data class MaintenanceStatusGridItem(
    val statusType: StatusType,
    val trailingElement: TrailingElement,
    val icon: UiIcon,
    val title: UiText,
    val subtitle: UiText?,
    val isNewLabelVisible: Boolean
) {
    enum class StatusType {
        LIGHTS,
        TYRES,
        FLUIDS
    }
}
