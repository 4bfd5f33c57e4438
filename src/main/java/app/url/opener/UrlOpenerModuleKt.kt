/*
 * Registers UrlOpener as a Koin factory, so each lookup builds a new UrlOpenerImpl and
 * CustomTabsHelper; openUrlUseCase resolves one from a scope.
 */
package app.url.opener

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module

internal val urlOpenerModule = module {
    factory<UrlOpener> { UrlOpener.createUrlOpener(androidContext(), CustomTabsHelper()) }
}

internal fun UrlOpener.Companion.createUrlOpener(context: Context, supportUtil: CustomTabsHelper): UrlOpener =
    UrlOpenerImpl(context, supportUtil)

internal val Scope.openUrlUseCase: UrlOpener
    get() = get()
