/*
 * Maps the Currency enum to and from its JSON string. Reading goes through fromRawValue and
 * writing emits rawValue, so the wire form is exactly the enum's raw value.
 */
package app.calmelio.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.car.charge.calmelio.data.type.Currency

object CurrencyAdapter : Adapter<Currency> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Currency {
    // A JSON null makes the !! throw, so only a real string reaches fromRawValue.
    return Currency.fromRawValue(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Currency
  ) {
    // Writes a bare value with no field name, so the caller must already have written the name.
    writer.value(value.rawValue)
  }
}
