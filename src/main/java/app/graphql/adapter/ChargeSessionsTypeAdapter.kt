/*
 * Decodes and encodes the polymorphic chargeSessions value. It first scans the object for
 * __typename, then lets each fragment adapter whose type condition matches read the same object
 * again. A NotApplicable match fills onNotApplicable through MessageAltAdapter, and a
 * CarChargeSessionsConnection match fills onCarChargeSessionsConnection through
 * ConnectionAdapter2; an unmatched fragment stays null. Rewinding needs a buffered reader, which
 * ChargeDataAdapter supplies through obj(true).
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsQuery.ChargeSessions
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object ChargeSessionsTypeAdapter : Adapter<ChargeSessions> {
    val FIELD_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeSessions {
        var __typename: String? = null
        // The loop stops as soon as selectName reports no further __typename, which can leave the
        // reader partway through the object. The rewinds below bring it back to the start.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails here with an IllegalStateException, before any fragment is
        // tried.
        check(__typename != null) { "__typename was not found" }
        // Each matching fragment re-reads the object from its start
        val _notApplicable = if (possibleTypes("NotApplicable").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            MessageAltAdapter.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        val _carChargeSessionsConnection = if (possibleTypes("CarChargeSessionsConnection").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            ConnectionAdapter2.fromJson(reader, customScalarAdapters)
        } else {
            null
        }
        return ChargeSessions(
            __typename = __typename,
            onNotApplicable = _notApplicable,
            onCarChargeSessionsConnection = _carChargeSessionsConnection,
        )
    }

    /**
     * Writes __typename first, then lets each non-null fragment adapter append its fields to the
     * same object. A null fragment contributes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeSessions) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onNotApplicable != null) {
            MessageAltAdapter.toJson(writer, customScalarAdapters, value.onNotApplicable)
        }
        if (value.onCarChargeSessionsConnection != null) {
            ConnectionAdapter2.toJson(writer, customScalarAdapters, value.onCarChargeSessionsConnection)
        }
    }
}
