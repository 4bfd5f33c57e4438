/*
 * Top-level Data adapter for CreateSiteOptimizedEvteRelMutation: it picks out the one root field
 * and hands its value to EvteRelAdapter2.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteOptimizedEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Wraps the createSiteOptimizedEvteRel result. Reading fails with NullPointerException when
 * that field is absent.
 */
object CreateSiteOptimizedEvteRelDataAdapter : Adapter<CreateSiteOptimizedEvteRelMutation.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CreateSiteOptimizedEvteRelMutation.Data {
        var createSiteOptimizedEvteRel: CreateSiteOptimizedEvteRelMutation.CreateSiteOptimizedEvteRel? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() calls beginObject before EvteRelAdapter2 reads and endObject after, so
                // EvteRelAdapter2 only deals with the inner fields.
                0 -> createSiteOptimizedEvteRel = EvteRelAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateSiteOptimizedEvteRelMutation.Data(createSiteOptimizedEvteRel!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateSiteOptimizedEvteRelMutation.Data,
    ) {
        writer.name("createSiteOptimizedEvteRel")
        // Writes the key, then the value through obj(), so the nested fields are enclosed in their
        // own JSON object.
        EvteRelAdapter2.obj().toJson(writer, customScalarAdapters, value.createSiteOptimizedEvteRel)
    }

    /**
     * The single entry is index 0, the only branch in the loop above.
     */
    val RESPONSE_NAMES = listOf("createSiteOptimizedEvteRel")
}
