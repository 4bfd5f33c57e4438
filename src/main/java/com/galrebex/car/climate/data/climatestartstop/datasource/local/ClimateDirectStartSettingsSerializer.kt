/*
 * Lets DataStore keep the climate direct start settings store as a protobuf message: readFrom
 * parses the file, writeTo serializes the message back, and defaultValue stands in when nothing
 * has been written yet.
 */
package com.galrebex.car.climate.data.climatestartstop.datasource.local

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import com.galrebex.car.climate.data.proto.ClimateDirectStartSettingsStore
import java.io.InputStream
import java.io.OutputStream

/**
 * Serializer for the ClimateDirectStartSettings protobuf data store.
 */
class ClimateDirectStartSettingsSerializer : Serializer<ClimateDirectStartSettingsStore> {

    override val defaultValue: ClimateDirectStartSettingsStore =
        ClimateDirectStartSettingsStore.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ClimateDirectStartSettingsStore {
        try {
            return ClimateDirectStartSettingsStore.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // CorruptionException tells DataStore that the stored file is unreadable, instead of
            // passing on the raw protobuf parse error.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: ClimateDirectStartSettingsStore, output: OutputStream) =
        t.writeTo(output)
}
