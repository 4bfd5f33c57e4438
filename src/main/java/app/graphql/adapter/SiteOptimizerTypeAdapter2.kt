/*
 * Decodes the siteOptimizer union of SitesQuery in two passes: first it reads only __typename,
 * then for each fragment whose possible type matches, it rewinds the buffered object and lets that
 * fragment's adapter read it again. The result carries the type name plus one nullable slot per
 * fragment. toJson writes the type name and then adds each non-null fragment's fields to the same
 * object. The reader must support rewind, so callers wrap this adapter with obj(true) as
 * SiteAdapter4 does.
 */
package app.graphql.adapter

import app.teltaria.SitesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object SiteOptimizerTypeAdapter2 : Adapter<SitesQuery.SiteOptimizer> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SitesQuery.SiteOptimizer {
        var __typename: String? = null
        var onKaluzaOptimizer: SitesQuery.OnKaluzaOptimizer? = null
        var onESLOptimizer: SitesQuery.OnESLOptimizer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Fragment choice depends on the type name, so a missing __typename throws
        // IllegalStateException here.
        check(__typename != null) {  "__typename was not found" }
        // Each matching fragment re-reads the buffered object from the start
        if (possibleTypes("KaluzaOptimizer").evaluate(
            customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext,
            null
        )  ) {
            reader.rewind()
            onKaluzaOptimizer = AccountLinkAdapter2.fromJson(reader, customScalarAdapters)
        }

        // Tested separately from the first check, so each fragment slot is filled or left null by
        // its own type test: __typename "ESLOptimizer" leaves onKaluzaOptimizer null and fills
        // onESLOptimizer, and a type name matching neither leaves both null.
        if (possibleTypes("ESLOptimizer").evaluate(
            customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext,
            null
        )  ) {
            reader.rewind()
            onESLOptimizer = TariffTypeFragmentAdapter.fromJson(reader, customScalarAdapters)
        }

        return SitesQuery.SiteOptimizer(
            __typename = __typename,
            onKaluzaOptimizer = onKaluzaOptimizer,
            onESLOptimizer = onESLOptimizer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SitesQuery.SiteOptimizer,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment adapters write only fields, so these land beside __typename in the object the
        // caller opened.
        if (value.onKaluzaOptimizer != null) {
            AccountLinkAdapter2.toJson(writer, customScalarAdapters, value.onKaluzaOptimizer)
        }

        if (value.onESLOptimizer != null) {
            TariffTypeFragmentAdapter.toJson(writer, customScalarAdapters, value.onESLOptimizer)
        }

    }

    /**
     * Only __typename is selected in the first pass; fragment fields are read after rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
