/*
 * Reads and writes the CreateSiteOptimizedEvteRel wrapper that the create-site mutation returns.
 * Its one nested object is handed to ChargePointAdapter2.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteOptimizedEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Unwraps the mutation result to its single required evteRel. If that field is missing,
 * construction fails with NullPointerException.
 */
object EvteRelAdapter2 : Adapter<CreateSiteOptimizedEvteRelMutation.CreateSiteOptimizedEvteRel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteOptimizedEvteRelMutation.CreateSiteOptimizedEvteRel {
        var evteRel: CreateSiteOptimizedEvteRelMutation.EvteRel? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() enters and leaves the nested JSON object around ChargePointAdapter2, so
                // the inner adapter only sees that object's fields.
                0 -> evteRel = ChargePointAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateSiteOptimizedEvteRelMutation.CreateSiteOptimizedEvteRel(
            evteRel = evteRel!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteOptimizedEvteRelMutation.CreateSiteOptimizedEvteRel) {
        writer.name("evteRel")
        // The same obj() wrapping on output writes evteRel as a nested object rather than as
        // fields flattened into the parent.
        ChargePointAdapter2.obj().toJson(writer, customScalarAdapters, value.evteRel)
    }

    /**
     * Only evteRel is recognised. Any other result from selectName, including the end of the
     * object, stops reading.
     */
    val RESPONSE_NAMES = listOf("evteRel")
}
