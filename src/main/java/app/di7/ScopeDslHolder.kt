package app.di7

import org.koin.dsl.ScopeDSL

/**
 * Plain carrier that gives a scope DSL the ScopeDslOwner accessors.
 */
class ScopeDslHolder(override val scopeDsl: ScopeDSL) : ScopeDslOwner
