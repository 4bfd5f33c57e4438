/*
 * Apollo JSON adapter for one sorted available charging option. fromJson first reads __typename
 * and chargingOptionType. It then checks each of four fragment types against the typename, and for
 * every match it rewinds the reader so that fragment's adapter reads the whole object again.
 * toJson writes the two plain fields and then the fields of each non-null fragment into the same
 * object. The names the fragment adapters read and write are their own.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.galrebex.car.charge.calmelio.data.type.ChargingOptionType
import app.calmelio.graphql.ChargingOptionTypeAdapter

/**
 * Reads one of the sorted available charging options, the same way ChargingOptionAdapter2 reads
 * the preferred one, with the sorted list's fragment adapters.
 */
object ChargingOptionAdapter3 :
  Adapter<AvailableTormeVikOptionsQuery.SortedAvailableChargingOption> {
  /**
   * The order matters: selectName returns the position in this list, so index 0 is __typename and
   * index 1 is chargingOptionType.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename", "chargingOptionType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableTormeVikOptionsQuery.SortedAvailableChargingOption {
    var typename: String? = null
    var chargingOptionType: ChargingOptionType? = null
    // Reads fields until selectName gives an index other than 0 or 1, which ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> chargingOptionType = ChargingOptionTypeAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a __typename no fragment can be chosen, so a missing one throws
    // IllegalStateException with this message.
    check(typename != null) {
      "__typename was not found"
    }

    // Each matching fragment re-reads the same object from the start
    val onEslDemandChargingOption = if (possibleTypes("EslDemandChargingOption").evaluate(
        customScalarAdapters.adapterContext.variables(), typename,
        customScalarAdapters.adapterContext, null)) {
      // The field loop has already moved past the object's fields, so without this rewind the
      // fragment adapter would start at the end.
      reader.rewind()
      ChargingOptionInputAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // Each fragment test is independent of the others. A fragment is read only when the typename
    // matches its type, and otherwise stays null.
    val onEslSpotChargingOption = if (possibleTypes("EslSpotChargingOption").evaluate(
        customScalarAdapters.adapterContext.variables(), typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      ChargingOptionTypeDataAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val onOvoFixedChargingOption = if (possibleTypes("OvoFixedChargingOption").evaluate(
        customScalarAdapters.adapterContext.variables(), typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      ChargingOptionConfigAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    val onVehicleBatteryHealthChargingOption = if (possibleTypes("VehicleBatteryHealthChargingOption").evaluate(
        customScalarAdapters.adapterContext.variables(), typename,
        customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      ChargingOptionTypeFieldAdapter.fromJson(reader, customScalarAdapters)
    } else {
      null
    }

    // A response without chargingOptionType reaches this point with null, and the !! then throws
    // NullPointerException.
    return AvailableTormeVikOptionsQuery.SortedAvailableChargingOption(
      __typename = typename,
      chargingOptionType = chargingOptionType!!,
      onEslDemandChargingOption = onEslDemandChargingOption,
      onEslSpotChargingOption = onEslSpotChargingOption,
      onOvoFixedChargingOption = onOvoFixedChargingOption,
      onVehicleBatteryHealthChargingOption = onVehicleBatteryHealthChargingOption
    )
  }

  /**
   * Writes into an object its caller has already opened. No beginObject or endObject is called
   * here.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableTormeVikOptionsQuery.SortedAvailableChargingOption) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("chargingOptionType")
    ChargingOptionTypeAdapter.toJson(writer, customScalarAdapters, value.chargingOptionType)

    // Fragment fields get no field name of their own, so they are written flat beside __typename
    // and chargingOptionType.
    if (value.onEslDemandChargingOption != null) {
      ChargingOptionInputAdapter.toJson(writer, customScalarAdapters, value.onEslDemandChargingOption)
    }

    if (value.onEslSpotChargingOption != null) {
      ChargingOptionTypeDataAdapter.toJson(writer, customScalarAdapters, value.onEslSpotChargingOption)
    }

    if (value.onOvoFixedChargingOption != null) {
      ChargingOptionConfigAdapter.toJson(writer, customScalarAdapters, value.onOvoFixedChargingOption)
    }

    if (value.onVehicleBatteryHealthChargingOption != null) {
      ChargingOptionTypeFieldAdapter.toJson(writer, customScalarAdapters, value.onVehicleBatteryHealthChargingOption)
    }
  }
}
