/*
 * Configures and starts a Salesforce live-agent chat for the current support user and vehicle, and
 * checks whether agents are available. startChat first loads the user, vehicle and user type into
 * the controller's fields. createConfigurationBuilder and the user-data helpers then read those
 * fields to fill the ChatUserData entries, a Contact entity and the visitor name.
 * checkAvailability reuses the same builder, but wraps the callback-based availability check in a
 * coroutine with a timeout. Once the chat client exists, the controller observes the activity's
 * lifecycle, so destroying the activity ends the session and drops the activity reference.
 */
package com.galrebex.presentation.support.ui.chatpage.controller

import android.content.Context
import android.text.InputType
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.support.SupportUser
import app.support.SupportUserProvider
import app.support.SupportVehicle
import app.support.SupportVehicleProvider
import app.support.resources.StringRes
import com.salesforce.android.chat.core.ChatConfiguration
import com.salesforce.android.chat.core.ChatCore
import com.salesforce.android.chat.core.model.AvailabilityState
import com.salesforce.android.chat.core.model.ChatEntity
import com.salesforce.android.chat.core.model.ChatEntityField
import com.salesforce.android.chat.core.model.ChatUserData
import com.salesforce.android.chat.ui.ChatUI
import com.salesforce.android.chat.ui.ChatUIClient
import com.salesforce.android.chat.ui.ChatUIConfiguration
import com.salesforce.android.chat.ui.model.PreChatPickListField
import com.salesforce.android.chat.ui.model.PreChatTextInputField
import com.salesforce.android.service.common.utilities.control.Async
import com.galrebex.presentation.support.ui.utils.ChatUserType
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Holds per-chat state between calls. The user, vehicle and user type fields stay at their
 * defaults until startChat fills them, so a checkAvailability call made before startChat builds
 * its configuration without user or vehicle data.
 */
