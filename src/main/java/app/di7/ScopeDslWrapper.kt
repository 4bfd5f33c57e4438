package app.di7

import org.koin.dsl.ScopeDSL

/**
 * The block of a view scope; the scope DSL is reached through scopeDsl or getScopeDsl. The
 * screen-name and view-model declarations are built on it.
 */
class ScopeDslWrapper(override val scopeDsl: ScopeDSL) : ScopeDslOwner {
    // Renamed on the JVM, where the property's getter already takes the name getScopeDsl.
    @JvmName("scopeDslOf")
    fun getScopeDsl(): ScopeDSL = scopeDsl
}
