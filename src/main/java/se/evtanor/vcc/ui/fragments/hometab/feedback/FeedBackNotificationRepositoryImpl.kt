/*
 * Merges four feedback sources into one MediatorLiveData of FeedbackNotificationState: the
 * connected vehicle's remote-control feedback, the remote-control feedback use case, the
 * unsubscribe feedback use case and the stored local notifications. Each source maps its emission
 * through its own mapper and overwrites the mediator's value, so whichever source emitted last
 * decides the state. dismissFeedback clears both the use-case feedback and the stored
 * notifications.
 */
package se.evtanor.vcc.ui.fragments.hometab.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import remotecontrol.RemoteControlFeedback
import se.evtanor.vcc.common.model.LocalNotification
import remotefeedback.RemoteControlFeedbackHandler
import se.evtanor.vcc.vehicle.ConnectedVehicle
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import com.galrebex.car.feedback.domain.usecase.DismissRemoteControlFeedbackUseCase
import com.galrebex.car.feedback.domain.usecase.GetRemoteControlFeedbackUseCase
import com.galrebex.cytevik.domain.usecase.GetUnsubscribeFeedbackUseCase

class FeedBackNotificationRepositoryImpl(
    private val feedbackNotificationDataMapper: FeedbackMapper,
    private val vehicleActionsDataMapper: FeedbackDataSource,
    private val vehicleRepository: VehicleRepository,
    private val notificationRepository: RemoteControlFeedbackHandler,
    private val getRemoteControlFeedbackUseCase: GetRemoteControlFeedbackUseCase,
    private val registerRemoteControlFeedbackUseCase: (String) -> Unit,
    private val dismissRemoteControlFeedbackUseCase: DismissRemoteControlFeedbackUseCase,
    private val getUnsubscribeFeedbackUseCase: GetUnsubscribeFeedbackUseCase,
    private val unsubscribeActionsDataMapper: UnsubscribeFeedbackDataSource
) : FeedBackNotificationRepository {

    override fun getFeedbackState(): LiveData<FeedbackNotificationState> {
        val liveData =
            androidx.lifecycle.MediatorLiveData<FeedbackNotificationState>()

        // Registration with the VIN runs before any source is attached; with no vehicle or a null
        // VIN nothing is registered, and the sources are still added.
        vehicleRepository.vehicle?.vin?.let {
            registerRemoteControlFeedbackUseCase(it)
        }

        // When the current vehicle is not a ConnectedVehicle, an empty MutableLiveData is used
        // instead; it never emits, so this source then adds nothing.
        val vehicleActionsLiveData = (vehicleRepository.vehicle as? ConnectedVehicle)
            ?.remoteControlFeedbackLiveData
            ?: MutableLiveData<RemoteControlFeedback>()
        liveData.addSource(vehicleActionsLiveData) {
            liveData.value = vehicleActionsDataMapper.map(it)
        }

        val vehicleActionsFlowLiveData =
            getRemoteControlFeedbackUseCase().asLiveData()
        liveData.addSource(vehicleActionsFlowLiveData) {
            liveData.value = vehicleActionsDataMapper.map(it)
        }

        val unsubscribeFlowLiveData =
            getUnsubscribeFeedbackUseCase().asLiveData()
        liveData.addSource(unsubscribeFlowLiveData) {
            liveData.value = unsubscribeActionsDataMapper.map(it)
        }

        // The emitted intent is ignored; each emission makes the code re-read the latest stored
        // notification, which may be null, and map it with the current vehicle id.
        liveData.addSource(notificationRepository.getNotificationIntents()) {
            getLatestNotification().let {
                liveData.value = feedbackNotificationDataMapper.map(it, vehicleRepository.vehicle?.vehicleId)
            }
        }

        return liveData
    }

    override fun dismissFeedback() {
        // Both stores are cleared so that neither the use-case feedback nor a stored notification
        // is left behind after a dismiss.
        dismissRemoteControlFeedbackUseCase()
        notificationRepository.clearNotifications()
    }

    fun getLatestNotification(): LocalNotification? {
        // Null when the handler returns no list or an empty one.
        return notificationRepository.getNotifications()?.lastOrNull()
    }
}
