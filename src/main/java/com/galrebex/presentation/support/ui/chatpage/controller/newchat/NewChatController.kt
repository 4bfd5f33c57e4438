/*
 * Prepares and opens a support chat session on a messaging client built from chat settings, and
 * reports whether chat is currently available. checkAvailability runs initialize first, which
 * loads user and vehicle data, builds the client, registers hidden pre-chat values and an optional
 * JWT verification provider, and starts collecting client and conversation events.
 * openConversation then builds a UI configuration from the same settings and launches the chat
 * screen. The conversation id is a UUID derived from the profile and vehicle VIN once the profile
 * flow has been collected, with a per-instance random UUID used before that. As a lifecycle
 * observer, the controller cancels both event jobs and cleans up the client on destroy.
 */
package com.galrebex.presentation.support.ui.chatpage.controller.newchat

import android.content.Context
import android.content.Intent
import android.icu.text.SimpleDateFormat
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.support.SupportUser
import app.support.SupportUserProvider
import app.support.SupportVehicle
import app.support.SupportVehicleProvider
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.api.auth.UserVerificationToken
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.UIClient
import com.salesforce.android.smi.ui.UIConfiguration
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.presentation.support.ui.chatpage.controller.ChatAvailability
import com.galrebex.presentation.support.ui.chatpage.controller.ChatScreen
import com.galrebex.presentation.support.ui.chatpage.controller.ChatSettings
import com.galrebex.presentation.support.ui.chatpage.controller.getAppVersionName
import com.galrebex.presentation.support.ui.chatpage.controller.getChatTypeLabel
import com.galrebex.presentation.support.ui.utils.ChatUserType
import profile.ServiceConfig as GetProfileUseCase
import java.net.URL
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/**
 * The client factory and cleanup are passed in as functions, so the controller only holds the
 * client they create and asks for its cleanup in onDestroy.
 */
