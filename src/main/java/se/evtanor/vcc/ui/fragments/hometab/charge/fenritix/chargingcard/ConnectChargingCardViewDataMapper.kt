/*
 * Holds the four typed parts of a charging card key as mutable state, and derives from them the
 * joined key and a validity flag as state flows.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.chargingcard

import androidx.lifecycle.ViewModel
import com.galrebex.parch.toStateFlow as stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import lq.AssignedChargingCard

class ConnectChargingCardViewDataMapper(

) : ViewModel(), ConnectChargingCardViewModel.ViewDataSource {
    override val cardKey: StateFlow<String>

    override val partOne: MutableStateFlow<String> = MutableStateFlow("")
    override val partTwo: MutableStateFlow<String> = MutableStateFlow("")
    override val partThree: MutableStateFlow<String> = MutableStateFlow("")
    override val partFour: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * This block must stay above keyValid, because initializers run in declaration order and
     * keyValid reads cardKey.
     */
    init {
        cardKey = combine(partOne, partTwo, partThree, partFour) { one, two, three, four ->
            one + two + three + four
        }.stateIn("")
    }

    /**
     * For example, the parts "ABCD", "EFGH", "IJKL" and "" join to 12 characters, so the flag is
     * true.
     */
    override val keyValid: StateFlow<Boolean> = cardKey.map { it.length == 12 }.stateIn(false)

    override fun onAssignedStateChanged(assignedState: AssignedChargingCard) {
    }
}
