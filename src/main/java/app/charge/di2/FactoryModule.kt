/*
 * Registers Koin factories for a ChargeFailureTracker and a ScheduleFailureTracker, each built by
 * a Scope helper that resolves its one argument from the container.
 */
package app.charge.di2

import app.charge.analytics.ChargeFailureTracker
import app.charge.analytics.ScheduleFailureTracker
import app.charge.analytics.createChargeFailureTracker
import app.charge.analytics.createScheduleFailureTracker
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin module registering the charge failure trackers as factories.
 */
fun factoryModule(): Module = module {
    // A factory builds a fresh tracker on every injection, so callers never share an instance.
    factory { createRequestFactory() }
    factory { createAuthFactory() }
}

private fun Scope.createRequestFactory() = ChargeFailureTracker.createChargeFailureTracker(
    get()
)

private fun Scope.createAuthFactory() = ScheduleFailureTracker.createScheduleFailureTracker(
    get()
)
