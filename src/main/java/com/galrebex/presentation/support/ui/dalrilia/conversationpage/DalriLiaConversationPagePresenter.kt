/*
 * Runs a support chat page: it starts or resumes a conversation through chatProvider, loads its
 * history, then keeps a STOMP socket open for live messages, notifications and typing state,
 * writing results into the view model's LiveData. start calls startConversation, whose success
 * stores conversationId and either opens the socket at once or goes through fetchMessages, which
 * opens it after loading. Every request and the socket connect first get a bearer token through
 * ensureAccessToken, which shows a retryable error when no token is available. stompClient and
 * conversationId are shared state set along this path, so sending, uploading and lifecycle
 * subscription need startConversation to have succeeded first.
 */
package com.galrebex.presentation.support.ui.dalrilia.conversationpage

import android.os.CountDownTimer
import com.galrebex.auth.domain.usecase.SuspendStringSource as AuthTokenRepository
import app.media.appendToLiveList
import com.google.gson.Gson
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.support.domain.ChatMessage
import com.galrebex.presentation.support.domain.ChatMessageType
import com.galrebex.presentation.support.domain.ChatMessageUserType
import com.galrebex.presentation.support.domain.NotificationDto
import com.galrebex.presentation.support.domain.NotificationType
import com.galrebex.presentation.support.domain.toChatMessage
import com.galrebex.presentation.support.ui.dalrilia.helpers.stomp.Stomp
import com.galrebex.presentation.support.ui.dalrilia.helpers.stomp.StompServerProvider
import com.galrebex.presentation.support.ui.dalrilia.helpers.stomp.dto.LifecycleEvent
import com.galrebex.presentation.support.ui.utils.ViewState.CONVERSATION_CLOSED
import com.galrebex.presentation.support.ui.utils.ViewState.IDLE
import com.galrebex.presentation.support.ui.utils.ViewState.LOADING
import com.galrebex.presentation.support.ui.utils.ViewState.MESSAGE_SEND
import com.galrebex.presentation.support.ui.utils.ViewState.NEW_CONVERSATION
import com.galrebex.support.dalrilia.ChatProvider
import com.galrebex.support.dalrilia.ConversationStatus
import com.galrebex.support.dalrilia.MessageDto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import java.util.stream.Collectors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import stompclient.StompClient
import stompmessage.StompMessage

/**
 * countryCode may be null and is then sent as an empty market. getSelectedRegionFlow is read only
 * for its first value, when the socket URL is chosen.
 */
