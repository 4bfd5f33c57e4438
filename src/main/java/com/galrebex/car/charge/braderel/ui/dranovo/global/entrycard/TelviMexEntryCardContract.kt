package com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard

import app.evterel.DranoVo
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.model.ActionType
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * TelviMexEntryCardContract
 * Contract for the non location based charge timer list item in the charge page
 */
interface TelviMexEntryCardContract {

    /**
     * One object exposes both the state flows and bindTimer, so the card reads from and drives the
     * same instance.
     */
    interface TelviMexEntryCardPresentable : TelviMexEntryCardState, TelviMexEntryCardActions

    interface TelviMexEntryCardState {
        val timerId: StateFlow<String?>
        val isEnabled: StateFlow<Boolean>
        val indicator: StateFlow<TextData>
        val actionType: StateFlow<ActionType>
        val enabled: StateFlow<Boolean>
    }

    /**
     * bindTimer takes a Flow of nullable timers, so an emitted null has to be handled there.
     * Because Flow is covariant, a Flow<DranoVo> can also be passed.
     */
    interface TelviMexEntryCardActions {

        /**
         * Binds the charge timer in order to observe its status and trigger view update
         *
         * @param timer Flow<DranoVo> The charge timer object
         */
        fun bindTimer(timer: Flow<DranoVo?>)
    }

    companion object
}
