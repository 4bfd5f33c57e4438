package app.di7

import app.insurance.koin.ModuleScopePair

/**
 * Plain carrier that gives a ModuleScopePair the ScopeDslOwner accessors.
 */
class ScopeDslHolder(override val scopeDsl: ModuleScopePair) : ScopeDslOwner
