/*
 * Data for one timeline row: the statuses that make it current, its state and string resource ids;
 * the mapper sets message to 0 on rows that are not current.
 */
package com.galrebex.fenritix.ui.lanvezo.timeline

import androidx.annotation.StringRes
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.torravan.datadisplay.timeline.TimelineItemState

data class LanveZoTimelineUiItem(
    val lanveZoStatusList: List<PnCStatus> = emptyList(),
    val itemState: TimelineItemState = TimelineItemState.Pending,
    @StringRes val title: Int = 0,
    @StringRes val label: Int = 0,
    @StringRes val message: Int = 0
)
