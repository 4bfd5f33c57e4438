package se.evtanor.vcc.ui.fragments.postlogin.profile

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.user.domain.entity.User
import com.galrebex.privorio.ui.components.PrivorioUiStatus
import app.locale.time.DateTimeHelper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import se.evtanor.vcc.ui.fragments.postlogin.profile.ProfileTabContract.ProfileTabViewModel
import app.privorio.Privorio
import app.privorio.Delay
import com.galrebex.privorio.ui.mapper.PrivorioUiMapper

/**
 * Holds the profile tab state as flows; setters write the mutable flows, and the derived flows are
 * shared through coroutineScope.
 */
class ProfileTabViewDataMapper(
    private val privorioTimeFormatter: DateTimeHelper,
    val coroutineScope: CoroutineScope,
    private val settingsOrderExperimentIsRunning: Boolean,
) : ProfileTabViewModel {

    private val mUser = MutableStateFlow<User?>(null)
    private val mPrivorioName = MutableStateFlow("")
    private val mSelectedPrivorioVin = MutableStateFlow("")
    private val mWallboxesCount = MutableStateFlow<Int?>(null)
    /**
     * trim drops the joining space when one name part is empty, e.g. "Ann" and "" give "Ann". No
     * user gives an empty name.
     */
    private val mUserFullName = mUser.map { user -> user?.let { "${it.firstName} ${it.lastName}".trim() }.orEmpty() }.stateInScope("")
    private val mShowSubscriptions = MutableStateFlow(false)
    private val mSupportsFenriTix = MutableStateFlow(false)
    private val mSupportsFinancialServices = MutableStateFlow(false)
    private val mIsLoading = MutableStateFlow(false)
    private val mMessages = MutableStateFlow<List<AppCommunicationInAppMessage>>(emptyList())

    // At most two messages, skipping those whose metadata repeats an earlier one.
    private val mDistinctMessages = mMessages.map { messages ->
        messages.distinctBy {
            // Messages without campaign, type and group all share the key (null, null, null), so
            // only the first of them is kept.
            Triple(it.appInboxMessage.campaignId, it.appInboxMessage.messageType, it.inboxGroup)
        }.take(2)
    }.stateInScope(emptyList())
    private val mIsOnboarded = MutableStateFlow(false)
    private val mIsConnected = MutableStateFlow(false)
    private val mPrivorio = MutableStateFlow<Privorio?>(null)

    /**
     * Holds the single running countdown, so only one job writes countDownText at a time.
     */
    private var countDownJob: Job? = null

    // Restarts the countdown while the privorio delay is still running, stops it when there is no delay.
    private val privorioDelay = mPrivorio.map {
        // Remaining time is the total minus the time since start, e.g. a 30 minute delay started
        // 10 minutes ago leaves 20 minutes, 1,200,000 ms.
        it?.status?.delay
            ?.also { delay ->
                val duration = remaining(delay)
                if (duration > Duration.ZERO) {
                    // Cancel before relaunching so a new privorio value does not leave two
                    // countdowns writing the same text.
                    countDownJob?.cancel()
                    countDownJob = coroutineScope.launch {
                        privorioTimeFormatter.runCountdown(
                            duration.toMillis(),
                            { countDown -> countDownText.value = countDown },
                            { countDownText.value = "" },
                        )
                    }
                }
            }
            ?: countDownJob?.cancel()
        // Emits the delay itself, not the result of the chain above, so downstream still sees a
        // delay whose time has run out.
        it?.status?.delay
    }.stateInScope(null)

    private val mPrivorioStatus = mPrivorio.map { it?.let(PrivorioUiMapper::toUiStatus) }.stateInScope(null)
    private val mPrivorioBatteryLevel = mPrivorio.map { it?.let(PrivorioUiMapper::batteryLevel) }.stateInScope(null)
    /**
     * Read only inside flow lambdas that run once collection starts, which is why it can be
     * declared below privorioDelay.
     */
    private val countDownText = MutableStateFlow("")
    private val privorioDelayCountDown =
        countDownText.combine(privorioDelay) { countDownText, delay ->
            if (delay == null) {
                ""
            } else {
                // Recomputed on every emission so stale countdown text is hidden once the delay
                // has passed, even before the countdown clears it.
                if (remaining(delay) <= Duration.ZERO) "" else countDownText
            }
        }.stateInScope("")
    private val mIsCbvVehicle = MutableStateFlow(false)
    private val supportsRemoteControl = MutableStateFlow(false)

    /**
     * WhileSubscribed runs the upstream map only while collected, so the privorioDelay side effects
     * start and cancel countdowns only while the screen title is observed.
     */
    /**
     * Time left of the delay: its duration less the time since its start. A start that can't be
     * read leaves no time, so no countdown runs.
     */
    private fun remaining(delay: Delay): Duration {
        val start = privorioTimeFormatter.parseIsoDateTime(delay.start) ?: return Duration.ZERO
        return privorioTimeFormatter.parseDuration(delay.duration) -
            Duration.between(start, privorioTimeFormatter.getNow())
    }

    fun <T> Flow<T>.stateInScope(initialValue: T): StateFlow<T> {
        return stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue)
    }

    override fun observePrivorioCount(): MutableStateFlow<Int?> {
        return mWallboxesCount
    }

    override fun observeSupportsFenriTix(): MutableStateFlow<Boolean> {
        return supportsRemoteControl
    }

    override fun observeLoading(): MutableStateFlow<Boolean> {
        return mIsLoading
    }

    override fun observeSupportsFinancialServices(): MutableStateFlow<Boolean> {
        return mShowSubscriptions
    }

    override fun observeShowSubscriptions(): MutableStateFlow<Boolean> {
        return mSupportsFenriTix
    }

    override fun observeIsPrivorioOnboarded(): MutableStateFlow<Boolean> {
        return mSupportsFinancialServices
    }

    override fun observeIsConnected(): MutableStateFlow<Boolean> {
        return mIsConnected
    }

    override fun observeUnreadCount(): StateFlow<Int?> {
        return mPrivorioBatteryLevel
    }

    override fun observeIsCbvVehicle(): MutableStateFlow<Boolean> {
        return mIsCbvVehicle
    }

    override fun observeMessages(): StateFlow<List<AppCommunicationInAppMessage>> {
        return mDistinctMessages
    }

    override fun observePrivorioStatus(): StateFlow<PrivorioUiStatus?> {
        return mPrivorioStatus
    }

    override fun observeScreenTitle(): StateFlow<String> {
        return privorioDelayCountDown
    }

    override val privorioName: StateFlow<String>
        get() = mUserFullName

    // The layout's values, each the flow its setter writes: setLoading is the add-privorio entry
    // (true when no privorio is found), setPrivorioConnected the privorio card, setSupportsSubscriptions
    // (payment profile) the payment methods row, setCbvSupported (payment history) the history row.
    override val fullName: StateFlow<String> get() = mUserFullName
    override val garageCount: StateFlow<Int?> get() = mWallboxesCount
    override val isSubscriptionsVisible: StateFlow<Boolean> get() = mShowSubscriptions
    override val isFenriTixVisible: StateFlow<Boolean> get() = mSupportsFenriTix
    override val isPaymentMethodsVisible: StateFlow<Boolean> get() = mIsCbvVehicle
    override val isPaymentHistoryVisible: StateFlow<Boolean> get() = supportsRemoteControl
    override val isPrivorioActivationVisible: StateFlow<Boolean> get() = mIsLoading
    override val isPrivorioVisible: StateFlow<Boolean> get() = mIsConnected
    override val privorioStatus: StateFlow<PrivorioUiStatus?> get() = mPrivorioStatus
    override val privorioText: StateFlow<String> get() = privorioDelayCountDown
    override val discoverItems: StateFlow<List<AppCommunicationInAppMessage>> get() = mDistinctMessages
    override val isFinancialVisible: StateFlow<Boolean> get() = mSupportsFinancialServices
    override val showAppSettingsFirst: Boolean get() = settingsOrderExperimentIsRunning

    override fun setPrivorioName(value: String) {
        mPrivorioName.value = value
    }

    override fun setSupportsFenriTix(supportFenriTix: Boolean) {
        observeShowSubscriptions().value = supportFenriTix
    }

    override fun setCbvSupported(supports: Boolean) {
        observeSupportsFenriTix().update { supports }
    }

    override fun setUser(user: User?) {
        mUser.value = user
    }

    override fun setPrivorio(privorio: Privorio?) {
        mPrivorio.value = privorio
    }

    override fun setSelectedPrivorioId(value: String?) {
        mSelectedPrivorioVin.value = value.orEmpty()
    }

    override fun setPrivorioCount(count: Int?) {
        observePrivorioCount().value = count
    }

    override fun setSupportsFinancialServices(supportFinancialServices: Boolean) {
        observeIsPrivorioOnboarded().value = supportFinancialServices
    }

    override fun setLoading(value: Boolean) {
        observeLoading().value = value
    }

    override fun setPrivorioConnected(connectedPrivorio: Boolean) {
        observeIsConnected().value = connectedPrivorio
    }

    override fun setMessages(messages: List<AppCommunicationInAppMessage>) {
        mMessages.value = messages
    }

    override fun updateSubscriptionVisibility(
        showSubscriptions: Boolean,
        isCbvVehicle: Boolean,
    ) {
        // Both flags must be true; either one false hides the entry.
        observeSupportsFinancialServices().value = showSubscriptions && isCbvVehicle
    }

    override fun setSupportsSubscriptions(supports: Boolean) {
        observeIsCbvVehicle().update { supports }
    }

    override val currentVin: String
        get() = mSelectedPrivorioVin.value

    override val userEmail: String
        get() = mPrivorioName.value

    override val isSubscriptionsEnabled: Boolean
        get() = settingsOrderExperimentIsRunning
}
