/*
 * Maps the configuration object of the SetChargingAmpLimitMutation response to and from
 * Configuration. fromJson walks the open object key by key, storing each recognized value in a
 * nullable local and discarding the rest. Once the keys run out it constructs Configuration, and
 * any required key left unset makes that construction fail. toJson emits all ten keys in one fixed
 * order.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter
import app.privorio.mutation.SetChargingAmpLimitMutation.Configuration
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
 * Configuration block returned by SetChargingAmpLimitMutation. It has the same fields and order as
 * PrivorioInfoAdapter2 but is bound to a different Configuration type, so the two copies are kept
 * in step separately.
 */
public object PrivorioSummaryAdapter : Adapter<Configuration> {
  /**
   * selectName answers with a position in this list, and the when branches are keyed by that
   * position. "accessMode" is 4 and goes to PrivorioAccessAdapter, so inserting a name here shifts
   * every branch after it.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "pairingStatus",
    "type",
    "hasLockableSocket",
    "circuitFuseAmps",
    "accessMode",
    "chargingCableLockStatus",
    "chargingAmpLimit",
    "dischargeAmpLimit",
    "model",
    "timeZoneId"
  )

  /**
   * Expects the reader to be positioned inside an object that is already open, as obj() arranges;
   * the caller closes it afterwards.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Configuration {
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

    // Keys can arrive in any order, and selectName skips any key not listed. At the end of the
    // object it returns -1, which takes the else branch and breaks the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pairingStatus =
            PairingStatusAdapter.fromJson(reader, customScalarAdapters)

        1 -> type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)

        2 -> hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)

        3 -> circuitFuseAmps = IntAdapter.fromJson(reader, customScalarAdapters)

        4 -> accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)

        5 -> chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader,
            customScalarAdapters)

        // chargingAmpLimit is taken as sent; nothing here compares it with circuitFuseAmps or any
        // other field.
        6 -> chargingAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)

        7 -> dischargeAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)

        8 -> model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)

        9 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Each !! throws NullPointerException when the response lacked that key. A duplicated key
    // leaves only its last value, because every branch just reassigns.
    return Configuration(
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
   * These calls fix the output order, so re-serialized JSON can list keys in a different order
   * from the response it was read from.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Configuration) {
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
