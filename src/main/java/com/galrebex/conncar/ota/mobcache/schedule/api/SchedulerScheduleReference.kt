/*
 * Adapts a scheduler server base into a suspending function that forwards each schedule request to
 * schedule.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api

private class SchedulerScheduleReference(
    private val receiver: SchedulerServiceCoroutineImplBase
) : suspend (ScheduleRequest) -> GetScheduleResponse {
  override suspend fun invoke(request: ScheduleRequest):
        GetScheduleResponse = receiver.schedule(request)
}
