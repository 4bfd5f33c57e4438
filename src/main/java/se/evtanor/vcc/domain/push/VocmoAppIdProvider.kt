/*
 * Supplies push-registration identity as a RegistrationSource: a fixed application ID, plus a
 * device ID taken from the vehicle manager.
 */
package se.evtanor.vcc.domain.push

import push.registration.RegistrationSource
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource

internal class VocmoAppIdProvider(
    private val vocmoVehiclesDataSource: VocmoVehiclesDataSource,
) : RegistrationSource() {

    override val applicationId: String
        get() = "1:000000000000:android:0000000000000000"

    /**
     * Null when getVehicleManager returns null or getAppId yields null.
     */
    override val deviceId: String?
        get() = vocmoVehiclesDataSource.getVehicleManager()?.getAppId()
}
