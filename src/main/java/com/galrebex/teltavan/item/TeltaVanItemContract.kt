package com.galrebex.teltavan.item

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import kotlinx.coroutines.flow.e0_2

interface TeltaVanItemContract {

    interface Presentable {
        var status: TeltaVanStatus
    }

    interface ViewDataSource {
        val scoreFlow: e0_2<Int>
        val visibleFlow: e0_2<Boolean>
    }

    /**
     * One object takes status writes and exposes the flows the view reads.
     */
    interface ViewDataMapper: ViewDataSource, Presentable

    companion object
}
