/*
 * Registers the deeplink bindings with Koin: one shared repository instance, plus
 * function-interface wrappers that are built on each request and delegate to that repository's
 * methods. Every wrapper reads or writes the same singleton, so a URI given to the setter is what
 * the provider's flow emits until the consume action clears it. The receiver toggle is wired from
 * the package manager, the compose-navigation flag checker and two ComponentNames resolved by
 * their named qualifiers.
 */
package deeplink

import navigation2.supportsComposeNavigation
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

internal val deeplinkModule: Module = module {
    single<DeeplinkRepository> {
        DeeplinkRepository.createDeeplinkRepository()
    }

    factory<PendingDeeplinkProvider> {
        val deeplinkRepository = deepLinkRepository()
        PendingDeeplinkProvider(deeplinkRepository::getPendingDeeplink)
    }

    factory<PendingDeeplinkSetter> {
        val deeplinkRepository = deepLinkRepository()
        PendingDeeplinkSetter(deeplinkRepository::setPendingDeeplink)
    }

    factory<ConsumePendingDeeplink> {
        val deeplinkRepository = deepLinkRepository()
        ConsumePendingDeeplink(deeplinkRepository::consumePendingDeeplink)
    }

    factory<ActivateConfig> {
        createToggle(
            packageManager = androidContext().packageManager,
            supportsComposeNavigation = supportsComposeNavigation(),
            composeDeeplinkReceiverComponent = get(composeReceiverQualifier),
            legacyDeeplinkReceiverComponent = get(legacyReceiverQualifier),
        )
    }

    factory<IsAuthenticationRequired> {
        val deeplinkRepository = deepLinkRepository()
        IsAuthenticationRequired(deeplinkRepository::isAuthenticationRequired)
    }
}

internal val composeReceiverQualifier = named("composeDeeplinkReceiverComponent")
internal val legacyReceiverQualifier = named("legacyDeeplinkReceiverComponent")

/**
 * Resolves the singleton repository bound in this module.
 */
private fun Scope.deepLinkRepository(): DeeplinkRepository = get()
