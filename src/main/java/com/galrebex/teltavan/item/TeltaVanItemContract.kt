/*
 * Splits item state into a writable status (Presentable) and read-only score and visibility flows
 * (ViewDataSource). ViewDataMapper implements both.
 */
package com.galrebex.teltavan.item

import com.galrebex.teltavan.domain.model.TeltaVanStatus
import kotlinx.coroutines.flow.StateFlow

interface TeltaVanItemContract {

    interface Presentable {
        var status: TeltaVanStatus
    }

    interface ViewDataSource {
        val scoreFlow: StateFlow<Int>
        val visibleFlow: StateFlow<Boolean>
    }

    interface ViewDataMapper: ViewDataSource, Presentable

    companion object
}
