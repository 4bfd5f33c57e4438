/*
 * Stores the app mode as plain text lines: a type tag, then the fields of that type in a fixed
 * order, read back in the same order.
 */
package com.galrebex.appmode.data.appmode.datasource

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import app.garage.cartype.fromRawValue as asCarType
import app.garage.cartype.toRawValue
import car.mode.AppMode
import car.mode.CarMode
import car.mode.GuestMode
import car.mode.OrderMode
import com.galrebex.car.information.domain.entity.Vin
import java.io.InputStream
import java.io.OutputStream

object AppModeSerializer : Serializer<AppMode> {
    override val defaultValue: AppMode = GuestMode

    /**
     * Only InvalidProtocolBufferException becomes a CorruptionException for DataStore; any other
     * error from decode propagates unchanged.
     */
    override suspend fun readFrom(input: InputStream): AppMode {
        try {
            return decode(input)
        } catch (e: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", e)
        }
    }

    /**
     * Any tag other than OrderMode or CarMode, including a missing first line at end of stream,
     * yields GuestMode; use closes the reader and the input.
     */
    fun decode(input: InputStream): AppMode = input.bufferedReader().use { reader ->
        when (reader.readLine()) {
            "OrderMode" -> OrderMode(
                id = reader.readLine(),
                vin = Vin.parseOrNull(reader.readLine()),
            )

            "CarMode" -> CarMode(
                id = reader.readLine(),
                vin = Vin(reader.readLine()),
                type = reader.readLine().asCarType(),
            )

            else -> GuestMode
        }
    }

    override suspend fun writeTo(t: AppMode, output: OutputStream) {
        encode(t, output)
    }

    /**
     * Field order here must match decode: CarMode writes id, VIN value and raw car type, OrderMode
     * writes id and VIN, and changing either side alone misreads stored data.
     */
    fun encode(value: AppMode, output: OutputStream) {
        output.bufferedWriter().use { writer ->
            when (value) {
                GuestMode -> writer.appendLine("GuessMode")
                is CarMode -> writer
                    .appendLine("CarMode")
                    .appendLine(value.id)
                    .appendLine(value.vin.value)
                    .appendLine(value.type.toRawValue())

                // An order without a VIN is stored as an empty line.
                is OrderMode -> writer
                    .appendLine("OrderMode")
                    .appendLine(value.id)
                    .appendLine(value.vin?.value.orEmpty())
            }
        }
    }
}
