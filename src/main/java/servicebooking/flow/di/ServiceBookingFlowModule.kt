package servicebooking.flow.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * An empty module. ItemRegistry lists ServiceBookingFlowModule.getModule(), but the name stands
 * nowhere else in the tree and nothing says what it holds.
 */
object ServiceBookingFlowModule {
    fun getModule(): Module = module { }
}
