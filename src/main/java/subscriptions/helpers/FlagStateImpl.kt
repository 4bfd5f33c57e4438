package subscriptions.helpers

import com.galrebex.servicebooking.domain.types.StateVariant

class FlagStateImpl : FlagState {
    override var primaryFlag: Boolean = false
    override var secondaryFlag = false
    override val readOnlyFlag: Boolean = false
    /**
     * Not declared on FlagState, so callers holding the interface cannot reach it.
     */
    var type: StateVariant = StateVariant.FourthVariant
}
