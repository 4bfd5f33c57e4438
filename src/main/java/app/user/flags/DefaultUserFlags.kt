/*
 * Holds user UI visibility flags and market and user-name strings as in-memory MutableStateFlows,
 * and serves as both the reader and the writer side of UserFlags. Each setter writes through its
 * matching observe method, so collectors of that flow see the new value at once. The flags start
 * false and the strings start empty until they are set. isFlagEnabled reads the same flow as
 * observeAccountVisible, captured once in init.
 */
package app.user.flags

import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each instance owns its flows, so state is shared only by holders of the same instance.
 */
class DefaultUserFlags : UserFlags.UserFlagsState {

    /**
     * Every flag starts false, so nothing gated by one shows before its setter runs.
     */
    private val _supportVisible = MutableStateFlow(false)
    private val _accountVisible = MutableStateFlow(false)
    private val _roadsideVisible = MutableStateFlow(false)
    private val _maintenanceVisible = MutableStateFlow(false)
    private val _ownerVisible = MutableStateFlow(false)
    private val _serviceVisible = MutableStateFlow(false)
    /**
     * Written by setPrimaryMarket and presentMarketId, and kept apart from _market, which
     * setMarket updates.
     */
    private val primaryMarket = MutableStateFlow("")
    private val userName = MutableStateFlow("")
    private val _draraRen = MutableStateFlow(false)
    private val _market = MutableStateFlow("")
    private val _helpCenterSupported = MutableStateFlow(false)
    private val _contactDealerVisible = MutableStateFlow(false)
    private val _internalFeedbackVisible = MutableStateFlow(false)

    // Mirrors the search visibility flow (setAccountVisible, which the support tab sets from its search flag)
    private val enabledFlag: MutableStateFlow<Boolean>

    /**
     * Must run after _accountVisible is initialised, since property initialisers and init blocks
     * run in declaration order.
     */
    init {
        enabledFlag = observeAccountVisible()
    }

    /**
     * Returns the backing MutableStateFlow itself, so a holder of the concrete type can write it
     * directly; the reader interface narrows it to StateFlow.
     */
    override fun observeServiceVisible(): MutableStateFlow<Boolean> = _serviceVisible
    override fun observeMaintenanceVisible(): MutableStateFlow<Boolean> = _maintenanceVisible
    override fun observeAccountVisible(): MutableStateFlow<Boolean> = _accountVisible
    override fun observeHelpCenterSupported(): MutableStateFlow<Boolean> = _helpCenterSupported
    override fun observeUserName(): MutableStateFlow<String> = userName
    override fun observeMarket(): MutableStateFlow<String> = _market

    /**
     * Only the first name is stored; the rest of the User is ignored.
     */
    override fun setUser(user: User) {
        observeUserName().value = user.firstName
    }

    override fun setPrimaryMarket(market: String) {
        this.primaryMarket.value = market
    }

    /**
     * A StateFlow emits only when the value changes, so setting the same market twice notifies
     * collectors once.
     */
    override fun setMarket(market: String) {
        observeMarket().value = market
    }

    /**
     * Reads the search visibility value, so it is true right after setAccountVisible(true).
     */
    override fun isFlagEnabled(): Boolean = enabledFlag.value

    override fun setHelpCenterSupported(supportsHelpCenter: Boolean) {
        observeHelpCenterSupported().value = supportsHelpCenter
    }

    override fun setAccountVisible(isVisible: Boolean) {
        observeAccountVisible().value = isVisible
    }

    override fun setSupportVisible(isVisible: Boolean) {
        observeSupportVisible().value = isVisible
    }

    override fun setMaintenanceVisible(isVisible: Boolean) {
        observeMaintenanceVisible().value = isVisible
    }

    override fun setDraraRen(isDraraRen: Boolean) {
        observeDraraRen().value = isDraraRen
    }

    override fun setOwnerVisible(isVisible: Boolean) {
        observeOwnerVisible().value = isVisible
    }

    override fun setServiceVisible(isVisible: Boolean) {
        observeServiceVisible().value = isVisible
    }

    override fun setRoadsideVisible(isVisible: Boolean) {
        observeRoadsideVisible().value = isVisible
    }

    override fun observeDraraRen(): MutableStateFlow<Boolean> = _draraRen

    override fun observeRoadsideVisible(): MutableStateFlow<Boolean> = _roadsideVisible

    override fun observeOwnerVisible(): MutableStateFlow<Boolean> = _ownerVisible

    override fun observeSupportVisible(): MutableStateFlow<Boolean> = _supportVisible

    override fun observeContactDealerVisible(): MutableStateFlow<Boolean> = _contactDealerVisible

    override fun observeInternalFeedbackVisible(): MutableStateFlow<Boolean> = _internalFeedbackVisible

    override fun setContactDealerVisible(isVisible: Boolean) {
        observeContactDealerVisible().value = isVisible
    }

    override fun setInternalFeedbackVisible(isVisible: Boolean) {
        observeInternalFeedbackVisible().value = isVisible
    }

    /**
     * The market id of the country's market content is kept as the primary market.
     */
    override fun presentMarketId(marketId: String) {
        setPrimaryMarket(marketId)
    }
}
