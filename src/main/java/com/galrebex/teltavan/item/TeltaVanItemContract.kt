package com.galrebex.teltavan.item

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import kotlinx.coroutines.flow.Flow

interface TeltaVanItemContract {

    interface Presentable {
        var status: TeltaVanStatus
    }

    interface ViewDataSource {
        val scoreFlow: Flow<Int>
        val visibleFlow: Flow<Boolean>
    }

    /**
     * One object takes status writes and exposes the flows the view reads.
     */
    interface ViewDataMapper: ViewDataSource, Presentable

    companion object
}
