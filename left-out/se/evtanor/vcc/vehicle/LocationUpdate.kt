/*
 * Applies incoming vehicle coordinates to the cached Android location and then refreshes vehicle
 * state.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.api.entities.Location
import kotlin.jvm.internal.Lambda

private class LocationUpdate(private val repo: VocmoVehicleRepositoryImpl) :
    Lambda<Unit>(1),
    Function1<Location, Unit> {

    override fun invoke(p1: Location) {
        with (repo.cache.locationStore()) {
            // A missing cached location is replaced by a new one; a cached one keeps its other
            // fields.
            val location = get() ?: android.location.Location("")
            location.latitude = p1.latitude
            location.longitude = p1.longitude
            set(location)
        }
        repo.refreshVehicleState()
    }
}
