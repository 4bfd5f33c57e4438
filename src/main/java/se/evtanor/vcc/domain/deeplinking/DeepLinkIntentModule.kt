/*
 * Registers the deep-link dependencies with Koin, sharing one data source while the use case and
 * handler are built fresh on each request.
 */
package se.evtanor.vcc.domain.deeplinking

import org.koin.dsl.module

val deepLinkIntentModule = module {
    single<DeepLinkIntentDataSource> {
        DeepLinkIntentDataSource.create()
    }
    factory<DeepLinkIntentUseCase> {
        DeepLinkIntentUseCase(get())
    }

    factory<DeepLinkIntentHandler> {
        DeepLinkIntentHandler(get())
    }
}
