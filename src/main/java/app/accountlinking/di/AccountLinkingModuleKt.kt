package app.accountlinking.di

import com.galrebex.car.information.domain.getLoadLinkedCarsUseCase
import com.galrebex.push.accountlinking.AccountLinkingPushHandler
import com.galrebex.push.accountlinking.AccountLinkingPushMessageMapper
import com.galrebex.push.accountlinking.createAccountLinkingPushHandler
import com.galrebex.push.accountlinking.createAccountLinkingPushMessageMapper
import app.messaging.FcmMessageListener
import fcmsetup.createFcmMessageListener
import push.iterable.DisplayIterablePushUseCase
import iterable.IterablePushHandler
import push.iterable.createDisplayUseCaseAdapter
import app.push.iterable.createIterablePushHandler
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val accountLinkingModule =
    module {
        // A single is created once and shared by every consumer in the graph.
        single {
            IterablePushHandler.createIterablePushHandler(get())
        }

        single {
            DisplayIterablePushUseCase.createDisplayUseCaseAdapter(
                pushCallbackHandler = get(),
            )
        }

        single {
            FcmMessageListener.createFcmMessageListener(get(), get(), get())
        }

        factory {
            AccountLinkingPushMessageMapper.createAccountLinkingPushMessageMapper()
        }

        // A factory builds a new handler on each resolution. Every instance uses the same
        // qualified app scope instead of owning its own.
        factory {
            AccountLinkingPushHandler.createAccountLinkingPushHandler(
                pushCallbackHandler = get(),
                appLifecycleStateUseCase = get(),
                pushDeeplinkOpener = get(),
                getLoadLinkedCarsUseCase = getLoadLinkedCarsUseCase(),
                carInformationFlowRepository = get(),
                coroutineScope = getAppCoroutineScope(),
            )
        }
    }

private val appCoroutineScopeQualifier = named("AppCoroutineScope")

/**
 * This resolves the CoroutineScope registered under the "AppCoroutineScope" qualifier. Koin fails
 * when the handler is created if no definition with that exact name exists.
 */
fun Scope.getAppCoroutineScope(): CoroutineScope = get(appCoroutineScopeQualifier)
