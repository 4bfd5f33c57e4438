package com.galrebex.presentation

import app.di7.ScopeDslOwner
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition

/**
 * One education helper per scope, resolved by the type the block returns.
 */
inline fun <reified T> ScopeDslOwner.education(noinline definition: Definition<T>): KoinDefinition<T> =
    scopeDsl.scoped(definition = definition)
