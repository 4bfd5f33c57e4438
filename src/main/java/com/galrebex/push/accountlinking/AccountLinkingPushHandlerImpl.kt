/*
 * Decides what an account-linking push does. A UserAccountLinked event for a car not yet marked as
 * linked starts a reload of linked cars. It then shows the push as a notification while the app is
 * in the background, or opens the push's deeplink otherwise. Any other event name is shown as a
 * notification.
 */
package com.galrebex.push.accountlinking

import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.push.iterable.data.model.IterableRemoteMessage
import push.iterable.DisplayIterablePushUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class AccountLinkingPushHandlerImpl(
    private val displayIterablePushUseCase: DisplayIterablePushUseCase,
    private val getAppLifecycleObservable: AppLifecycleStateUseCase,
    private val pushDeeplinkOpener: PushDeeplinkOpener,
    private val loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation>>,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val coroutineScope: CoroutineScope,
) : AccountLinkingPushHandler {
    override fun handle(
        event: AccountLinkingEvent,
        iterableRemoteMessage: IterableRemoteMessage,
    ) {
        // The match is exact and case-sensitive, so any other spelling falls through to the plain
        // notification branch.
        if (event.event == "UserAccountLinked") {
            // This reads the current value once; it does not observe later changes. The result is
            // null when no information exists for this VIN.
            val information =
                getCarInformationFlowUseCase.observeCarInformation(Vin(event.vin)).value

            // An already-linked car ends handling here, with no reload, no notification and no
            // deeplink.
            if (information?.userIsLinked == true) return

            // The returned Result is discarded and nothing waits on the launch, so the
            // notification or deeplink below can happen before the reload finishes.
            coroutineScope.launch {
                loadLinkedCarsUseCase()
            }

            if (getAppLifecycleObservable().value == AppLifecycleState.BACKGROUND) {
                displayIterablePushUseCase(iterableRemoteMessage)
            } else {
                // In the foreground, a push without a uri produces no visible effect.
                iterableRemoteMessage.uri?.let { pushDeeplinkOpener.openDeeplink(it) }
            }
        } else {
            displayIterablePushUseCase(iterableRemoteMessage)
        }
    }
}
