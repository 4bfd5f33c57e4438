package app.di7

import org.koin.dsl.ScopeDSL

/**
 * Reaches the pair only through getScopeDsl. The screen-name and view-model declarations are built
 * on it.
 */
class ScopeDslWrapper(override val scopeDsl: ScopeDSL) : ScopeDslOwner {
    @JvmName("scopeDslOf")
    fun getScopeDsl(): ScopeDSL = scopeDsl
}
