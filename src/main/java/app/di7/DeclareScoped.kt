package app.di7

import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition

/** Declares a scoped definition in this owner's scope, as the view-scope modules call it. */
inline fun <reified T> ScopeDslOwner.declareScoped(
    noinline definition: Definition<T>,
): KoinDefinition<T> = scopeDsl.scoped(definition = definition)
