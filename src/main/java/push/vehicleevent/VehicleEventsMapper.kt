/*
 * Builds domain data from the payload. A missing payload or a missing id key gives an empty id.
 */
package push.vehicleevent

import app.notification2.RemoteMessageData

fun RemoteMessageData.toDomainData(): VehicleEventsDomainData =
    VehicleEventsDomainData(
        vehicleId = domainData?.get("vehicleId") ?: "",
        vehicleSystemType = domainData?.get("vehicleSystemType"),
    )
