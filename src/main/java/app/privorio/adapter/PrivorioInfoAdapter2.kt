/*
 * Converts the configuration object of the PairPrivorioUsingSerialNumberAndPukMutation response
 * between JSON and Configuration. fromJson fills ten nullable locals from whatever keys arrive and
 * builds Configuration only after the object has no more names. It passes pairingStatus, type,
 * accessMode, chargingCableLockStatus and model to their adapter2 adapters, and the rest to
 * Apollo's Boolean, Int and String adapters. toJson writes the ten fields back in one fixed order.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter
import app.privorio.mutation.PairPrivorioUsingSerialNumberAndPukMutation.Configuration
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
 * Configuration block returned by PairPrivorioUsingSerialNumberAndPukMutation. Its fields mirror
 * PrivorioSummaryAdapter, but the target types are distinct, so neither adapter can stand in for
 * the other.
 */
public object PrivorioInfoAdapter2 : Adapter<Configuration> {
  /**
   * These indices are what selectName returns, so "circuitFuseAmps" at index 3 lands in branch 3;
   * this list and the when branches must change together.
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
   * Expects the reader to be already inside the object: obj() or the caller calls beginObject
   * before this and endObject after.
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

    // selectName skips keys outside RESPONSE_NAMES and returns -1 once no names remain, so unknown
    // fields are ignored and the break ends the loop. For example, the keys model, extra and
    // timeZoneId, in that order, give 8, a skip, 9 and then -1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pairingStatus =
            PairingStatusAdapter.fromJson(reader, customScalarAdapters)

        1 -> type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)

        2 -> hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)

        // circuitFuseAmps, chargingAmpLimit and dischargeAmpLimit are all read as plain Ints, with
        // no range or consistency check here.
        3 -> circuitFuseAmps = IntAdapter.fromJson(reader, customScalarAdapters)

        4 -> accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)

        5 -> chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader,
            customScalarAdapters)

        6 -> chargingAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)

        7 -> dischargeAmpLimit = IntAdapter.fromJson(reader, customScalarAdapters)

        8 -> model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)

        9 -> timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Every field is required: a key absent from the response leaves its variable null, and the !!
    // throws NullPointerException. A key repeated in the response keeps its last value.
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
   * Names are written in RESPONSE_NAMES order, whatever order fromJson met them in, so the output
   * can list keys differently from the input.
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
