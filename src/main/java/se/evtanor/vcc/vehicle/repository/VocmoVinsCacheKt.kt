package se.evtanor.vcc.vehicle.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.galrebex.car.information.domain.entity.Vin

/**
 * [DataStore] keeping the `VINs` used by `Vocmo`.
 */
val Context.vocmoVinsCache: DataStore<Set<Vin>> by dataStore(
    fileName = "vocmoVinsCache.ds",
    serializer = VinSetSerializer()
)

/**
 * This is a read-only single-element set. getDefaultVocmoVins returns this same instance on every
 * call.
 */
private val defaultVocmoVins = setOf(Vin("?????????????????"))

/**
 * Returns default list of `VINs` to be used by `Vocmo`.
 */
fun getDefaultVocmoVins(): Set<Vin> = defaultVocmoVins

/**
 * Factory method to create [VocmoVinsCache]
 * @param androidContext  Android context used by [DataStore]
 */
fun VocmoVinsCache.Companion.createVocmoVinsCache(androidContext: Context): VocmoVinsCache =
    VocmoVinsDataStoreCache(androidContext.vocmoVinsCache)
