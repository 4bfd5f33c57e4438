/*
 * Holds state in three backing flags that the navigation-style members read and write. Setting
 * visible therefore also changes isStandAloneFlow. enabled stays false, because its flag is a val
 * initialised to false.
 */
package subscriptions.helpers

import com.galrebex.servicebooking.domain.types.StateVariant

class FlagStateImpl : FlagState {
    override var primaryFlag: Boolean = false
    override var secondaryFlag = false
    override val readOnlyFlag: Boolean = false

    override fun setFlag(value: Boolean) {
        primaryFlag = value
    }

    override val isFromDeepLink: Boolean
        get() = primaryFlag

    override var visible: Boolean
        get() = secondaryFlag
        set(value) {
            secondaryFlag = value
        }

    override val enabled: Boolean
        get() = readOnlyFlag

    // The stand-alone retailer selection is the flag that its activity sets (FeatureToggle, visible).
    override val isStandAloneFlow: Boolean
        get() = secondaryFlag

    var type: StateVariant = StateVariant.FourthVariant
}
