/*
 * Maps the setupPrivorio object of PrivorioSetupConfigurationQuery: a required id and an optional
 * nested setup configuration. The nested object goes through SetupConfigurationAdapter wrapped in
 * obj(), which supplies its braces, and nullable(), so that a JSON null maps to a null field in
 * both directions.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioSetupConfigurationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PrivorioSetupAdapter : Adapter<PrivorioSetupConfigurationQuery.SetupPrivorio> {
    val RESPONSE_NAMES = listOf(
        "id",
        "setupConfiguration"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PrivorioSetupConfigurationQuery.SetupPrivorio {
        var id: Any? = null
        var setupConfiguration: PrivorioSetupConfigurationQuery.SetupConfiguration? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> setupConfiguration =
                    SetupConfigurationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        // Only id is forced with !!. A missing setupConfiguration stays null and is accepted,
        // while a missing id throws NullPointerException.
        return PrivorioSetupConfigurationQuery.SetupPrivorio(
            id = id!!,
            setupConfiguration = setupConfiguration
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrivorioSetupConfigurationQuery.SetupPrivorio
    ) {
        writer.name("id")
        AnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("setupConfiguration")
        // A null setupConfiguration is written as an explicit null rather than being left out.
        SetupConfigurationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.setupConfiguration)
    }
}
