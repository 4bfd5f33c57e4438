/*
 * Turns two inputs, the user's eligibility state and the vehicle's propulsion type, into three
 * boolean banner flags. Callers push new values through the two setters into private
 * MutableStateFlows. Each flag combines both flows and is shared into the given scope as a
 * StateFlow that starts false and only computes while it has subscribers. The three flags match
 * different status and type pairs, so at most one of them is true at any time.
 */
package com.galrebex.car.charge.fenritix.ui.publichargingbanner

import com.galrebex.car.charge.fenritix.ui.publichargingbanner.FenriTixBannerContract.ContactDetailsInputListener
import com.galrebex.fenritix.domain.entity.PropulsionType
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class FenriTixBannerViewDataMapper(coroutineScope: CoroutineScope) :
    ContactDetailsInputListener {
    private val unregisteredUserBanner: StateFlow<Boolean>
    private val registeredUserBanner: StateFlow<Boolean>
    private val registeredSensusPhevUserBanner: StateFlow<Boolean>
    private val eligibilityState = MutableStateFlow(FenriTixEligibilityState())
    /**
     * Seeded with UNKNOWN, which none of the three flags accepts, so every flag stays false until
     * a BEV or PHEV type is set.
     */
    private val propulsionType = MutableStateFlow(PropulsionType.UNKNOWN)

    /**
     * StateFlow skips a value equal to the current one, so setting the same type again does not
     * recompute the banners.
     */
    override fun setPropulsionType(propulsionType: PropulsionType) {
        propulsionTypeFlow.value = propulsionType
    }

    override fun getUnregisteredUserBanner(): StateFlow<Boolean> {
        return unregisteredUserBanner
    }

    override fun getRegisteredUserBanner(): StateFlow<Boolean> {
        return registeredUserBanner
    }

    override fun getRegisteredSensusPhevUserBanner(): StateFlow<Boolean> {
        return registeredSensusPhevUserBanner
    }

    override fun setEligibilityState(eligibilityState: FenriTixEligibilityState) {
        eligibilityStateFlow.value = eligibilityState
    }

    val propulsionTypeFlow get() = propulsionType
    val eligibilityStateFlow get() = eligibilityState

    // Each banner's visibility is derived from the user's status and the vehicle's propulsion type
    init {
        // Either electric type qualifies here, unlike the registered flags, which each take just
        // one type. For example, ELIGIBLE with PHEV yields true, while ELIGIBLE with UNKNOWN
        // yields false.
        unregisteredUserBanner =
            eligibilityStateFlow.combine(propulsionTypeFlow, { eligibilityState, hasPropulsionType ->
                eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.ELIGIBLE && (hasPropulsionType == PropulsionType.BEV || hasPropulsionType == PropulsionType.PHEV)
            }).stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
        // Only BEV counts here; a registered PHEV owner gets the separate flag below instead.
        registeredUserBanner =
            eligibilityStateFlow.combine(propulsionTypeFlow, { eligibilityState, propulsionType ->
                eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED && propulsionType == PropulsionType.BEV
            }).stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
        registeredSensusPhevUserBanner =
            eligibilityStateFlow.combine(propulsionTypeFlow, { eligibilityState, propulsionType ->
                eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED && propulsionType == PropulsionType.PHEV
            }).stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    }
}
