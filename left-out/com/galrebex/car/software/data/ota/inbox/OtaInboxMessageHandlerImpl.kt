/*
 * Turns an OTA software status for one vehicle into an inbox message, or removes the stored one.
 * handleInboxMessageForOtaState looks up a display name first, then picks the date, texts, push
 * type and message type for each status. Every save ends in saveInboxMessage, which always stores
 * the message as UNSEEN. The available, downloaded and installed states build name-based texts
 * through saveInboxMessageFromResources, while the failure and unknown states use fixed WARNING
 * texts. Any other status deletes the VIN's stored message instead of saving one.
 */
package com.galrebex.car.software.data.ota.inbox

import com.galrebex.car.software.data.ota.instalation.OtaDateParser
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.pushhandling.model.CarPushType
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import resources.StringResources

/**
 * The save and remove use cases are plain suspend functions, so any suspend lambda can be passed
 * in. The Context is used only to resolve string resources.
 */
class OtaInboxMessageHandlerImpl(
    private val getCarNicknameUseCase: com.galrebex.domain.home.usecase.GetCarNicknameUseCase,
    private val getCarInformationFlowUseCase: com.galrebex.car.information.domain.GetCarInformationFlowUseCase,
    private val saveOtaInAppMessageUseCase: suspend (com.galrebex.car.software.domain.ota.inbox.OtaInboxMessage) -> Unit,
    private val removeOtaInAppMessageUseCase: suspend (com.galrebex.car.information.domain.entity.Vin) -> Unit,
    private val context: android.content.Context,
) : OtaInboxMessageHandler {

    override suspend fun handleInboxMessageForOtaState(
        vin: com.galrebex.car.information.domain.entity.Vin,
        otaSoftwareStatus: otastatus.OtaSoftwareStatus,
    ) {
        // The name is looked up before the branch is chosen, so it is fetched even for the
        // failure, unknown and removal paths that never use it.
        val carNickname = getCarNicknameOrModel(vin)

        when (otaSoftwareStatus) {
            is OtaSoftwareStatus.Available,
            is OtaSoftwareStatus.Downloaded,
            -> {
                // Only this branch allows a null timestamp. A null one falls back to
                // LocalDateTime.now(), so the message is dated when it was handled rather than
                // skipped. For example, Available with a null timestamp gets the current local
                // time.
                val otaDate = otaSoftwareStatus.timestamp?.let { timestampValue ->
                    OtaDateParser.parse(timestampValue)
                } ?: LocalDateTime.now()

                // Available and Downloaded share the same available texts and the
                // OTADownloadCompleted push type, so both states produce identical message
                // content.
                saveInboxMessageFromResources(
                    vin = vin,
                    date = otaDate,
                    carNickname = carNickname,
                    titleResId = StringResources.ota_software_update_available_inbox_title,
                    subtitleResId = StringResources.ota_software_update_available_inbox,
                    notificationType = CarPushType.OTADownloadCompleted,
                )
            }

            is OtaSoftwareStatus.InstallationFailed -> {
                // Failure states skip name formatting. Title and subtitle are fixed strings, and
                // the type is WARNING rather than STANDARD.
                val otaDate = OtaDateParser.parse(otaSoftwareStatus.timestamp)
                saveInboxMessage(
                    vin = vin,
                    date = otaDate,
                    title = context.getString(StringResources.ota_software_update_failed_title),
                    subtitle = context.getString(StringResources.ota_software_update_failed_inbox),
                    notificationType = CarPushType.OTAInstallationFailedConfigurationMismatch,
                    messageType = MessageType.WARNING,
                )
            }

            is OtaSoftwareStatus.InstallationFailedCritical -> {
                val otaDate = OtaDateParser.parse(otaSoftwareStatus.timestamp)
                saveInboxMessage(
                    vin = vin,
                    date = otaDate,
                    title = context.getString(StringResources.ota_software_update_failed_critical_title),
                    subtitle = context.getString(StringResources.ota_software_update_failed_critical_inbox),
                    notificationType = CarPushType.OTAInstallationFailedCritical,
                    messageType = MessageType.WARNING,
                )
            }

            is OtaSoftwareStatus.UnknownState -> {
                val otaDate = OtaDateParser.parse(otaSoftwareStatus.timestamp)
                saveInboxMessage(
                    vin = vin,
                    date = otaDate,
                    title = context.getString(StringResources.otaHandover_unknown_state_error_title),
                    subtitle = context.getString(StringResources.otaHandover_unknown_state_error_message),
                    notificationType = CarPushType.OTAInstallationUnknown,
                    messageType = MessageType.WARNING,
                )
            }

            is OtaSoftwareStatus.Installed -> {
                val otaDate = OtaDateParser.parse(otaSoftwareStatus.timestamp)

                saveInboxMessageFromResources(
                    vin = vin,
                    date = otaDate,
                    carNickname = carNickname,
                    titleResId = StringResources.ota_installation_completed_title,
                    subtitleResId = StringResources.ota_installation_completed_description,
                    notificationType = CarPushType.OTAInstallationCompleted,
                )
            }

            else -> {
                // Statuses outside the listed cases write nothing and clear the stored message for
                // this VIN.
                removeOtaInAppMessageUseCase.invoke(vin)
            }
        }
    }

    private suspend fun saveInboxMessage(
        vin: com.galrebex.car.information.domain.entity.Vin,
        date: LocalDateTime,
        title: String,
        subtitle: String?,
        notificationType: CarPushType,
        messageType: MessageType,
    ) {
        // The push type is stored by its enum name, so renaming a CarPushType constant changes the
        // stored value. Every message starts as UNSEEN, whatever its type.
        saveOtaInAppMessageUseCase.invoke(
            com.galrebex.car.software.domain.ota.inbox.OtaInboxMessage(
                vin = vehicle.VinValue(vin.value),
                date = date,
                title = title,
                subtitle = subtitle,
                messageState = MessageState.UNSEEN,
                notificationType = notificationType.name,
                messageType = messageType,
            ),
        )
    }

    /**
     * The nickname use case is tried first. Only when it returns null is the first emission of the
     * car information flow used, and its nickname may still be null. first() suspends until the
     * flow emits and throws NoSuchElementException if the flow completes empty.
     */
    private suspend fun getCarNicknameOrModel(
        vin: com.galrebex.car.information.domain.entity.Vin,
    ): String? {
        val carNickname = getCarNicknameUseCase.invoke(vin.value)

        if (carNickname != null) return carNickname

        return getCarInformationFlowUseCase.execute(vin).first()?.nickname
    }

    private suspend fun saveInboxMessageFromResources(
        vin: com.galrebex.car.information.domain.entity.Vin,
        date: LocalDateTime,
        carNickname: String?,
        titleResId: Int,
        subtitleResId: Int,
        notificationType: CarPushType,
    ) {
        val title: String
        val subtitle: String?

        // Without a nickname the title format can't be filled, so the description serves as the title.
        if (carNickname != null) {
            // With a nickname of Blue, the title is the title resource formatted with Blue and the
            // subtitle is the description. With no name, the description moves to the title and
            // the subtitle is null.
            title = context.getString(titleResId, carNickname)
            subtitle = context.getString(subtitleResId)
        } else {
            title = context.getString(subtitleResId)
            subtitle = null
        }

        // Messages built from resources are always STANDARD, which sets them apart from the
        // WARNING messages of the failure branches.
        saveInboxMessage(
            vin = vin,
            date = date,
            title = title,
            subtitle = subtitle,
            notificationType = notificationType,
            messageType = MessageType.STANDARD,
        )
    }
}
