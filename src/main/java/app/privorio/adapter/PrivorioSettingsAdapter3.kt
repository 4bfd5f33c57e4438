/*
 * Converts the device configuration returned by SetPrivateAccessMutation between JSON and a Kotlin
 * class whose ten fields are all required. fromJson gathers values by name into nullable locals
 * and builds the result only after the object's matching fields run out. toJson writes every
 * field, always in list order and with no condition.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter
import app.privorio.mutation.SetPrivateAccessMutation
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
 * Uses the same ten fields and order as PrivorioInfoAdapter3, but for the configuration returned by
 * SetPrivateAccessMutation.
 */
internal object PrivorioSettingsAdapter3 : Adapter<SetPrivateAccessMutation.Configuration> {
  /**
   * Positions in this list are the case numbers below. For example, "accessMode" at 4 selects
   * PrivorioAccessAdapter, and "timeZoneId" at 9 selects StringAdapter, so the list and the cases
   * must be edited together.
   */
  val RESPONSE_NAMES = listOf("pairingStatus", "type", "hasLockableSocket", "circuitFuseAmps", "accessMode", "chargingCableLockStatus", "chargingAmpLimit", "dischargeAmpLimit", "model", "timeZoneId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetPrivateAccessMutation.Configuration {
    // Starting every value as null lets the return block detect fields that the response never
    // supplied.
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
    // The response may list these fields in any order. The loop reads one name and value pair per
    // pass and stops at the first result outside 0 to 9.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pairingStatus = PairingStatusAdapter.fromJson(reader, customScalarAdapters)
        1 -> type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)
        2 -> hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> circuitFuseAmps = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)
        5 -> chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader, customScalarAdapters)
        // chargingAmpLimit and dischargeAmpLimit are read as plain Ints with no bounds check, so
        // whatever number is in the JSON is kept as it is.
        6 -> chargingAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> dischargeAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)
        9 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws NullPointerException when its field was absent, checked in parameter order,
    // so a single missing field is enough to abort the whole parse.
    return SetPrivateAccessMutation.Configuration(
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
    value: SetPrivateAccessMutation.Configuration,
  ) {
    // Writing in the same order as RESPONSE_NAMES means output from this method can be read back
    // by fromJson. Only names and values are written, so the enclosing object comes from the
    // caller.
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
