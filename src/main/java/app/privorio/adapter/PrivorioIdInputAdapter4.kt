/*
 * Serializes the variables of PrivorioSetupConfigurationQuery as a single privorioId pair and
 * refuses to parse them.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioSetupConfigurationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrivorioIdInputAdapter4 : Adapter<PrivorioSetupConfigurationQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PrivorioSetupConfigurationQuery {
        // Any attempt to parse this type fails at once; only toJson is usable.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrivorioSetupConfigurationQuery
    ) {
        // privorioId is written untyped through AnyAdapter.
        writer.name("privorioId")
        // No object is opened here, so the caller must have begun one before this name is written.
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    }
}
