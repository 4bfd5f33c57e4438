/*
 * Declares the two halves of the profile tab state holder: a read side of Flow and StateFlow
 * values the screen collects, and a write side of setters and account values the orchestrator
 * uses. ProfileTabViewModel joins both halves, so a single object can serve the view and the
 * orchestrator. The empty companion object is the receiver for the createProfileTabViewDataMapper
 * factory extension.
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.user.domain.entity.User
import com.galrebex.privorio.ui.components.PrivorioUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.privorio.Privorio

/** Profile view interface. */
interface ProfileTabContract {
    /**
     * One instance meets both interfaces. The DI module registers it as this type, and the compose
     * scope resolves it again as ProfileTabActions for the orchestrator.
     */
    interface ProfileTabViewModel : ProfileTabStateProvider, ProfileTabActions

    /**
     * Read side: each observe function exposes one piece of screen state as a Flow stream for the
     * view to collect.
     */
    interface ProfileTabStateProvider {
        val privorioName: Flow<String>
        /**
         * This is a plain Boolean rather than a stream, so readers get the value at the moment
         * they read it and are not told of later changes.
         */
        val isSubscriptionsEnabled: Boolean

        fun observeLoading(): Flow<Boolean>

        fun observeSupportsFenriTix(): Flow<Boolean>

        fun observePrivorioCount(): Flow<Int?>

        fun observeIsConnected(): Flow<Boolean>

        fun observeUnreadCount(): Flow<Int?>

        fun observeSupportsFinancialServices(): Flow<Boolean>

        fun observePrivorioStatus(): Flow<PrivorioUiStatus?>

        fun observeIsCbvVehicle(): Flow<Boolean>

        fun observeShowSubscriptions(): Flow<Boolean>

        fun observeIsPrivorioOnboarded(): Flow<Boolean>

        fun observeMessages(): Flow<List<AppCommunicationInAppMessage>>

        fun observeScreenTitle(): Flow<String>

        // What the card layout collects, one value per row or card it shows.
        val fullName: StateFlow<String>
        val garageCount: StateFlow<Int?>
        val isSubscriptionsVisible: StateFlow<Boolean>
        val isFenriTixVisible: StateFlow<Boolean>
        val isPaymentMethodsVisible: StateFlow<Boolean>
        val isPaymentHistoryVisible: StateFlow<Boolean>
        val isPrivorioActivationVisible: StateFlow<Boolean>
        val isPrivorioVisible: StateFlow<Boolean>
        val privorioStatus: StateFlow<PrivorioUiStatus?>
        val privorioText: StateFlow<String>
        val discoverItems: StateFlow<List<AppCommunicationInAppMessage>>
        val isFinancialVisible: StateFlow<Boolean>
        val showAppSettingsFirst: Boolean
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

        fun updateSubscriptionVisibility(showSubscriptions: Boolean, isCbvVehicle: Boolean)

        fun setSupportsSubscriptions(supports: Boolean)
    }

    companion object
}
