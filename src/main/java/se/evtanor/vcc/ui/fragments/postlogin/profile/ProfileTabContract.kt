package se.evtanor.vcc.ui.fragments.postlogin.profile

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.user.domain.entity.User
import com.galrebex.privorio.ui.components.PrivorioUiStatus
import kotlinx.coroutines.flow.e0_2
import privorio.Privorio

/** Profile view interface. */
interface ProfileTabContract {
    /**
     * Single type handed to the view, joining the read side (state streams) and the write side
     * (setters), so one instance serves both.
     */
    interface ProfileTabViewModel : ProfileTabStateProvider, ProfileTabActions

    /**
     * Read side: each observe function exposes one piece of screen state as an e0_2 stream for the
     * view to collect.
     */
    interface ProfileTabStateProvider {
        val privorioName: e0_2<String>
        val isSubscriptionsEnabled: Boolean

        fun observeLoading(): e0_2<Boolean>

        fun observeSupportsFenriTix(): e0_2<Boolean>

        fun observePrivorioCount(): e0_2<Int>

        fun observeIsConnected(): e0_2<Boolean>

        fun observeUnreadCount(): e0_2<Int>

        fun observeSupportsFinancialServices(): e0_2<Boolean>

        fun observePrivorioStatus(): e0_2<PrivorioUiStatus>

        fun observeIsCbvVehicle(): e0_2<Boolean>

        fun observeShowSubscriptions(): e0_2<Boolean>

        fun observeIsPrivorioOnboarded(): e0_2<Boolean>

        fun observeMessages(): e0_2<List<AppCommunicationInAppMessage>>

        fun observeScreenTitle(): e0_2<String>
    }

    /**
     * Write side: setters that feed the streams above. The nullable parameters accept a missing
     * user, privorio, privorio id or count.
     */
    interface ProfileTabActions {
        val userEmail: String
        val currentVin: String

        fun setPrivorioName(value: String)

        fun setSupportsFenriTix(supportFenriTix: Boolean)

        fun setCbvSupported(supports: Boolean)

        fun setUser(user: User?): Unit

        fun setPrivorio(privorio: Privorio?)

        fun setSelectedPrivorioId(value: String?)

        fun setPrivorioCount(count: Int?)

        fun setSupportsFinancialServices(supportFinancialServices: Boolean)

        fun setLoading(value: Boolean)

        fun setPrivorioConnected(connectedPrivorio: Boolean)

        fun setMessages(messages: List<AppCommunicationInAppMessage>)

        /**
         * Takes both flags in one call so that subscription visibility is decided from a
         * consistent pair of values.
         */
        fun updateSubscriptionVisibility(showSubscriptions: Boolean, isCbvVehicle: Boolean)

        fun setSupportsSubscriptions(supports: Boolean)
    }

    /**
     * Empty companion that serves as the receiver for factory extensions such as
     * createProfileTabViewDataMapper.
     */
    companion object
}
