/*
 * Reads and writes the polymorphic SiteOptimizer of UpdateSiteWithNewEvteRelMutation. It first
 * scans for __typename, then rewinds and rereads the object through AccountStateAdapter for
 * KaluzaOptimizer or TariffTypeOtherAdapter for ESLOptimizer. SiteAdapter3 calls it through
 * obj(true), which buffers the object so that the rewind works.
 */
package app.graphql.adapter

import app.teltaria.UpdateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object SiteOptimizerTypenameAdapter : Adapter<UpdateSiteWithNewEvteRelMutation.SiteOptimizer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateSiteWithNewEvteRelMutation.SiteOptimizer {
        // Each type condition names one type, so at most one of these fragments is non-null. An
        // unknown __typename leaves both null.
        var onKaluzaOptimizer: UpdateSiteWithNewEvteRelMutation.OnKaluzaOptimizer? = null
        var onESLOptimizer: UpdateSiteWithNewEvteRelMutation.OnESLOptimizer? = null
        var __typename: String? = null

        // All other keys are passed over here, and the fragment adapters read them after the
        // rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Reading fails with IllegalStateException when __typename is absent, because no fragment
        // could be selected.
        check(__typename != null) { "__typename was not found" }

        // Each matching fragment reads the same object again from the start
        if (possibleTypes("KaluzaOptimizer").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename,
                customScalarAdapters.adapterContext,
                null)
        ) {
            // Without a buffered reader from obj(true), this rewind has no saved object to return
            // to.
            reader.rewind()
            onKaluzaOptimizer = AccountStateAdapter
            .fromJson(reader, customScalarAdapters)
        }

        if (possibleTypes("ESLOptimizer").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename,
                customScalarAdapters.adapterContext,
                null)
        ) {
            reader.rewind()
            onESLOptimizer = TariffTypeOtherAdapter
            .fromJson(reader, customScalarAdapters)
        }
        // An unrecognised type still yields a SiteOptimizer that carries only its __typename.
        return UpdateSiteWithNewEvteRelMutation.SiteOptimizer(
            __typename = __typename,
            onKaluzaOptimizer = onKaluzaOptimizer,
            onESLOptimizer = onESLOptimizer
        )
    }

    /**
     * The fragment adapters write their fields directly into this object after __typename, adding
     * no key of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateSiteWithNewEvteRelMutation.SiteOptimizer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.onKaluzaOptimizer != null) {
            AccountStateAdapter.toJson(writer, customScalarAdapters, value.onKaluzaOptimizer)
        }
        if (value.onESLOptimizer != null) {
            TariffTypeOtherAdapter.toJson(writer, customScalarAdapters, value.onESLOptimizer)
        }
    }

    /**
     * Only __typename is matched in the first pass.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
