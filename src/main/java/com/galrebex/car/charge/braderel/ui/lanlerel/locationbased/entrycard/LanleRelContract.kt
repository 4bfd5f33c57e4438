/*
 * Splits the card's view-data mapper into two roles: the orchestrator only pushes a status flow
 * through Presentable, while the view reads text and enabled state from ViewDataStreams.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard

import app.evterel.LanleRelStatus
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface LanleRelContract {
    interface ViewDataMapper : ViewDataStreams, Presentable

    interface ViewDataStreams {
        val textFlow: StateFlow<TextData>
        val enabledFlow: StateFlow<Boolean>
    }

    interface Presentable {
        fun present(lanleRelStatus: Flow<LanleRelStatus>)
    }

    companion object
}
