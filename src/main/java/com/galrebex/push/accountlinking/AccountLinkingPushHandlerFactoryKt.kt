/*
 * Creates the account-linking push handler by forwarding each dependency unchanged to
 * AccountLinkingPushHandlerImpl. Linked cars are reloaded through a suspend function that returns
 * a Result. That reload runs in the supplied CoroutineScope, so the scope's lifetime also bounds
 * the refresh started by each handled push.
 */
package com.galrebex.push.accountlinking

import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation
import push.iterable.DisplayIterablePushUseCase
import kotlinx.coroutines.CoroutineScope

@Suppress("LongParameterList")
fun AccountLinkingPushHandler.Companion.createAccountLinkingPushHandler(
    displayIterablePushUseCase: DisplayIterablePushUseCase,
    getAppLifecycleObservable: AppLifecycleStateUseCase,
    pushDeeplinkOpener: PushDeeplinkOpener,
    loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation>>,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    coroutineScope: CoroutineScope,
): AccountLinkingPushHandler =
    AccountLinkingPushHandlerImpl(
        displayIterablePushUseCase = displayIterablePushUseCase,
        getAppLifecycleObservable = getAppLifecycleObservable,
        pushDeeplinkOpener = pushDeeplinkOpener,
        loadLinkedCarsUseCase = loadLinkedCarsUseCase,
        getCarInformationFlowUseCase = getCarInformationFlowUseCase,
        coroutineScope = coroutineScope,
    )
