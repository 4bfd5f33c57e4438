/*
 * Registers Koin definitions for the vehicle feedback feature inside a scope. Each ScopeDSL
 * extension hands every binding to a private factory that receives the resolving Scope and the
 * call's parameters. Scoped definitions are built once per scope on first lookup and then shared.
 * The groups depend on each other: the feedback controller takes mappers from
 * registerAppUiDefinitions and the handler from registerFeedbackDefinitions, and that handler
 * needs the qualified local push source from registerPushNotificationDefinitions. All of them must
 * therefore be reachable from the same scope.
 */
package app.feedback.di

import app.display.AirCleaningCacheStore
import app.display.ChargeTimeUtil
import app.display.TimerState
import app.display.TimerStateHolder
import com.galrebex.car.feedback.domain.usecase.registerRemoteControlFeedbackUseCase
import feedback.ui.ActionFeedbackMapper
import feedback.ui.FeedbackNotificationDataMapper
import feedback.ui.FeedbackNotificationViewModel
import feedback.ui.FeedbackViewModel
import feedback.ui.NotificationFeedbackMapper
import feedback.ui.UnsubscribeFeedbackFactory
import feedback.ui.UnsubscribeFeedbackMapper
import feedback.ui.VehicleActionUiMapper
import common.textsource.KgRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSource as PushNotificationUpdates
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSourceImpl as PushNotificationUpdatesImpl
import remotefeedback.RemoteControlFeedbackHandler
import remotefeedback.RemoteControlFeedbackHandlerImpl
import remotefeedback.TimerController
import remotefeedback.TimerControllerImpl
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

/**
 * Koin needs these string qualifiers to keep several bindings of one type in a scope; without them
 * the two PushNotificationUpdates and the two TimerController definitions would clash, and an
 * unqualified get does not match a qualified definition.
 */
private val localPushNotificationUpdatesQualifier: StringQualifier =
    named("LOCAL_PUSH_NOTIFICATION_UPDATES")
private val casImagesPushNotificationUpdatesQualifier: StringQualifier =
    named("CAS_IMAGES_PUSH_NOTIFICATION_UPDATES")
private val interiorLightTimerQualifier = named("INTERIOR_LIGHT_TIMER")
private val postLockConfirmationTimerQualifier = named("POST_LOCK_CONFIRMATION_TIMER")
private val isVocmoVehicleQualifier: StringQualifier =
    named("IS_VOCMO_VEHICLE")

/**
 * Fetches the local push source by its qualifier, because an unqualified get of
 * PushNotificationUpdates matches neither registration; the other arguments are resolved from the
 * constructor's parameter types.
 */
private fun createRemoteControlFeedbackHandler(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
): RemoteControlFeedbackHandler {
    val localPushNotificationUpdates: PushNotificationUpdates =
        scope.get(localPushNotificationUpdatesQualifier)
    return RemoteControlFeedbackHandlerImpl(
        localPushNotificationUpdates = localPushNotificationUpdates,
        notificationHandler = scope.get(),
        vehicleRepository = scope.get(),
        context = scope.get()
    )
}

/**
 * Stores and helpers here are built lazily on first lookup and reused for the rest of the scope's
 * life.
 */
fun ScopeDSL.registerVehicleDefinitions() {
    scoped {
        createSettingsStore(this, it)
    }

    scoped<TimerState> {
        createFeedbackStore(this, it)
    }

    scoped {
        createKgRepository(this, it)
    }

    // The flag is a Boolean bound under a qualifier, so consumers must pass
    // isVocmoVehicleQualifier to get it; being scoped, it keeps the answer computed for the
    // vehicle selected at first resolution and is not recomputed if the selection changes later in
    // the scope.
    scoped(isVocmoVehicleQualifier) {
        isVocmoVehicle(this, it)
    }

    scoped<ChargeTimeUtil> {
        createContextHelper(this, it)
    }
}

private fun createSettingsStore(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
): AirCleaningCacheStore {
    return AirCleaningCacheStore(
        settings = scope.get()
    )
}

private fun createFeedbackStore(
    @Suppress("UNUSED_PARAMETER") scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
): TimerState {
    return TimerStateHolder()
}

private fun createKgRepository(
    @Suppress("UNUSED_PARAMETER") scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
) = KgRepository()

internal fun isVocmoVehicle(scope: Scope, parameters: ParametersHolder): Boolean {
    val vehicleRepository: VehicleRepository2 = scope.get()
    val vehicle = vehicleRepository.getSelectedVehicle()

    // With no selected vehicle the safe call yields null, and null never equals VehicleType.VOCMO,
    // so the result is false.
    return vehicle?.vehicleType == VehicleType.VOCMO
}

private fun createContextHelper(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
): ChargeTimeUtil {
    // androidContext() reads the Context supplied when Koin was started and throws if none was
    // given.
    return ChargeTimeUtil(scope.androidContext())
}

