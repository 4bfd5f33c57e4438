/*
 * Registers two Koin factories whose products come from JobCancellerFactory.create and
 * WeakJobRecorderFactory.create, each given the JobHolder resolved from the container at lookup
 * time.
 */
package service.di

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import coroutines.jobcache.JobCancellerFactory
import coroutines.jobcache.WeakJobRecorderFactory
import app.booking.dropoff.JobHolder

fun defineModule(module: DiModule) {
    module.apply {
        factory { JobCancellerFactory.create(get<JobHolder>()) }
        factory { WeakJobRecorderFactory.create(get<JobHolder>()) }
    }
}

val module = module {
    defineModule(this)
}