class DalriLiaConversationPagePresenter internal constructor(
    viewDataConversation: ConversationViewModel,
    private val navigationConversation: ConversationNavigator,
    analytics: ConversationScreenAnalytics,
    private val errorHandler: ErrorHandler,
    private val countryCode: String?,
    private val authTokenRepository: AuthTokenRepository,
    private val resourceMapper: ConversationStrings,
    private val chatProvider: ChatProvider,
    private val getSelectedRegionFlow: () -> Flow<Region?>,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase
) : VocPresenter<ConversationViewModel>(viewDataConversation, navigationConversation) {

    /**
     * Created in setupStomp and uninitialized until then, so start, setupStomp and disconnectStomp
     * test isInitialized before touching it. Its connected state is what makes a second start or
     * setupStomp return without opening another socket.
     */
    private lateinit var stompClient: StompClient
    /**
     * Set from the startConversation response and used in every topic, send, fetch and upload
     * path; reading it before that success throws UninitializedPropertyAccessException.
     */
    private lateinit var conversationId: String

    /**
     * Resuming with a live socket does nothing; otherwise the whole sequence runs again, including
     * a new startConversation request.
     */
    override fun start() {
        super.start()
        if (::stompClient.isInitialized && stompClient.isConnected()) {
            return
        }

        startConversation()
    }

    /**
     * The send happens only with non-empty text and a connected socket, both checked on the main
     * thread; otherwise the call does nothing. The message is appended to the local list only
     * after the socket confirms the send, so a failed send leaves the list unchanged and offers a
     * retry that returns here through sendTextMessage with the same text.
     */
    fun onSendClicked(text: String) = CoroutineScope(Dispatchers.IO)
        .launch {
            withContext(Dispatchers.Main) {
                if (text.isNotEmpty() && stompClient.isConnected()) {
                    val message = createCustomerMessage(text)

                    // The payload is the whole ChatMessage as JSON, including its newly generated
                    // trackingId.
                    stompClient.send("/app/message/$conversationId", Gson().toJson(message))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                viewModel.messages.appendToLiveList(message)
                                viewModel.viewState.postValue(MESSAGE_SEND)
                            },
                            {
                                errorHandler.presentError(
                                    "conversationStartError",
                                    Exception(resourceMapper.getSendMessageErrorMessage()),
                                    navigationConversation::close,
                                    onRetry = { sendTextMessage(text) })
                            }
                        )
                }
            }
        }

    fun onLinkClicked(url: String) {
        navigationConversation.openWebBrowser(url)
    }

    /**
     * Each incoming frame is parsed as a MessageDto; one that toChatMessage maps to null is
     * dropped, but the typing indicator is cleared for every frame either way.
     */
    private fun handleMessage(message: StompMessage) {
        val messageDto = Gson().fromJson(message.body, MessageDto::class.java)
        messageDto.toChatMessage()?.let { viewModel.messages.appendToLiveList(it) }
        viewModel.typingIndicator.postValue(false)
    }

    /**
     * Same load as fetchMessages, run after an upload succeeds; unlike it, a successful load does
     * not call setupStomp. Only a failed load does, and setupStomp returns at once when the socket
     * is already connected.
     */
    fun reloadMessagesForAttachment() {
        viewModel.viewState.postValue(LOADING)
        ensureAccessToken { accessToken ->
            launch {
                val fetchMessageResult = chatProvider.fetchMessages(conversationId, accessToken)
                fetchMessageResult.onFailure {
                    setupStomp()
                    viewModel.viewState.postValue(IDLE)
                }

                fetchMessageResult.onSuccess { messageDtos ->
                    viewModel.viewState.postValue(IDLE)

                    val latestMessages = mutableListOf<ChatMessage>()

                    messageDtos.forEach { messageDto ->
                        messageDto.toChatMessage()?.let { chatMessage ->
                            latestMessages.add(chatMessage)
                        }
                    }

                    // Same rule as in fetchMessages: an empty mapped history shows the
                    // new-conversation state, and a non-empty one replaces the list only when it
                    // differs.
                    if (latestMessages.isEmpty()) {
                        viewModel.viewState.postValue(NEW_CONVERSATION)
                    } else if (latestMessages.isNotEmpty() && viewModel.messages.value != latestMessages) {
                        viewModel.messages.postValue(latestMessages.toMutableList())
                    }
                }
            }
        }
    }

    /**
     * The closing system message is appended first, so the transcript ends with it and it also
     * stays in the visible list. Every message's toString is then joined with single spaces, e.g.
     * three messages rendering as "a", "b" and "c" give "a b c", and the result goes to the email
     * transcript dialog.
     */
    fun exportConversationAsText() {
        viewModel.messages.appendToLiveList(createDefaultSystemMessage())

        val messageAsText = viewModel.messages.value!!.stream()
            .map(ChatMessage::toString)
            .collect(Collectors.joining(" "))

        navigationConversation.showEmailTranscriptDialog(messageAsText)
    }

    fun subscribeToLifecycle(typingIndicator: CountDownTimer) {
        // The socket reports from its own thread; the view state is set on the main thread.
        stompClient.lifecycle().observeOn(AndroidSchedulers.mainThread()).subscribe { lifecycleEvent ->
            when (lifecycleEvent.type) {
                // Topic subscriptions are made only once the socket reports OPENED, and all three
                // are keyed by conversationId. Acknowledgements are subscribed, but their bodies
                // are discarded.
                LifecycleEvent.Type.OPENED -> {
                    stompClient.topic("/user/queue/messages/$conversationId")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            handleMessage(it)
                            it.body
                        }

                    stompClient.topic("/user/queue/acknowledges/$conversationId")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { it.body }

                    stompClient.topic("/user/queue/notifications/$conversationId")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { message ->
                                handleNotification(message, typingIndicator)
                                message.body
                            },
                            {
                                // Errors on the notification stream are ignored
                            }
                        )
                }
                // Both a close and an error return the page to IDLE; an error's exception is read
                // but not shown to the user.
                LifecycleEvent.Type.CLOSED -> {
                    viewModel.viewState.value = IDLE
                }
                LifecycleEvent.Type.ERROR -> {
                    lifecycleEvent.exception
                    viewModel.viewState.value = IDLE
                }
                else -> {
                    lifecycleEvent.exception
                }
            }
        }
    }

    fun sendTextMessage(text: String) {
        onSendClicked(text)
    }

    /**
     * Builds a multipart form with three parts: the trackingId, the content type as text, and the
     * bytes under part name "file" with file name "file". An unparsable contentType gives a null
     * media type from toMediaTypeOrNull, so the file part is then sent without one.
     */
    fun createUploadRequest(
        contentType: String,
        bytes: ByteArray,
        uuid: String
    ): MultipartBody.Builder {
        val requestBody = bytes.toRequestBody(contentType.toMediaTypeOrNull())

        return MultipartBody.Builder()
            .apply {
                setType(MultipartBody.FORM)
                addFormDataPart("trackingId", uuid)
                addFormDataPart("contentType", contentType)
                addFormDataPart("file", "file", requestBody)
            }
    }

    /**
     * Same shape as createSystemMessage, with the text taken from the close-conversation string;
     * exportConversationAsText adds it as the transcript's last line.
     */
    fun createDefaultSystemMessage(): ChatMessage {
        return ChatMessage(
            trackingId = UUID.randomUUID().toString(),
            sender = ChatMessageUserType.SYSTEM,
            text = resourceMapper.getCloseConversationMessage(),
            time = Calendar.getInstance().timeInMillis,
            type = ChatMessageType.SYSTEM
        )
    }

    /**
     * One-shot 2.2 second timer. Its interval equals its duration, and onTick does nothing, so its
     * only effect is hiding the typing indicator on finish.
     */
    fun createTypingTimer(): CountDownTimer {
        return object : CountDownTimer(2200, 2200) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                viewModel.typingIndicator.postValue(false)
            }
        }
    }

    fun createSystemMessage(text: String): ChatMessage {
        return ChatMessage(
            trackingId = UUID.randomUUID().toString(),
            sender = ChatMessageUserType.SYSTEM,
            text = text,
            time = Calendar.getInstance().timeInMillis,
            type = ChatMessageType.SYSTEM
        )
    }

    /**
     * Outgoing customer message stamped with the current time in milliseconds and a random UUID
     * trackingId. The same object is both sent over the socket and appended locally once the send
     * succeeds.
     */
    fun createCustomerMessage(text: String): ChatMessage {
        return ChatMessage(
            trackingId = UUID.randomUUID().toString(),
            sender = ChatMessageUserType.CUSTOMER,
            text = text,
            time = Calendar.getInstance().timeInMillis,
            type = ChatMessageType.OUTGOING_MESSAGE
        )
    }

    fun handleNotification(notification: StompMessage, typingIndicator: CountDownTimer) {
        // A type string that is not a NotificationType constant is ignored.
        val notificationType = runCatching {
            NotificationType.valueOf(Gson().fromJson(notification.body, NotificationDto::class.java).type)
        }.getOrNull() ?: return
        when (notificationType) {
            // Typing cancels and restarts the shared timer, so the indicator stays on until 2.2
            // seconds after the latest Typing notification. For example, notifications at 0 s and
            // 1.5 s hide it at 3.7 s.
            NotificationType.Typing -> {
                typingIndicator.cancel()

                viewModel.typingIndicator.postValue(true)

                typingIndicator.start()
            }
            NotificationType.Ready -> {
                viewModel.viewState.postValue(IDLE)
            }
            // A conversation end both marks the page closed and opens the transcript email dialog.
            // ConnectionError below changes nothing.
            NotificationType.ConversationEnd -> {
                viewModel.viewState.postValue(CONVERSATION_CLOSED)
                exportConversationAsText()
            }
            NotificationType.ConversationActivated -> {
                viewModel.viewState.postValue(IDLE)
            }
            NotificationType.ConversationInactivated -> {
                viewModel.viewState.postValue(IDLE)
            }
            NotificationType.ConnectionError -> {}
        }
    }

    /**
     * Does nothing when the socket was never created or is no longer connected.
     */
    fun disconnectStomp() {
        if (::stompClient.isInitialized && stompClient.isConnected()) {
            stompClient.disconnect()
        }
    }

    /**
     * Only turning the switch on asks to close the conversation through the dialog; turning it off
     * does nothing.
     */
    fun onInputEnabledChanged(isChecked: Boolean) {
        if (isChecked) {
            navigationConversation.showCloseConversationDialog()
        }
    }

    /**
     * Called from several paths: a new conversation, after a history load, and when a load fails.
     * The connected check makes a repeat call on a live socket return at once.
     */
    private suspend fun setupStomp() {
        if (::stompClient.isInitialized && stompClient.isConnected()) {
            return
        }

        // Only the first emitted region is used, so later region changes do not move a socket that
        // is already open.
        val region = getSelectedRegionFlow().first()
        val environment = getSelectedEnvironmentUseCase()

        // Prod with Europe uses PRODUCTION_EU, Prod with any other region uses PRODUCTION, and
        // every non-Prod environment uses the matching DEVELOPMENT server. A setting (system
        // property "supportchat.stompUrl") replaces the chosen URL.
        val url = System.getProperty("supportchat.stompUrl") ?: when (environment) {
            Environment.Prod -> {
                if (region == Region.Europe) {
                    StompServerProvider.PRODUCTION_EU.url
                } else {
                    StompServerProvider.PRODUCTION.url
                }
            }
            else -> {
                if (region == Region.Europe) {
                    StompServerProvider.DEVELOPMENT_EU.url
                } else {
                    StompServerProvider.DEVELOPMENT.url
                }
            }
        }

        ensureAccessToken { accessToken ->
            launchUnit {
                // The bearer token from ensureAccessToken goes in the Authorization header of the
                // connect request.
                stompClient = Stomp.connect(
                    connectionProvider = Stomp.ConnectionProvider.OKHTTP,
                    uri = url,
                    connectHttpHeaders = mapOf<String?, String?>("Authorization" to accessToken)
                )

                // After 10 seconds, the connection will timeout if Heartbeat does not receive a response
                stompClient.setConnectionTimeout(10_000)

                // Every 10 seconds it will send a Heartbeat
                stompClient.setHeartbeatTimeout(10_000)

                // Lifecycle is subscribed before connect is called. The typing timer made here is
                // the one that every notification on this socket restarts.
                val typingIndicator = createTypingTimer()

                subscribeToLifecycle(typingIndicator)

                stompClient.connect()
            }
        }
    }

    /**
     * Fetches a token on the IO dispatcher and calls completion with "Bearer " plus the token on
     * that background coroutine, not on the main thread. With no token it shows a start error on
     * the main thread whose retry calls this method again with the same completion. The pending
     * action can then resume once a token is available, and completion is never called for the
     * failed attempt.
     */
    fun ensureAccessToken(completion: (String) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val accessToken = authTokenRepository().getOrNull()

            if (accessToken == null) {
                withContext(Dispatchers.Main) {
                    errorHandler.presentError(
                        "conversationStartError",
                        Exception(resourceMapper.getStartConversationErrorMessage()),
                        navigationConversation::close,
                        onRetry = { ensureAccessToken(completion) })
                }
                return@launch
            }

            completion("Bearer $accessToken")
        }
    }

    fun startConversation() {
        launchUnit {
            // The device locale's language code, e.g. "en", is sent with the country code as
            // the market (empty when there is none).
            val languageCode = Locale.getDefault().language

            val startConversationResult = chatProvider.startConversation(
                market = countryCode.orEmpty(),
                language = languageCode
            )

            // A failed start shows an error whose retry, onRetryTap, reruns this whole method.
            startConversationResult.onFailure {
                errorHandler.presentError(
                    "conversationStartError",
                    Exception(resourceMapper.getStartConversationErrorMessage()),
                    navigationConversation::close,
                    ::onRetryTap
                )
            }

            startConversationResult.onSuccess { conversationStartResponse ->
                conversationId = conversationStartResponse.conversationId

                // An INITIAL conversation skips the history load: the socket is opened and the
                // new-conversation state shown. Any other status goes through fetchMessages, which
                // connects after loading.
                when (conversationStartResponse.status) {
                    ConversationStatus.INITIAL -> {
                        // conversation just started
                        setupStomp()
                        viewModel.viewState.postValue(NEW_CONVERSATION)
                    }
                    else -> {
                        fetchMessages()
                    }
                }
            }
        }
    }

    private fun onRetryTap() {
        startConversation()
    }

    /**
     * Shows LOADING, then loads the history with a bearer token. setupStomp is called after both a
     * failed and a successful load, so the socket opens even when the history could not be read.
     */
    fun fetchMessages() {
        viewModel.viewState.postValue(LOADING)
        ensureAccessToken { accessToken ->
            launch {
                val fetchMessageResult = chatProvider.fetchMessages(conversationId, accessToken)
                fetchMessageResult.onFailure {
                    setupStomp()
                    viewModel.viewState.postValue(IDLE)
                }

                fetchMessageResult.onSuccess { messageDtos ->
                    viewModel.viewState.postValue(IDLE)

                    val latestMessages = mutableListOf<ChatMessage>()

                    messageDtos.forEach { messageDto ->
                        messageDto.toChatMessage()?.let { chatMessage ->
                            latestMessages.add(chatMessage)
                        }
                    }

                    // If every DTO maps to null, or there are none, the new-conversation state is
                    // shown. A non-empty history replaces the list only when it differs from the
                    // current one by List equality, so an unchanged history does not notify
                    // observers again.
                    if (latestMessages.isEmpty()) {
                        viewModel.viewState.postValue(NEW_CONVERSATION)
                    } else if (latestMessages.isNotEmpty() && viewModel.messages.value != latestMessages) {
                        viewModel.messages.postValue(latestMessages.toMutableList())
                    }

                    setupStomp()
                }
            }
        }
    }

    /**
     * The tracking UUID is made once per call, before the token is fetched, so a token retry
     * through ensureAccessToken reuses it. Success reloads the history so the attachment appears;
     * failure just returns to IDLE with no error shown.
     */
    fun uploadAttachment(contentType: String, bytes: ByteArray) {
        val uuid = UUID.randomUUID()
            .toString()

        ensureAccessToken { accessToken ->
            launchUnit {
                viewModel.viewState.postValue(LOADING)

                val requestBuilder = createUploadRequest(contentType, bytes, uuid)

                val uploadAttachmentResult = chatProvider.uploadAttachment(
                    body = requestBuilder.build(),
                    conversationId = conversationId,
                    header = accessToken
                )

                uploadAttachmentResult.onFailure {
                    viewModel.viewState.postValue(IDLE)
                }

                uploadAttachmentResult.onSuccess {
                    reloadMessagesForAttachment()
                }
            }
        }
    }

    companion object {
        const val MAX_SIZE = 8
    }
}
