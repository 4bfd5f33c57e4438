/*
 * Turns the configuration object of the override-delay response into
 * OverrideDelayMutation.Configuration and back. The pairing status, type, access mode, cable lock
 * status and model go through their own adapters, and the amp values through IntAdapter. The
 * lockable-socket flag uses BooleanAdapter and the time zone id uses StringAdapter. fromJson fills
 * one nullable local per field, then checks them all when building the result, and toJson emits
 * the fields in RESPONSE_NAMES order.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter
import app.privorio.mutation.OverrideDelayMutation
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
 * Reads and writes the privorio configuration in the override-delay mutation result. All ten fields
 * are required, and none is allowed to be null.
 */
object PrivorioSettingsAdapter2: Adapter<OverrideDelayMutation.Configuration> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OverrideDelayMutation.Configuration {
    // Each local starts as null, so a field never seen in the JSON can be told apart from one that
    // was read.
    var __pairingStatus: PairingStatus? = null
    var __type: PrivorioType? = null
    var __hasLockableSocket: Boolean? = null
    var __circuitFuseAmps: Int? = null
    var __accessMode: PrivorioAccess? = null
    var __chargingCableLockStatus: ChargingCableLockStatus? = null
    var __chargingAmpLimit: Int? = null
    var __dischargeAmpLimit: Int? = null
    var __model: PrivorioModel? = null
    var __timeZoneId: String? = null
    while (true) {
      // The branch number is the key's position in RESPONSE_NAMES. For example, chargingAmpLimit
      // is at index 6, so its value lands in __chargingAmpLimit. Inserting a name into the list
      // without renumbering the branches would send values to the wrong fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __pairingStatus = PairingStatusAdapter.fromJson(reader, customScalarAdapters)
        1 -> __type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)
        2 -> __hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The three amp values share IntAdapter and are stored as read, with no range check in
        // this adapter.
        3 -> __circuitFuseAmps = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> __accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)
        5 -> __chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader,
            customScalarAdapters)
        6 -> __chargingAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> __dischargeAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> __model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)
        9 -> __timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The first missing field in this argument order throws a NullPointerException. For example, a
    // response lacking only model fails at model = __model!! after the earlier seven fields pass.
    return OverrideDelayMutation.Configuration(
      pairingStatus = __pairingStatus!!,
      type = __type!!,
      hasLockableSocket = __hasLockableSocket!!,
      circuitFuseAmps = __circuitFuseAmps!!,
      accessMode = __accessMode!!,
      chargingCableLockStatus = __chargingCableLockStatus!!,
      chargingAmpLimit = __chargingAmpLimit!!,
      dischargeAmpLimit = __dischargeAmpLimit!!,
      model = __model!!,
      timeZoneId = __timeZoneId!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OverrideDelayMutation.Configuration,
  ) {
    // Output order is fixed by these calls, not by the order in which the fields were read.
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
    ChargingCableLockStatusAdapter.toJson(writer, customScalarAdapters,
        value.chargingCableLockStatus)
    writer.name("chargingAmpLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.chargingAmpLimit)
    writer.name("dischargeAmpLimit")
    IntAdapter.toJson(writer, customScalarAdapters, value.dischargeAmpLimit)
    writer.name("model")
    PrivorioModelAdapter.toJson(writer, customScalarAdapters, value.model)
    writer.name("timeZoneId")
    StringAdapter.toJson(writer, customScalarAdapters, value.timeZoneId)
  }

  /**
   * This list must stay aligned with the when branches in fromJson, because the indexes returned
   * by selectName refer to it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("pairingStatus", "type", "hasLockableSocket",
      "circuitFuseAmps", "accessMode", "chargingCableLockStatus", "chargingAmpLimit",
      "dischargeAmpLimit", "model", "timeZoneId")
}
