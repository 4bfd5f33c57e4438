package se.evtanor.vcc.utils

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun UrlOpener.Companion.createOpenUrlUseCase(context: Context, supportUtil: SupportUtil): UrlOpener {
    return UrlOpenerImpl(context = context, supportUtil = supportUtil)
}

/**
 * Resolves through Koin, so the module must be loaded first.
 */
fun Scope.getOpenUrlUseCase(): UrlOpener = get()

private val openUrlUseCaseModule = module {
    // A factory builds a new opener and SupportUtil for each injection.
    factory { UrlOpener.createOpenUrlUseCase(androidContext(), supportUtil = SupportUtil()) }
}

/**
 * Returns the open url module to be added by component to Koins modules.
 */
fun getOpenUrlUseCaseModule() = openUrlUseCaseModule
