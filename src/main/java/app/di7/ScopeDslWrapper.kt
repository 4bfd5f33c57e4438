package app.di7

import app.insurance.koin.ModuleScopePair

/**
 * Reaches the pair only through getScopeDsl. The screen-name and view-model declarations are built
 * on it.
 */
class ScopeDslWrapper(private val scopeDsl: ModuleScopePair) {
    fun getScopeDsl(): ModuleScopePair = scopeDsl
}
