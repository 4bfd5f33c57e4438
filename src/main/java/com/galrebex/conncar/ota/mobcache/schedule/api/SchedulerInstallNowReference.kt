/*
 * Adapts a scheduler server base into a suspending function that forwards each install-now request
 * to installNow.
 */
package com.galrebex.conncar.ota.mobcache.schedule.api

private class SchedulerInstallNowReference(
    private val receiver: SchedulerServiceCoroutineImplBase
) : suspend (InstallNowRequest) -> GetScheduleResponse {
  override suspend fun invoke(request: InstallNowRequest):
        GetScheduleResponse = receiver.installNow(request)
}
