/*
 * Registers Koin factories for a TimeFormatter built from a context taken from the scope, and for
 * a DateTimeProvider. Each factory builds a new instance every time it is injected.
 */
package koin

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.common.time.DateTimeProvider
import app.common.time.TimeFormatter
import app.common.time.createDateTimeProvider
import app.common.time.createTimeFormatter

val koinModule = module {
    defineModule(this)
}

private fun defineModule(diModule: Module) {
    diModule.factory {
        provideContextService(scope = this, parametersHolder = it)
    }

    diModule.factory {
        provideFactoryService(scope = this, parametersHolder = it)
    }
}

/**
 * scope.get() resolves the context by its inferred type, so the scope must have a definition for
 * it or resolution fails.
 */
private fun provideContextService(scope: Scope, parametersHolder: ParametersHolder): TimeFormatter {
    return TimeFormatter.createTimeFormatter(context = scope.get())
}

private fun provideFactoryService(scope: Scope, parametersHolder: ParametersHolder): DateTimeProvider {
    return DateTimeProvider.createDateTimeProvider()
}
