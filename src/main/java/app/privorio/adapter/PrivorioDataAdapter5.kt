/*
 * Maps the charger configuration of PrivorioQuery between JSON and Configuration2. Five fields go
 * through enum adapters from adapter2, and the others use the built-in Boolean, Int and String
 * adapters. fromJson collects each key into a nullable local as it arrives, then builds the
 * result. toJson writes every key in FIELD_KEYS order.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter
import app.privorio.mutation.PrivorioQuery.Configuration2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType

/**
 * Privorio configuration with ten required fields, read in whatever order the keys arrive.
 */
object PrivorioDataAdapter5 : Adapter<Configuration2> {

  /**
   * selectName returns a position in this list, and each when branch below is tied to that
   * position. Inserting, removing or reordering a key therefore means renumbering the branches to
   * match. toJson does not use this list and must be edited separately.
   */
  val FIELD_KEYS = listOf("pairingStatus", "type", "hasLockableSocket", "circuitFuseAmps", "accessMode", "chargingCableLockStatus", "chargingAmpLimit", "dischargeAmpLimit", "model", "timeZoneId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Configuration2 {
    var pairingStatus: PairingStatus? = null
    var type: PrivorioType? = null
    var hasLockableSocket: Boolean? = null
    var circuitFuseAmps: Int? = null
    var accessMode: PrivorioAccess? = null
    var chargingCableLockStatus: ChargingCableLockStatus? = null
    var chargingAmpLimit: Int? = null
    var dischargeAmpLimit: Int? = null
    var model: PrivorioModel? = null
    var timeZoneId: String? = null
    // Worked case: input {"model": ..., "pairingStatus": ...} yields indices 8 then 0, filling
    // model and then pairingStatus. A key seen twice is overwritten by its later value.
    while (true) {
      when (reader.selectName(FIELD_KEYS)) {
        0 -> pairingStatus = PairingStatusAdapter.fromJson(reader, customScalarAdapters)
        1 -> type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The three amperage fields are plain Ints with no range check here; any integer
        // IntAdapter accepts is kept as is.
        3 -> circuitFuseAmps = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)
        5 -> chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader, customScalarAdapters)
        6 -> chargingAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> dischargeAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)
        9 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException for a field that never arrived, so a partial
    // configuration fails the whole parse rather than yielding defaults.
    return Configuration2(
      pairingStatus = pairingStatus!!,
      type = type!!,
      hasLockableSocket = hasLockableSocket!!,
      circuitFuseAmps = circuitFuseAmps!!,
      accessMode = accessMode!!,
      chargingCableLockStatus = chargingCableLockStatus!!,
      chargingAmpLimit = chargingAmpLimit!!,
      dischargeAmpLimit = dischargeAmpLimit!!,
      model = model!!,
      timeZoneId = timeZoneId!!
    )
  }

  /**
   * Keys are emitted in the same order as FIELD_KEYS, each with a non-null value, so the output
   * always carries all ten fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Configuration2) {
    writer.name("pairingStatus")
    PairingStatusAdapter.toJson(writer, customScalarAdapters, value.pairingStatus)
    writer.name("type")
    PrivorioTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("hasLockableSocket")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasLockableSocket)
    writer.name("circuitFuseAmps")
    IntAdapter.toJson(writer, customScalarAdapters, value.circuitFuseAmps)
    writer.name("accessMode")
    PrivorioAccessAdapter.toJson(writer, customScalarAdapters, value.accessMode)
    writer.name("chargingCableLockStatus")
    ChargingCableLockStatusAdapter.toJson(writer, customScalarAdapters, value.chargingCableLockStatus)
    writer.name("chargingAmpLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.chargingAmpLimit)
    writer.name("dischargeAmpLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.dischargeAmpLimit)
    writer.name("model")
    PrivorioModelAdapter.toJson(writer, customScalarAdapters, value.model)
    writer.name("timeZoneId")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneId)
  }
}
