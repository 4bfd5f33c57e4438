package se.evtanor.vcc.domain.push

import push.registration.RegistrationSource
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource

internal class VocmoAppIdProvider(
    private val vocmoVehiclesDataSource: VocmoVehiclesDataSource,
) : RegistrationSource() {

    override fun getApplicationId(): String {
        return "1:000000000000:android:0000000000000000"
    }

    /**
     * Null when the data source has no vehicle manager.
     */
    override fun getDeviceId(): String? {
        return vocmoVehiclesDataSource.getVehicleManager()?.appId
    }
}
