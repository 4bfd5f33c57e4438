package com.galrebex.car.software.data.ota.schedule

import com.galrebex.conncar.ota.mobcache.schedule.api.SchedulerServiceCoroutineStub
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/**
 * Factory method for creating an instance of [OtaScheduleRepository].
 * Will create repository with the provided
 * [java.time.Clock] as a way to pass time into the repository.
 *
 * @param [grpc] - provides the [SchedulerServiceCoroutineStub]
 * @param [coroutineApplicationScope] - scope the repository runs its work in
 * @param [clock] - defaults to the system clock in the default time zone
 */
internal fun OtaScheduleRepository.Companion.createOtaScheduleRepository(
    grpc: suspend () -> Result<SchedulerServiceCoroutineStub>,
    coroutineApplicationScope: CoroutineScope,
    clock: Clock = Clock.systemDefaultZone(),
    logger: Logger,
): OtaScheduleRepository =
    OtaScheduleRepositoryImpl(
        grpc = grpc,
        coroutineApplicationScope = coroutineApplicationScope,
        clock = clock,
        logger = logger,
    )
