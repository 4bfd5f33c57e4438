/*
 * Converts a wallbox configuration between JSON and WallboxesQuery.Configuration. fromJson matches
 * each incoming field name against RESPONSE_NAMES and sends it to the enum or scalar adapter for
 * that slot. It keeps each value in a local and builds the Configuration once the loop ends.
 * toJson writes the ten fields back in list order. Reading does not depend on the field order in
 * the JSON, because matching is by name.
 */
package app.privorio.adapter

import app.privorio.adapter2.ChargingCableLockStatusAdapter
import app.privorio.adapter2.PairingStatusAdapter
import app.privorio.adapter2.PrivorioAccessAdapter
import app.privorio.adapter2.PrivorioModelAdapter
import app.privorio.adapter2.PrivorioTypeAdapter
import app.privorio.mutation.WallboxesQuery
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

object PrivorioDataAdapter2: Adapter<WallboxesQuery.Configuration> {
  /**
   * The position of each name is the index that the when in fromJson switches on. Inserting or
   * reordering names here must be matched by renumbering the branches there. For example, "model"
   * sits at index 8, and branch 8 reads it with PrivorioModelAdapter.
   */
  val RESPONSE_NAMES: List<String> = listOf("pairingStatus", "type", "hasLockableSocket",
      "circuitFuseAmps", "accessMode", "chargingCableLockStatus", "chargingAmpLimit",
      "dischargeAmpLimit", "model", "timeZoneId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : WallboxesQuery.Configuration {
    // Every local starts null. A field that never arrives stays null and makes the constructor
    // call below throw.
    var _pairingStatus: PairingStatus? = null
    var _type: PrivorioType? = null
    var _hasLockableSocket: Boolean? = null
    var _circuitFuseAmps: Int? = null
    var _accessMode: PrivorioAccess? = null
    var _chargingCableLockStatus: ChargingCableLockStatus? = null
    var _chargingAmpLimit: Int? = null
    var _dischargeAmpLimit: Int? = null
    var _model: PrivorioModel? = null
    var _timeZoneId: String? = null

    // The loop ends on the first selectName result outside 0..9. If a name appears twice, the
    // later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _pairingStatus = PairingStatusAdapter.fromJson(reader, customScalarAdapters)
        1 -> _type = PrivorioTypeAdapter.fromJson(reader, customScalarAdapters)
        2 -> _hasLockableSocket = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // circuitFuseAmps, chargingAmpLimit and dischargeAmpLimit all go through IntAdapter. No
        // range or sign check is applied to these amp values here; each is stored as read.
        3 ->
          _circuitFuseAmps = IntAdapter.fromJson(reader,
              customScalarAdapters)
        4 -> _accessMode = PrivorioAccessAdapter.fromJson(reader, customScalarAdapters)
        5 -> _chargingCableLockStatus = ChargingCableLockStatusAdapter.fromJson(reader,
            customScalarAdapters)
        6 ->
          _chargingAmpLimit = IntAdapter.fromJson(reader,
              customScalarAdapters)
        7 ->
          _dischargeAmpLimit = IntAdapter.fromJson(reader,
              customScalarAdapters)
        8 -> _model = PrivorioModelAdapter.fromJson(reader, customScalarAdapters)
        9 -> _timeZoneId = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // All ten fields are required, and each !! throws NullPointerException if its JSON field was
    // missing. A response without, say, timeZoneId fails the whole parse rather than yielding a
    // partial Configuration.
    return WallboxesQuery.Configuration(
      pairingStatus = _pairingStatus!!,
      type = _type!!,
      hasLockableSocket = _hasLockableSocket!!,
      circuitFuseAmps = _circuitFuseAmps!!,
      accessMode = _accessMode!!,
      chargingCableLockStatus = _chargingCableLockStatus!!,
      chargingAmpLimit = _chargingAmpLimit!!,
      dischargeAmpLimit = _dischargeAmpLimit!!,
      model = _model!!,
      timeZoneId = _timeZoneId!!
    )
  }

  /**
   * Writes the fields in RESPONSE_NAMES order without opening an object, so the caller must
   * already be inside one.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WallboxesQuery.Configuration) {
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
}