class NewChatController(
    private val analytics: ChatScreen,
    private val userProvider: SupportUserProvider?,
    private val vehicleProvider: SupportVehicleProvider?,
    private val getAuthenticationTokenUseCase: SuspendStringSource,
    private val createCoreClientUseCase: (ChatSettings, Context) -> CoreClient?,
    private val cleanCoreClientUseCase: () -> Unit,
    private val getProfile: GetProfileUseCase,
) : DefaultLifecycleObserver, LifecycleObserver {
    /**
     * Filled on each initialize from the optional providers and stays null when a provider is
     * absent.
     */
    private var userInfo: SupportUser? = null
    private var vehicleInfo: SupportVehicle? = null

    /**
     * Replaced on every initialize; registerUserVerification and both listeners dereference it
     * with !!, so they need the factory to return a non-null client.
     */
    private var coreClient: CoreClient? = null
    private var conversationJob: Job? = null
    private var coreEventsJob: Job? = null

    /**
     * Stays null until fetchConversationId has collected at least one profile emission, and
     * openConversation falls back to sessionUuid while it is null.
     */
    private var conversationId: UUID? = null
    val sessionUuid: UUID get() = conversationIdLazy.value
    /**
     * Created once per controller instance on first read, so every openConversation call before
     * the derived id exists reuses the same random UUID.
     */
    private val conversationIdLazy: Lazy<UUID> = lazy { UUID.randomUUID() }

    /**
     * Initialization runs outside the try block, so only exceptions from the business-hours call
     * are turned into an unavailable result.
     */
    suspend fun checkAvailability(chatSettings: ChatSettings, context: Context, userType: ChatUserType): Result<ChatAvailability> {
        initialize(chatSettings, context, userType)
        return try {
            val availability = coreClient?.retrieveBusinessHours()?.data
            // The check treats only an explicit false as closed: a null client or null data makes
            // availability null, and false != null is true, so chat is reported available.
            if (false != availability?.isWithinBusinessHours()) {
                availability?.businessHours?.forEach {
                    val simpleDateFormat = SimpleDateFormat("YYYY-MM-dd HH:mm")
                    simpleDateFormat.format(Date(it.startTime))
                    simpleDateFormat.format(Date(it.endTime))
                    it.startTime
                    it.endTime
                    it.toString()
                }
                Result.success(ChatAvailability(true))
            } else {
                Result.success(ChatAvailability(false))
            }
        } catch (e: Exception) {
            // Any failure while fetching hours is reported as unavailable rather than as a failed
            // Result.
            Result.success(ChatAvailability(false))
        }
    }

    private object ConversationEventCollector : FlowCollector<CoreEvent.ConversationEvent> {
        override suspend fun emit(value: CoreEvent.ConversationEvent) {
            value.toString()
        }
    }

    private object CoreEventCollector : FlowCollector<CoreEvent> {
        override suspend fun emit(value: CoreEvent) {
            value.toString()
        }
    }

    private fun listenForConversation() {
        // Cancelling the previous job first means repeated initialize calls leave one conversation
        // collector, not a growing set.
        conversationJob?.cancel()
        conversationJob = CoroutineScope(Dispatchers.IO).launch {
            // fetchConversationId runs inside this IO coroutine, so conversationId is set
            // asynchronously after initialize returns.
            coreClient!!.conversationClient(fetchConversationId()).events
                .collect(ConversationEventCollector)
        }
    }

    private fun listenForCoreEvents() {
        // As with the conversation job, only the newest core-event collector stays active; this
        // one runs on the main dispatcher.
        coreEventsJob?.cancel()
        coreEventsJob = CoroutineScope(Dispatchers.Main).launch {
            coreClient!!.events
                .collect(CoreEventCollector)
        }
    }

    private fun registerPreChatValues(context: Context, userType: ChatUserType) {
        coreClient.toString()
        // The safe call makes registration a no-op when the factory returned no client.
        coreClient?.apply {
            registerHiddenPreChatValuesProvider(object : PreChatValuesProvider {
                // Mutates the fields it receives in place and returns the same list; vehicleInfo
                // is read when the client asks for values, not when the provider is registered.
                override suspend fun setValues(input: List<PreChatField>): List<PreChatField> {
                    input.toString()
                    input.forEach { preChatField ->
                        input.toString()
                        // Only fields whose name matches one of the six listed enum field names
                        // are filled, and every other field passes through unchanged.
                        when (preChatField.name) {
                            NewChatUserDataEnum.MARKET.fieldName -> {
                                // A missing vehicle or country code yields an empty string rather
                                // than leaving the field unset.
                                preChatField.userInput = vehicleInfo?.countryCode ?: ""
                            }

                            NewChatUserDataEnum.VEHICLE_VIN.fieldName -> {
                                preChatField.userInput = vehicleInfo?.vin ?: ""
                            }

                            NewChatUserDataEnum.CHAT_ORIGIN.fieldName -> {
                                preChatField.userInput = getChatTypeLabel(userType)
                            }

                            NewChatUserDataEnum.LANGUAGE.fieldName -> {
                                preChatField.userInput = Locale.getDefault().language
                            }

                            NewChatUserDataEnum.APP_VERSION.fieldName -> {
                                preChatField.userInput = "vca-android/${getAppVersionName(context)}"
                            }

                            NewChatUserDataEnum.OS_VERSION.fieldName -> {
                                preChatField.userInput = "Android ${Build.VERSION.RELEASE}"
                            }
                        }
                    }
                    input.toString()
                    return input
                }
            })
        }
    }

    /**
     * Called from initialize only when a token was obtained, so with no token no verification
     * provider is registered.
     */
    private fun registerUserVerification(token: String) {
        coreClient!!.registerUserVerificationProvider(
            TokenVerificationProvider(token),
        )
    }

    /**
     * Holds one token fixed at construction and answers every challenge with it.
     */
    class TokenVerificationProvider(private val token: String) : UserVerificationProvider {
        override suspend fun userVerificationChallenge(reason: UserVerificationProvider.ChallengeReason): UserVerificationToken {
            reason.toString()
            return when (reason) {
                UserVerificationProvider.ChallengeReason.INITIAL -> {
                    UserVerificationToken(
                        type = UserVerificationToken.UserVerificationType.JWT,
                        value = token,
                    )
                }
                // Renewal, expiry and malformed challenges receive the same captured token as the
                // initial one; a fresh token comes only from the next initialize.
                UserVerificationProvider.ChallengeReason.RENEW,
                UserVerificationProvider.ChallengeReason.EXPIRED,
                UserVerificationProvider.ChallengeReason.MALFORMED,
                -> {
                    UserVerificationToken(
                        type = UserVerificationToken.UserVerificationType.JWT,
                        value = token,
                    )
                }
            }
        }
    }

    private fun createCoreClient(chatSettings: ChatSettings, context: Context) {
        coreClient = createCoreClientUseCase(chatSettings, context)
    }

    /**
     * The !! on url, orgId and developerName means those settings must be set before the chat
     * screen can open.
     */
    fun openConversation(appCompatActivity: AppCompatActivity, chatSettings: ChatSettings) {
        val configuration = UIConfiguration(
            url = URL(chatSettings.url!!),
            orgId = chatSettings.orgId!!,
            developerName = chatSettings.developerName!!,
            conversationId = conversationId ?: sessionUuid,
            showPreChatOnNewConversation = true,
            showPostChat = true,
        )

        // FLAG_ACTIVITY_NEW_TASK lets the intent start from the application context the UI client
        // receives.
        val intent: Intent = UIClient.factory.create(configuration).createOpenConversationIntent(appCompatActivity.applicationContext)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appCompatActivity.startActivity(intent)
    }

    /**
     * Gives the same UUID for the same input string, so an unchanged profile and VIN map to the
     * same conversation on every run.
     */
    fun deriveUuid(input: String): UUID {
        val sha = MessageDigest.getInstance("SHA-256")
        val bytes = sha.digest(input.toByteArray(Charsets.UTF_8))

        // A UUID holds 128 bits, so only the first 16 of the 32 SHA-256 bytes are kept.
        val uuidBytes = bytes.copyOfRange(0, 16)

        // The high nibble of byte 6 holds the version, so 0xA7 becomes (0xA7 and 0x0F) or 0x50 =
        // 0x57.
        uuidBytes[6] = ((uuidBytes[6].toInt() and 0x0F) or 0x50).toByte() // version 5
        // The top two bits of byte 8 are forced to 10, so 0xFF becomes (0xFF and 0x3F) or 0x80 =
        // 0xBF.
        uuidBytes[8] = ((uuidBytes[8].toInt() and 0x3F) or 0x80).toByte() // IETF variant

        val byteBuffer = ByteBuffer.wrap(uuidBytes)
        // ByteBuffer reads big-endian by default, so bytes 0 to 7 form the high half and bytes 8
        // to 15 the low half.
        val msb = byteBuffer.long
        val lsb = byteBuffer.long

        return UUID(msb, lsb)
    }

    private suspend fun fetchConversationId(): UUID {
        // The flow is collected to completion, so each emission overwrites conversationId and the
        // last one wins.
        getProfile.fetchProfile(false).collect {
            val seed = it?.uuid + vehicleInfo?.vin
            conversationId = deriveUuid(seed)
            conversationId.toString()
        }
        // If the flow completes without emitting, conversationId may still be null and this !!
        // throws inside the listener coroutine.
        return conversationId!!
    }

    /**
     * Steps run in this order because pre-chat registration, verification and both listeners all
     * use the client that createCoreClient has just set.
     */
    private suspend fun initialize(chatSettings: ChatSettings, context: Context, userType: ChatUserType) {
        userInfo = userProvider?.getSupportUser()
        vehicleInfo = vehicleProvider?.getSupportVehicle()
        createCoreClient(chatSettings, context)
        registerPreChatValues(context, userType)
        // A failed token fetch yields null through getOrNull, and verification registration is
        // skipped.
        getAuthenticationTokenUseCase().getOrNull()?.run {
            registerUserVerification(this)
        }
        listenForCoreEvents()
        listenForConversation()
    }

    /**
     * Jobs are cancelled before cleanup so no collector is still reading from the client when it
     * is cleaned.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        conversationJob?.cancel()
        coreEventsJob?.cancel()
        cleanCoreClientUseCase()
    }
}
