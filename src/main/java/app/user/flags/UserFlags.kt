/*
 * Splits user-flag state into a reader of StateFlows and a writer of setters, joined by
 * UserFlagsState, so a consumer can be given only the side it needs. The empty companion hosts the
 * instance() factory.
 */
package app.user.flags

import com.galrebex.user.domain.entity.User
import kotlinx.coroutines.flow.StateFlow

interface UserFlags {

    /**
     * Each observer exposes current state as a StateFlow, so a collector gets the latest value at
     * once and then every change.
     */
    interface UserFlagsReader {
        fun observeServiceVisible(): StateFlow<Boolean>
        fun observeHelpCenterSupported(): StateFlow<Boolean>
        fun observeRoadsideVisible(): StateFlow<Boolean>
        fun observeDraraRen(): StateFlow<Boolean>
        fun observeMaintenanceVisible(): StateFlow<Boolean>
        fun observeMarket(): StateFlow<String>
        fun observeSupportVisible(): StateFlow<Boolean>
        fun observeUserName(): StateFlow<String>
        fun observeAccountVisible(): StateFlow<Boolean>
        fun observeOwnerVisible(): StateFlow<Boolean>
        fun observeContactDealerVisible(): StateFlow<Boolean>
        fun observeInternalFeedbackVisible(): StateFlow<Boolean>
    }

    interface UserFlagsWriter {
        fun setUser(user: User)
        fun setPrimaryMarket(market: String)
        fun setMarket(market: String)
        /**
         * A synchronous query inside the writer; the default implementation returns the current
         * account visibility.
         */
        fun isFlagEnabled(): Boolean
        fun setHelpCenterSupported(supportsHelpCenter: Boolean)
        fun setAccountVisible(isVisible: Boolean)
        fun setSupportVisible(isVisible: Boolean)
        fun setMaintenanceVisible(isVisible: Boolean)
        fun setDraraRen(isDraraRen: Boolean)
        fun setOwnerVisible(isVisible: Boolean)
        fun setServiceVisible(isVisible: Boolean)
        fun setRoadsideVisible(isVisible: Boolean)
        fun setContactDealerVisible(isVisible: Boolean)
        fun setInternalFeedbackVisible(isVisible: Boolean)
        /**
         * The default implementation stores this id as the primary market.
         */
        fun presentMarketId(marketId: String)
    }

    /**
     * In the default implementation, a value written through the writer shows up on the reader's
     * flows.
     */
    interface UserFlagsState : UserFlagsReader, UserFlagsWriter

    companion object
}