fun ScopeDSL.registerFeedbackViewModel() {
    viewModel {
        createFeedbackViewModel(this, it)
    }
}

private fun createFeedbackViewModel(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
): FeedbackViewModel {
    // The view model's data comes from the scoped FeedbackNotificationViewModel, so
    // registerFeedbackDefinitions must be reachable from this scope.
    return FeedbackViewModel(
        repository = scope.get<FeedbackNotificationViewModel>(),
    )
}

/**
 * These getters expose the private qualifiers, so code outside this file can resolve the matching
 * PushNotificationUpdates binding.
 */
fun getCasImagesPushNotificationUpdatesQualifier(): StringQualifier {
    return casImagesPushNotificationUpdatesQualifier
}

fun getLocalPushNotificationUpdatesQualifier(): StringQualifier {
    return localPushNotificationUpdatesQualifier
}

fun ScopeDSL.registerPushNotificationDefinitions() {
    scoped(localPushNotificationUpdatesQualifier) {
        createLocalPushNotificationUpdates(this, it)
    }

    scoped(casImagesPushNotificationUpdatesQualifier) {
        createCarImagesPushNotification(this, it)
    }

    scoped(interiorLightTimerQualifier) {
        createInteriorLightTimer(this, it)
    }

    scoped(postLockConfirmationTimerQualifier) {
        createPostLockConfirmationTimer(this, it)
    }
}

/**
 * Both push sources share one implementation and differ only in the single action string passed
 * in; that string separates local updates from car-image updates.
 */
private fun createLocalPushNotificationUpdates(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
): PushNotificationUpdates {
    return PushNotificationUpdatesImpl(
        context = scope.androidContext(),
        actions = listOf("LOCAL_PUSH_NOTIFICATION_UPDATED"),
    )
}

private fun createCarImagesPushNotification(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
): PushNotificationUpdates {
    return PushNotificationUpdatesImpl(
        context = scope.androidContext(),
        actions = listOf("CAR_IMAGES"),
    )
}

/**
 * Each timer qualifier gets its own TimerControllerImpl, so the interior-light timer and the
 * post-lock timer never share an instance.
 */
private fun createInteriorLightTimer(
    @Suppress("UNUSED_PARAMETER") scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
): TimerController {
    return TimerControllerImpl()
}

private fun createPostLockConfirmationTimer(
    @Suppress("UNUSED_PARAMETER") scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
): TimerController {
    return TimerControllerImpl()
}

/**
 * Each mapper is bound under its interface type, so consumers must request
 * FeedbackNotificationDataMapper, ActionFeedbackMapper or UnsubscribeFeedbackMapper, not the
 * concrete class.
 */
fun ScopeDSL.registerAppUiDefinitions() {
    scoped<FeedbackNotificationDataMapper> {
        createActivityHelper(this, it)
    }

    scoped<ActionFeedbackMapper> {
        createActivityNavigator(this, it)
    }

    scoped<UnsubscribeFeedbackMapper> {
        createAppCompatDialogHandler(this, it)
    }
}

private fun createAppCompatDialogHandler(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder
): UnsubscribeFeedbackMapper {
    // The single argument is resolved by whatever type UnsubscribeFeedbackFactory's constructor
    // expects.
    return UnsubscribeFeedbackFactory(scope.get())
}

private fun createActivityHelper(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
): FeedbackNotificationDataMapper {
    return NotificationFeedbackMapper(
        context = scope.get(),
    )
}

private fun createActivityNavigator(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
): ActionFeedbackMapper {
    return VehicleActionUiMapper(
        context = scope.get(),
    )
}

fun ScopeDSL.registerFeedbackDefinitions() {
    scoped {
        createFeedbackController(this, it)
    }

    scoped {
        createRemoteControlFeedbackHandler(this, it)
    }
}

private fun createFeedbackController(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") parameters: ParametersHolder,
): FeedbackNotificationViewModel {
    // Explicit type arguments select the interface bindings from registerAppUiDefinitions and
    // registerFeedbackDefinitions; the remaining get calls infer their type from the constructor
    // parameters.
    return FeedbackNotificationViewModel(
        feedbackNotificationDataMapper = scope.get<FeedbackNotificationDataMapper>(),
        vehicleActionsDataMapper = scope.get<ActionFeedbackMapper>(),
        vehicleRepository = scope.get(),
        notificationRepository = scope.get<RemoteControlFeedbackHandler>(),
        getRemoteControlFeedbackUseCase = scope.get(),
        registerRemoteControlFeedbackUseCase = scope.registerRemoteControlFeedbackUseCase(),
        dismissRemoteControlFeedbackUseCase = scope.get(),
        getUnsubscribeFeedbackUseCase = scope.get(),
        unsubscribeActionsDataMapper = scope.get(),
    )
}
