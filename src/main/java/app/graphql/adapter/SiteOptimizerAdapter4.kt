/*
 * Reads and writes the polymorphic SiteOptimizer of CreateSiteWithNewEvteRelMutation. The first
 * pass reads only __typename. The reader is then rewound and the whole object is read again by the
 * fragment adapter whose type condition matches. The matching adapter is AccountLinkAdapter for
 * KaluzaOptimizer and TariffTypeAdapter2 for ESLOptimizer.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object SiteOptimizerAdapter4 : Adapter<CreateSiteWithNewEvteRelMutation.SiteOptimizer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithNewEvteRelMutation.SiteOptimizer {
        // Each possibleTypes set names a single type, so at most one of these two fragments is
        // filled. With any other __typename both stay null.
        var onKaluzaOptimizer: CreateSiteWithNewEvteRelMutation.OnKaluzaOptimizer? = null
        var onESLOptimizer: CreateSiteWithNewEvteRelMutation.OnESLOptimizer? = null
        var __typename: String? = null

        // Every key except __typename is passed over in this first pass, so it does not matter
        // where __typename appears in the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without __typename neither fragment can be chosen, so reading fails with
        // IllegalStateException.
        check(__typename != null) { "__typename was not found" }

        // Each matching fragment reads the same object again from the start
        if (possibleTypes("KaluzaOptimizer").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename,
                customScalarAdapters.adapterContext,
                null)
        ) {
            // rewind() only works on a reader that can replay the object, such as the buffered one
            // that obj(true) gives.
            reader.rewind()
            onKaluzaOptimizer = AccountLinkAdapter
            .fromJson(reader, customScalarAdapters)
        }

        if (possibleTypes("ESLOptimizer").evaluate(
                customScalarAdapters.adapterContext.variables(),
                __typename,
                customScalarAdapters.adapterContext,
                null)
        ) {
            reader.rewind()
            onESLOptimizer = TariffTypeAdapter2
            .fromJson(reader, customScalarAdapters)
        }
        // __typename is always kept, even when no fragment matched.
        return CreateSiteWithNewEvteRelMutation.SiteOptimizer(
            __typename = __typename,
            onKaluzaOptimizer = onKaluzaOptimizer,
            onESLOptimizer = onESLOptimizer
        )
    }

    /**
     * The fragment adapters write their fields into this same object after __typename, with no
     * name or object wrapper of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithNewEvteRelMutation.SiteOptimizer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        if (value.onKaluzaOptimizer != null) {
            AccountLinkAdapter.toJson(writer, customScalarAdapters, value.onKaluzaOptimizer)
        }
        if (value.onESLOptimizer != null) {
            TariffTypeAdapter2.toJson(writer, customScalarAdapters, value.onESLOptimizer)
        }
    }

    /**
     * Only __typename is matched here; fragment fields are handled by the rewound second read.
     */
    val RESPONSE_NAMES = listOf("__typename")
}
