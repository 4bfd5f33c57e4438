/*
 * Adapts a scheduler server base into a plain function that returns getSchedule's response flow
 * for each request, unchanged.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api

import kotlinx.coroutines.flow.Flow

private class SchedulerGetScheduleReference(
    private val receiver: SchedulerServiceCoroutineImplBase
) : Function1<GetScheduleRequest, Flow<GetScheduleResponse>> {
  override fun invoke(request: GetScheduleRequest): Flow<GetScheduleResponse> =
      receiver.getSchedule(request)
}
