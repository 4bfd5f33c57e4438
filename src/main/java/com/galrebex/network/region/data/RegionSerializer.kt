/*
 * Stores a Region as plain text and reads it back, doing both on the IO dispatcher. An empty store
 * yields defaultValue, and unmatched text also maps to Unknown.
 */
package com.galrebex.network.region.data

import androidx.datastore.core.Serializer
import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.InputStream
import java.io.OutputStream

internal object RegionSerializer : Serializer<Region> {
    override val defaultValue = Region.Unknown

    override suspend fun readFrom(input: InputStream): Region =
        withContext(Dispatchers.IO) { input.readBytes().decodeToString().toRegion() }

    override suspend fun writeTo(
        t: Region,
        output: OutputStream,
    ) = withContext(Dispatchers.IO) {
        // Only the key's UTF-8 bytes are written, with no separator, because readFrom consumes the
        // whole stream.
        output.write(t.serializableKey().toByteArray())
    }

    /**
     * Keys are fixed strings, not enum names, so renaming an entry keeps saved files readable as
     * long as toRegion still matches the key.
     */
    private fun Region.serializableKey(): String =
        when (this) {
            Region.Europe -> "Europe"
            Region.China -> "China"
            Region.AsiaOthers -> "AsiaOthers"
            Region.NorthAmerica -> "NorthAmerica"
            Region.SouthAmerica -> "SouthAmerica"
            Region.Oceania -> "Oceania"
            Region.Africa -> "Africa"
            Region.Unknown -> "Unknown"
        }

    // Unrecognised keys fall back to Unknown.
    private fun String.toRegion(): Region =
        when (this) {
            "Europe" -> Region.Europe
            "China" -> Region.China
            "AsiaOthers" -> Region.AsiaOthers
            "NorthAmerica" -> Region.NorthAmerica
            "SouthAmerica" -> Region.SouthAmerica
            "Oceania" -> Region.Oceania
            "Africa" -> Region.Africa
            "Unknown" -> Region.Unknown
            else -> Region.Unknown
        }
}
