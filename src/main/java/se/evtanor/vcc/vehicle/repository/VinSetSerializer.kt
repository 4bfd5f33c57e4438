/*
 * Converts the stored Vin set to and from JSON for a DataStore, always reading and writing the
 * whole set at once.
 */
package se.evtanor.vcc.vehicle.repository

import androidx.datastore.core.Serializer
import com.galrebex.car.information.domain.entity.Vin
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

/**
 * Serializes the stored set of [Vin]s as JSON.
 */
class VinSetSerializer() : Serializer<Set<Vin>> {
    /**
     * Evaluated once, when the serializer is constructed, and used when no stored data exists yet.
     */
    override val defaultValue: Set<Vin> = getDefaultVocmoVins()

    override suspend fun readFrom(input: InputStream): Set<Vin> {
        // The target type is inferred from the Set<Vin> return type, and decoding errors propagate
        // from Json unchanged.
        return Json.decodeFromStream(
            stream = input,
        )
    }

    override suspend fun writeTo(t: Set<Vin>, output: OutputStream) {
        Json.encodeToStream(
            value = t,
            stream = output,
        )
    }
}
