/*
 * Builds one stream of feedback banner data by merging several feedback sources into a
 * MediatorLiveData. Reading feedback first registers the selected vehicle's VIN for remote control
 * feedback, then attaches four sources: data sharing settings, the remote control feedback flow,
 * the unsubscribe feedback flow and notification intents. Whichever source emits last sets the
 * current value, so a later emission from any source replaces the banner shown by another. dismiss
 * unregisters remote control feedback and clears the stored notifications.
 */
package feedback.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.galrebex.car.feedback.domain.usecase.ObserveVehicleActionsUseCase
import com.galrebex.car.feedback.domain.usecase.UnregisterRemoteControlFeedbackUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.cytevik.domain.usecase.UnsubscribeFeedbackFlowUseCase
import remotefeedback.RemoteControlFeedbackHandler as NotificationRepository
import se.evtanor.vcc.common.model.LocalNotification
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.vehicle.vocmo.VocmoDataSharingProvider

class FeedbackNotificationViewModel(
    private val feedbackNotificationDataMapper: FeedbackNotificationDataMapper,
    private val vehicleActionsDataMapper: ActionFeedbackMapper,
    private val vehicleRepository: VehicleRepository2,
    private val notificationRepository: NotificationRepository,
    private val getRemoteControlFeedbackUseCase: ObserveVehicleActionsUseCase,
    private val registerRemoteControlFeedbackUseCase: (vin: Vin) -> Unit,
    private val dismissRemoteControlFeedbackUseCase: UnregisterRemoteControlFeedbackUseCase,
    private val getUnsubscribeFeedbackUseCase: UnsubscribeFeedbackFlowUseCase,
    private val unsubscribeActionsDataMapper: UnsubscribeFeedbackMapper
) : FeedbackRepository {
    /**
     * As a getter, every read creates a new mediator and calls the registration again, so two
     * reads give two independent streams.
     */
    override val feedback: LiveData<FeedbackNotificationData?>
        get() = MediatorLiveData<FeedbackNotificationData?>().apply {
            vehicleRepository.getSelectedVehicle()?.vin?.let {
                registerRemoteControlFeedbackUseCase.invoke(it)
            }

            // If the selected vehicle is not a VocmoDataSharingProvider, the cast gives null and
            // an empty MutableLiveData is attached instead; it never emits, so this source adds
            // nothing.
            val dataSharingSettings = vehicleRepository.getSelectedVehicle()
                    as? VocmoDataSharingProvider

            addSource(
                dataSharingSettings?.dataSharingSettings ?: MutableLiveData()
            ) {
                value = vehicleActionsDataMapper.createVehicleFeedback(it)
            }

            addSource(getRemoteControlFeedbackUseCase.invoke().asLiveData()) {
                // A null emission clears the current value instead of being passed to the mapper.
                value = it?.let(vehicleActionsDataMapper::createVehicleFeedback)
            }

            addSource(getUnsubscribeFeedbackUseCase.invoke().asLiveData()) {
                value = unsubscribeActionsDataMapper.createUnsubscribeFeedback(it)
            }

            // The emitted intents are not read; each emission looks up the first stored
            // notification and the selected vehicle's summary, either of which may be null, and
            // maps them.
            addSource(notificationRepository.getNotificationIntents()) {
                value = feedbackNotificationDataMapper.map(
                    getFirstNotification(), vehicleRepository.getSelectedVehicle()?.vehicleSummary
                )
            }
        }

    fun getFirstNotification(): LocalNotification? {
        return notificationRepository
            .getNotifications()?.firstOrNull()
    }

    /**
     * Only the registration and the stored notifications are cleared; sources already attached to
     * a mediator stay attached.
     */
    override fun dismiss() {
        dismissRemoteControlFeedbackUseCase.invoke()
        notificationRepository.clearNotifications()
    }
}
