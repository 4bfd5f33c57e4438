/*
 * Registers one shared FlagStateImpl as the Koin FlagState singleton.
 */
package subscriptions.helpers

import org.koin.dsl.module

val module = module {
    single<FlagState> { createFlagState() }
}

fun createFlagState(): FlagState {
    return FlagStateImpl()
}