internal class ChatController(
    private val analytics: ChatScreen,
    private val userProvider: SupportUserProvider?,
    private val vehicleProvider: SupportVehicleProvider?,
) : LifecycleObserver {
    private var supportUser: SupportUser? = null
    private var supportVehicle: SupportVehicle? = null
    /**
     * Set only when ChatUI's asynchronous client creation returns a client; onActivityDestroyed
     * uses it to end the session.
     */
    private var chatUIClient: ChatUIClient? = null
    /**
     * Held only while this controller observes the activity's lifecycle; cleared again on destroy.
     */
    private var appCompatActivity: AppCompatActivity? = null
    /**
     * Stays REGULAR_USER unless startChat passes another type; it feeds the chat-origin user-data
     * entry.
     */
    private var userType: ChatUserType = ChatUserType.REGULAR_USER

    /**
     * Returns success for every answer from the service, with available true only for the
     * AgentsAvailable status; an SDK error also yields success with available false. Only the
     * two-second timeout or another thrown exception produces failure, because
     * TimeoutCancellationException is an Exception and the catch below turns it into
     * Result.failure.
     */
    suspend fun checkAvailability(
        chatSettings: ChatSettings,
    ): kotlin.Result<ChatAvailability> {
        return try {
            launchCancelableCoroutine { cont ->
                ChatCore.configureAgentAvailability(
                    createConfigurationBuilder(chatSettings).build(),
                    true,
                )
                    .check()
                    .onError { _, _ ->
                        resumeIfActive(cont, kotlin.Result.success(ChatAvailability(false)))
                    }
                    .onResult { _, state ->
                        val result: ChatAvailability = when (state.status) {
                            // Only this branch carries the estimated wait time; every other status
                            // maps to unavailable with no wait time.
                            AvailabilityState.Status.AgentsAvailable -> {
                                ChatAvailability(
                                    available = true,
                                    estimatedWaitTime = state.estimatedWaitTime,
                                )
                            }
                            else -> ChatAvailability(false)
                        }

                        resumeIfActive(cont, kotlin.Result.success(result))
                    }
            }
        } catch (error: Exception) {
            kotlin.Result.failure(error)
        }
    }

    /**
     * Adds a required category pick list with four options and a required long-text description
     * field. Each option and field pairs a localized string from the app's resources with a fixed
     * English string, so switching the device language changes only the localized half.
     */
    private fun addPreChatFields(
        chatConfigurationBuilder: ChatConfiguration.Builder,
        context: Context,
    ) {
        val issueCategories = PreChatPickListField.Builder()
            .required(true)
            .addOption(
                PreChatPickListField.Option(
                    context.getString(StringRes.chat_preChatIssueCategoryVolvoOnCall),
                    "Connected Car Service"
                )
            )
            .addOption(
                PreChatPickListField.Option(
                    context.getString(StringRes.chat_preChatIssueCategoryMaintenance),
                    "Maintenance & Service"
                )
            )
            .addOption(
                PreChatPickListField.Option(
                    context.getString(StringRes.chat_preChatIssueCategoryMaps),
                    "Maps & Navigation"
                )
            )
            .addOption(
                PreChatPickListField.Option(
                    context.getString(StringRes.chat_preChatIssueCategoryOther),
                    "Other"
                )
            ).build(context.getString(StringRes.chat_preChatIssueType), "Category Type")

        val issueDescription = PreChatTextInputField.Builder()
            .required(true)
            .inputType(InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE)
            .build(context.getString(StringRes.chat_preChatIssueDescription), "Issue Description")
        chatConfigurationBuilder
            .chatUserData(issueCategories, issueDescription)
        // Uses the same first-and-last-name text as buildVisitorName; with a null supportUser,
        // both parts render as the text null.
        chatConfigurationBuilder.visitorName(
            "${supportUser?.firstName} ${supportUser?.lastName}"
        )
    }

    /**
     * Runs when the observed activity is destroyed: it ends any running session, stops observing,
     * and clears the field so the controller no longer holds the activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onActivityDestroyed() {
        chatUIClient?.endChatSession()
        appCompatActivity?.lifecycle?.removeObserver(this)
        appCompatActivity = null
    }

    // Runs the block on the default dispatcher and gives up after two seconds.
    private suspend fun <T> launchCancelableCoroutine(block: (CancellableContinuation<T>) -> Unit): T {
        return withContext(Dispatchers.Default) {
            withTimeout(2000L) {
                suspendCancellableCoroutine(block)
            }
        }
    }

    /**
     * A callback can arrive after the timeout has already cancelled the continuation, or both
     * onError and onResult can fire. Resuming a continuation that was already resumed throws
     * IllegalStateException, so the isActive check lets only the first live result through.
     */
    private fun <T> resumeIfActive(cont: CancellableContinuation<T>, value: T) {
        if (cont.isActive) {
            cont.resumeWith(Result.success(value))
        }
    }

    /**
     * Builds the four fields attached to the Contact entity: first name, last name, email and
     * subject. Subject always uses its enum default, because no custom value is passed for it.
     */
    private fun buildEntityUserData(): List<ChatUserData> {
        val firstName = createUserData(
            ChatUserDataEnum.FIRST_NAME,
            supportUser?.firstName
        )
        val lastName = createUserData(
            ChatUserDataEnum.LAST_NAME,
            supportUser?.lastName
        )
        val email = createUserData(ChatUserDataEnum.EMAIL, supportUser?.email)
        val subject = createUserData(ChatUserDataEnum.SUBJECT)
        return listOf(firstName, lastName, email, subject)
    }

    /**
     * Builds a Contact entity that is shown when created and linked to the transcript. Each
     * user-data field is added with find, exact-match and create flags, so the record is looked up
     * by exact values and created if none matches. The case link is added only when caseEntity is
     * non-null, and createConfigurationBuilder calls this without one.
     */
    private fun createChatEntity(caseEntity: ChatEntity? = null): ChatEntity {
        val chatEntityFields = buildEntityUserData()
        val chatCore = ChatEntity.Builder()
            .showOnCreate(true)
            .linkToTranscriptField(ChatUserDataEnum.CONTACT.agentLabel)
        if (caseEntity != null) {
            chatCore.linkToAnotherSalesforceObject(
                caseEntity,
                ChatUserDataEnum.CONTACT_ID.agentLabel
            )
        }
        val chatEntity = chatCore.build(ChatUserDataEnum.CONTACT.agentLabel)
        chatEntity.chatEntityFields.addAll(chatEntityFields.map {
            ChatEntityField.Builder()
                .doFind(true)
                .isExactMatch(true)
                .doCreate(true)
                .build(it.agentLabel, it)
        })
        return chatEntity
    }

    /**
     * Produces one comma-separated line. For example, first name A, last name B, model M, VIN V,
     * year Y and email E give "FullName: A B, Model: M, VIN: V, ModelYear: Y, Email: E". Missing
     * values appear as null.
     */
    private fun buildDescription(): String {
        val fullName = "${supportUser?.firstName} ${supportUser?.lastName}"
        val model = supportVehicle?.carModelName
        val vin = supportVehicle?.vin
        val modelYear = supportVehicle?.carModelYear
        val email = supportUser?.email
        return "$DESC_CONST_FULLNAME $fullName, " +
                "$DESC_CONST_MODEL $model, " +
                "VIN: $vin, " +
                "ModelYear: $modelYear, " +
                "Email: $email"
    }

    /**
     * Joins first and last name with one space. With no user the result is "null null", which is
     * not empty, so createUserData keeps it instead of falling back to the enum default.
     */
    fun buildVisitorName(): String {
        val fullName = "${supportUser?.firstName} ${supportUser?.lastName}"
        return fullName
    }

    /**
     * Sends customData unless it is null or empty; in that case the enum's own value is sent
     * instead. For example, FIRST_NAME with an empty first name sends FIRST_NAME.value. When the
     * enum defines a transcript field name, that name is passed as an extra argument so the value
     * also maps to that transcript field.
     */
    private fun createUserData(
        cude: ChatUserDataEnum,
        customData: String? = null
    ): ChatUserData {
        val transcriptFieldName = cude.transcriptFieldName
        return if (transcriptFieldName != null) {
            ChatUserData(
                cude.agentLabel,
                if (customData.isNullOrEmpty()) cude.value else customData,
                true, transcriptFieldName
            )
        } else {
            ChatUserData(
                cude.agentLabel,
                if (customData.isNullOrEmpty()) cude.value else customData,
                true
            )
        }
    }

    /**
     * Collects all 29 entries sent with the chat, in a fixed order. Several entries share a
     * source: the visitor name fills the full, account and supplied names, the email fills four
     * entries, and chatSettings.nsc fills both market and NSC. Entries created without a value
     * always send their enum default.
     */
    private fun buildUserData(
        chatSettings: ChatSettings
    ): List<ChatUserData> {
        val recordType = createUserData(
            ChatUserDataEnum.RECORD_TYPE_ID,
            chatSettings.recordType
        )
        val firstName = createUserData(
            ChatUserDataEnum.FIRST_NAME,
            supportUser?.firstName
        )
        val lastName = createUserData(
            ChatUserDataEnum.LAST_NAME,
            supportUser?.lastName
        )
        val email = createUserData(ChatUserDataEnum.EMAIL, supportUser?.email)
        val fullName = createUserData(ChatUserDataEnum.FULLNAME, buildVisitorName())

        val accountName = createUserData(ChatUserDataEnum.ACCOUNT, buildVisitorName())
        val accountFirstName = createUserData(
            ChatUserDataEnum.ACCOUNT_FIRST_NAME, supportUser?.firstName
        )
        val accountLastName = createUserData(
            ChatUserDataEnum.ACCOUNT_LAST_NAME, supportUser?.lastName
        )

        val suppliedName = createUserData(
            ChatUserDataEnum.SUPPLIED_NAME, buildVisitorName()
        )
        val suppliedEmail = createUserData(
            ChatUserDataEnum.SUPPLIED_EMAIL, supportUser?.email
        )

        val contactEmail = createUserData(
            ChatUserDataEnum.PERSON_EMAIL, supportUser?.email
        )
        val contactAccountEmail = createUserData(
            ChatUserDataEnum.PERSON_ACCOUNT_EMAIL, supportUser?.email
        )

        val description = createUserData(ChatUserDataEnum.DESCRIPTION, buildDescription())
        val vin = createUserData(ChatUserDataEnum.VEHICLE_VIN, supportVehicle?.vin)
        val carModel = createUserData(ChatUserDataEnum.CAR_MODEL, supportVehicle?.carModelName)
        val carYear = createUserData(ChatUserDataEnum.CAR_YEAR, supportVehicle?.carModelYear)
        val subject = createUserData(ChatUserDataEnum.SUBJECT)
        val caseSubject = createUserData(ChatUserDataEnum.CASE_SUBJECT)

        val market = createUserData(ChatUserDataEnum.MARKET, chatSettings.nsc)

        val nsc = createUserData(ChatUserDataEnum.NSC, chatSettings.nsc)
        val caseOrigin = createUserData(ChatUserDataEnum.CASE_ORIGIN)
        val caseAccountRecordTypeName = createUserData(
            ChatUserDataEnum.CASE_ACCOUNT_RECORD_TYPE_NAME
        )
        val casePriority = createUserData(ChatUserDataEnum.CASE_PRIORITY)
        val caseStatusClosed = createUserData(ChatUserDataEnum.CASE_STATUS_CLOSED)
        val accountRecordTypeName = createUserData(ChatUserDataEnum.ACCOUNT_RECORD_TYPE_NAME)
        val status = createUserData(ChatUserDataEnum.STATUS)
        val optIn = createUserData(ChatUserDataEnum.OPTIN)
        val chatOrigin = createUserData(ChatUserDataEnum.CHAT_ORIGIN, getChatTypeLabel(userType))
        val volvoId = createUserData(ChatUserDataEnum.VOLVO_ID, supportUser?.volvoId)

        return listOf(
            recordType,
            firstName,
            lastName,
            email,
            fullName,
            accountName,
            accountFirstName,
            accountLastName,
            suppliedName,
            suppliedEmail,
            contactEmail,
            contactAccountEmail,
            description,
            vin,
            carModel,
            carYear,
            subject,
            caseSubject,
            market,
            nsc,
            caseOrigin,
            caseAccountRecordTypeName,
            casePriority,
            caseStatusClosed,
            accountRecordTypeName,
            status,
            optIn,
            chatOrigin,
            volvoId
        )
    }

    /**
     * Reads supportUser, supportVehicle and userType, so callers must set those first. The builder
     * is returned unbuilt so startChat can still add pre-chat fields before calling build.
     */
    private fun createConfigurationBuilder(
        chatSettings: ChatSettings
    ): ChatConfiguration.Builder {
        val chatConfiguration =
            ChatConfiguration.Builder(
                chatSettings.orgId,
                chatSettings.buttonId,
                chatSettings.deploymentId,
                chatSettings.livePodUrl
            )

        val chatData = buildUserData(chatSettings)
        val chatEntities = arrayOf(createChatEntity())

        chatConfiguration.apply {
            chatUserData(chatData)
            chatEntities(chatEntities)
            visitorName(buildVisitorName())
        }
        return chatConfiguration
    }

    fun startChat(
        appCompatActivity: AppCompatActivity,
        chatSettings: ChatSettings,
        userType: ChatUserType
    ) {
        // These three assignments must come before createConfigurationBuilder, which reads them to
        // fill the user data and the visitor name.
        this.supportUser = userProvider?.getSupportUser()
        this.supportVehicle = vehicleProvider?.getSupportVehicle()
        this.userType = userType
        val chatConfigurationBuilder =
            createConfigurationBuilder(chatSettings)
        // The pre-chat fields and the pre-chat view are both driven by the same flag, so the
        // fields are added only when the view will be shown.
        if (chatSettings.isPreChatEnabled) {
            addPreChatFields(chatConfigurationBuilder, appCompatActivity)
        }
        val chatConfiguration = chatConfigurationBuilder.build()
        // The same listener receives chat events here and session-state changes once the client
        // exists.
        val sessionListener = ChatSessionListener(appCompatActivity, analytics)
        val async: Async<ChatUIClient> = ChatUI.configure(
            ChatUIConfiguration.Builder()
                .chatConfiguration(chatConfiguration)
                .chatEventListener(sessionListener)
                .disablePreChatView(!chatSettings.isPreChatEnabled)
                .allowBackgroundNotifications(false)
                .defaultToMinimized(false)
                .build()
        ).createClient(appCompatActivity.applicationContext)

        // Runs asynchronously. The lifecycle observer is registered only inside this callback, so
        // onActivityDestroyed does not fire for this activity until a client has been created.
        async.onResult { _, client ->
            chatUIClient = client
            client.addSessionStateListener(sessionListener)
            client.startChatSession(appCompatActivity)
            this.appCompatActivity = appCompatActivity
            appCompatActivity.lifecycle.addObserver(this)
        }
    }

    /**
     * Label prefixes used only by buildDescription.
     */
    companion object {
        private const val DESC_CONST_MODEL = "Model:"
        private const val DESC_CONST_FULLNAME = "FullName:"
    }
}
