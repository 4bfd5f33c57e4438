/*
 * Registers Koin factories for two job-cache use cases, each built anew on every injection from
 * one dependency Koin resolves by type.
 */
package se.evtanor.vcc.servicebooking.usecase.jobs.module

import coroutines.jobcache.JobCancellerFactory as CancelPreviousJobUseCaseFactory
import coroutines.jobcache.WeakJobRecorderFactory as OnJobLaunchedUseCaseFactory
import org.koin.dsl.module

val jobsModule = module {
    factory {
        CancelPreviousJobUseCaseFactory.create(get())
    }

    factory {
        OnJobLaunchedUseCaseFactory.create(get())
    }
}
