/*
 * Serialises the variables of CreateSiteWithNewEvteRelMutation. The adapter only writes; reading
 * is rejected.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithNewEvteRelMutation
import app.calmelio.graphql.EvteRelOptionAliasInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object OptimizerInputAdapter : Adapter<CreateSiteWithNewEvteRelMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithNewEvteRelMutation {
        // Reading always fails, so this adapter is only for the toJson direction.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithNewEvteRelMutation) {
        // An Optional.Absent input writes no key at all, which is different from sending an
        // explicit null.
        if (value.input is Optional.Present) {
            writer.name("input")
            // present() unwraps the Optional, nullable() allows a null payload, and obj() writes
            // the input as a nested object.
            EvteRelOptionAliasInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.input)
        }
    }
}
