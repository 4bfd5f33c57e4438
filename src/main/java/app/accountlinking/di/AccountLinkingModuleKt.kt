/*
 * Declares the Koin bindings for the account-linking push path. The display adapter and the
 * iterable push handler are singletons, while the message mapper and the account-linking handler
 * are rebuilt on every resolution. Most collaborators are resolved by type with get(). Two are
 * not: the linked-cars use case is the imported top-level value, and the coroutine scope is
 * resolved through the named qualifier declared below.
 */
package app.accountlinking.di

import app.messaging.FcmMessageListener
import app.push.iterable.createIterablePushHandler
import com.galrebex.car.information.domain.loadLinkedCarsUseCase
import com.galrebex.push.accountlinking.AccountLinkingPushHandler
import com.galrebex.push.accountlinking.AccountLinkingPushMessageMapper
import com.galrebex.push.accountlinking.createAccountLinkingPushHandler
import com.galrebex.push.accountlinking.createAccountLinkingPushMessageMapper
import push.iterable.DisplayIterablePushUseCase
import push.iterable.createDisplayUseCaseAdapter
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val accountLinkingModule =
    module {
        // A single definition, so every consumer of the display use case, including each new
        // account-linking handler, shares one adapter instance.
        single {
            DisplayIterablePushUseCase.createDisplayUseCaseAdapter(
                iterablePushNotificationRepository = get(),
            )
        }

        // The iterable push handler the push receiver hands every "itbl" message to.
        single {
            FcmMessageListener.createIterablePushHandler(get(), get(), get())
        }

        // A factory, so each injection point receives its own mapper instance.
        factory {
            AccountLinkingPushMessageMapper.createAccountLinkingPushMessageMapper()
        }

        // Each resolution builds a new handler, but its display use case is still the shared
        // singleton defined above.
        factory {
            AccountLinkingPushHandler.createAccountLinkingPushHandler(
                displayIterablePushUseCase = get(),
                getAppLifecycleObservable = get(),
                pushDeeplinkOpener = get(),
                loadLinkedCarsUseCase = loadLinkedCarsUseCase,
                getCarInformationFlowUseCase = get(),
                coroutineScope = getAppCoroutineScope(),
            )
        }
    }

/**
 * Resolution only succeeds if some loaded module registers a CoroutineScope under this exact name.
 * Otherwise Koin fails when the handler is first resolved.
 */
private val appCoroutineScopeQualifier = named("AppCoroutineScope")

/**
 * Declared on Scope so it can be called inside definition lambdas, which run with a Scope
 * receiver.
 */
fun Scope.getAppCoroutineScope(): CoroutineScope = get(appCoroutineScopeQualifier)
