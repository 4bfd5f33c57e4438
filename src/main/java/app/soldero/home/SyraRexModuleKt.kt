/*
 * Registers a factory for CountdownMapper, built from one scope lookup, in a module created
 * lazily.
 */
package app.soldero.home

import app.countdown.mapping.CountdownMapper
import app.countdown.mapping.createCountdownMapper
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

public fun Module.declareSyraRex() {
  // As a factory, each lookup builds a new mapper.
  factory<CountdownMapper> { provideSyraRexFactory(this, it) }
}

private fun provideSyraRexFactory(scope: Scope, parameters: ParametersHolder) =
    CountdownMapper.createCountdownMapper(scope.get())

internal fun createSyraRexModule() =
    module(createdAtStart = false) {
      declareSyraRex()
    }
