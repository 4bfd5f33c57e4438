/*
 * Adapts a scheduler server base into a suspending function that forwards each cancel request to
 * cancelSchedule.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api

private class SchedulerCancelScheduleReference(
    private val receiver: SchedulerServiceCoroutineImplBase
) : suspend (CancelScheduleRequest) -> GetScheduleResponse {
  override suspend fun invoke(request: CancelScheduleRequest):
        GetScheduleResponse = receiver.cancelSchedule(request)
}
