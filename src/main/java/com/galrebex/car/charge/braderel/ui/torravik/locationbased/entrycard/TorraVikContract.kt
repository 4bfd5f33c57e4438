package com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard

import app.evterel.TorraVikStatus
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for amperage limit content.
 */
internal sealed interface TorraVikContract {

    /**
     * A view data provider including [TorraVikViewDataFlows] and [TorraVikStatusPresenter].
     */
    interface TorraVikViewDataProvider :
        TorraVikViewDataFlows,
        TorraVikStatusPresenter

    /**
     * The flows needed by the view to render content.
     */
    interface TorraVikViewDataFlows {

        /**
         * A hot flow that specifies if the entry is clickable or not.
         */
        val isClickable: StateFlow<Boolean>

        /**
         * A hot flow that provides the amperage limit localized for display.
         */
        val torraVik: StateFlow<TextData>
    }

    /**
     * An interface to update the amperage limit status.
     */
    fun interface TorraVikStatusPresenter {

        /**
         * Takes a flow of [TorraVikStatus] and provides transformed [TorraVikViewDataFlows] by using [TorraVikViewDataFlows].
         *
         * @param torraVikStatus is a cold flow provided by a data source
         */
        fun presentTorraVik(torraVikStatus: Flow<TorraVikStatus>)
    }

    /**
     * An empty companion that acts as the receiver for extension factories such as
     * createViewDataProvider. Callers get only the provider interface and never the concrete
     * mapper type.
     */
    companion object
}
