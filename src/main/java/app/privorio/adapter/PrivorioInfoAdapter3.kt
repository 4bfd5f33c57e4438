/*
 * Converts the device configuration returned by the pairing mutation between JSON and a Kotlin
 * class of ten required fields. Five fields of custom types use adapters from
 * app.privorio.adapter2, while the boolean, int and string fields use Apollo's built-in scalar
 * adapters. fromJson collects the fields into nullable locals and checks them all once the loop
 * ends. toJson writes them back in the fixed order of RESPONSE_NAMES.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter
import app.privorio.mutation.PairPrivorioUsingWifiCredentialsMutation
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
 * Reads and writes the configuration returned by the pairing mutation. Its field list and order
 * match PrivorioSettingsAdapter3.
 */
internal object PrivorioInfoAdapter3 : Adapter<PairPrivorioUsingWifiCredentialsMutation.Configuration> {
  /**
   * The index of each name here is its case number in fromJson's when. Inserting or reordering a
   * name without renumbering the cases would put values into the wrong variables. For example,
   * "model" is at index 8, so selectName returning 8 sends the value to PrivorioModelAdapter.
   */
  val RESPONSE_NAMES = listOf("pairingStatus", "type", "hasLockableSocket", "circuitFuseAmps", "accessMode", "chargingCableLockStatus", "chargingAmpLimit", "dischargeAmpLimit", "model", "timeZoneId")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PairPrivorioUsingWifiCredentialsMutation.Configuration {
    // Every local starts as null, so the code after the loop can tell a field that never appeared
    // from one that did.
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
    // Response fields may come in any order. Each pass reads the next matching name and its value,
    // and the loop ends once selectName returns anything other than 0 to 9.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pairingStatus = PairingStatusAdapter.fromJson(reader, customScalarAdapters)
        1 -> type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)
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
    // The !! checks run in parameter order, so the first missing field in this order raises
    // NullPointerException and no Configuration is built.
    return PairPrivorioUsingWifiCredentialsMutation.Configuration(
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PairPrivorioUsingWifiCredentialsMutation.Configuration,
  ) {
    // The write order follows RESPONSE_NAMES, so JSON produced here reads back through the same
    // cases. Values are written as they are, with no range checks on the amp limits.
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
