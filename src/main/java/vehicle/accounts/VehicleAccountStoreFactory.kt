/*
 * Exposes create to Java as VehicleAccountStoreFactory.create, building a Settings-backed store.
 */
@file:JvmName("VehicleAccountStoreFactory")

package vehicle.accounts

import se.evtanor.vcc.domain.Settings

fun create(settings: Settings): VehicleAccountStore {
    return VehicleAccountStoreImpl(settings)
}
