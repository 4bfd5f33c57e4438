/*
 * Turns the OTA software state of a car into one stored inbox message, or removes that car's
 * message. The handler first finds a display name: the nickname, or else the model name from the
 * first car information value. It then picks the texts, notification type and label for the state.
 * Both completion states go through sendMessageWithNickname, which puts the name into the title.
 * Both failure states use fixed texts with a WARNING label. Every message is saved through the
 * injected save function, and its id comes from the VIN.
 */
package com.galrebex.car.software.data.ota.instalation

import android.content.Context
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.car.software.domain.ota.inbox.OtaInAppMessage
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.domain.home.usecase.VinProvider
import com.galrebex.pushhandling.domain.vehicleevent.icup.ICupNotificationType
import inbox.MessageId
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import otainfo.OtaSwInfo
import app.resources2.StringResourceIds

/**
 * Saving and removing are plain suspend functions, so any implementation can be injected; context
 * is only used to resolve string resources.
 */
class OtaInboxMessageHandlerImpl(
    private val getCarNicknameUseCase: VinProvider,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val saveOtaInAppMessageUseCase: suspend (OtaInAppMessage) -> Unit,
    private val removeOtaInAppMessageUseCase: suspend (Vin) -> Unit,
    private val context: Context,
)
    : OtaInboxMessageHandler {

    override suspend fun handleInboxMessageForOtaState(vin: Vin, otaSwInfo: OtaSwInfo) {
        // The name lookup runs before the state is checked, so it also happens for states that
        // only remove the message.
        val carNicknameOrModel = getCarNicknameOrModel(vin)
        when (otaSwInfo.state) {
            CarSoftwareState.DOWNLOAD_COMPLETED -> {
                // The date is parsed only in branches that save a message; states that remove the
                // message never parse it.
                val localDateTime = otaSwInfo.date.parseIsoDateTime()
                sendMessageWithNickname(
                    vin,
                    localDateTime,
                    carNicknameOrModel,
                    StringResourceIds.ota_software_update_available_inbox_title,
                    StringResourceIds.ota_software_update_available_inbox,
                    ICupNotificationType.OTA_DOWNLOAD_COMPLETED,
                )
            }

            CarSoftwareState.INSTALLATION_COMPLETED -> {
                val localDateTime = otaSwInfo.date.parseIsoDateTime()
                sendMessageWithNickname(
                    vin,
                    localDateTime,
                    carNicknameOrModel,
                    StringResourceIds.ota_installation_completed_title,
                    StringResourceIds.ota_installation_completed_description,
                    ICupNotificationType.OTA_INSTALLATION_COMPLETED,
                )
            }

            CarSoftwareState.INSTALLATION_FAILED -> {
                val localDateTime = otaSwInfo.date.parseIsoDateTime()
                // Failure titles never include the car name, so these branches skip
                // sendMessageWithNickname.
                val title = context.getString(StringResourceIds.ota_software_update_failed_title)
                val subtitle = context.getString(StringResourceIds.ota_software_update_failed_inbox)
                sendOtaInboxMessage(
                    vin,
                    localDateTime,
                    title,
                    subtitle,
                    ICupNotificationType.OTA_INSTALLATION_FAILED_CONFIGURATION_MISMATCH,
                    MessageType.WARNING,
                )
            }

            CarSoftwareState.INSTALLATION_FAILED_CRITICAL -> {
                val localDateTime = otaSwInfo.date.parseIsoDateTime()
                val title =
                    context.getString(StringResourceIds.ota_software_update_failed_critical_title)
                val subtitle =
                    context.getString(StringResourceIds.ota_software_update_failed_critical_inbox)
                sendOtaInboxMessage(
                    vin,
                    localDateTime,
                    title,
                    subtitle,
                    ICupNotificationType.OTA_INSTALLATION_FAILED_CRITICAL,
                    MessageType.WARNING,
                )
            }

            else -> {
                // Any other state clears the stored OTA message for this car
                removeOtaInAppMessageUseCase(vin)
            }
        }
    }

    /**
     * Every saved message starts as UNSEEN and stores the raw value of the notification type.
     */
    private suspend fun sendOtaInboxMessage(vin: Vin, date: LocalDateTime, title: String, subtitle: String?, notificationType: ICupNotificationType, messageType: MessageType) =
        saveOtaInAppMessageUseCase(
            OtaInAppMessage(
                id = MessageId(vin.value),
                date = date,
                title = title,
                subtitle = subtitle,
                state = MessageState.UNSEEN,
                notificationType = notificationType.rawType,
                label = messageType,
            )
        )

    /**
     * Returns the nickname when the VinProvider gives one; otherwise it uses the model name of the
     * first car information value, or null when that value is null.
     */
    private suspend fun getCarNicknameOrModel(vin: Vin): String? {
        val carNickname = getCarNicknameUseCase(vin.value)
        val carNameOrModel: String? = when {
            carNickname != null -> {
                carNickname
            }

            else -> {
                // first() suspends until the flow emits, and it throws if the flow completes
                // without emitting.
                val carInformation = getCarInformationFlowUseCase.observeCarInformation(vin).first()
                when {
                    carInformation != null -> {
                        carInformation.modelName
                    }

                    else -> {
                        null
                    }
                }
            }
        }
        return carNameOrModel
    }

    // Without a nickname or model the subtitle text is used as the title and no subtitle is set
    private suspend fun sendMessageWithNickname(
        vin: Vin,
        localDateTime: LocalDateTime,
        carNicknameOrModel: String?,
        titleResId: Int,
        subtitleResId: Int,
        notificationType: ICupNotificationType,
    ) {
        // Example: with the name "Family car", the title resource is formatted with "Family car"
        // and the subtitle resource stays the subtitle; with null, the subtitle text becomes the
        // title.
        val (title, subtitle) =
            when {
                carNicknameOrModel != null -> {
                    // The title resource needs one format argument for the name.
                    val title = context.getString(titleResId, carNicknameOrModel)
                    val subtitle = context.getString(subtitleResId)
                    title to subtitle
                }

                else -> {
                    val subtitle = context.getString(subtitleResId)
                    subtitle to null
                }
            }
        // Completion messages always get the STANDARD label, unlike the WARNING label used for
        // failures.
        sendOtaInboxMessage(
            vin = vin,
            date = localDateTime,
            title = title,
            subtitle = subtitle,
            notificationType = notificationType,
            messageType = MessageType.STANDARD
        )
    }
}
