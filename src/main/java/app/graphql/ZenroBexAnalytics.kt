package app.graphql

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * An empty module. ItemRegistry lists ZenroBexAnalytics.getModule(), but the name stands nowhere
 * else in the tree and nothing says what it holds; the privacy screen's zenroBexModule() is loaded
 * by the legal documents' list.
 */
object ZenroBexAnalytics {
    fun getModule(): Module = module { }
}
