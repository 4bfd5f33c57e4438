/*
 * Reads and writes the order query's CurrentStep object with Apollo's JsonReader and JsonWriter.
 * status goes through TimelineStepStatusAdapter, and title, message and updatedAt are strings. cta
 * is a nested object handled by CtaAdapter. status and title are required, and the other three may
 * be missing or null.
 */
package app.orderstatus.adapters

import app.ordertracking.adapter.TimelineStepStatusAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galrebex.ordertracking.data.type.TimelineStepStatus
import order.query.GetOrderQuery.Cta
import order.query.GetOrderQuery.CurrentStep

object TimelineStepAdapter : Adapter<CurrentStep> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CurrentStep {
        // These locals collect values as keys arrive in any order. A value still null after the
        // loop means the key was absent or held JSON null.
        var status: TimelineStepStatus? = null
        var title: String? = null
        var message: String? = null
        var updatedAt: String? = null
        var cta: Cta? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The status value is parsed by TimelineStepStatusAdapter into TimelineStepStatus.
                // Its !! below makes a missing status fail the whole step.
                0 ->
                    status =
                        TimelineStepStatusAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                1 ->
                    title =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                2 ->
                    message =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                3 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() adds the object braces that CtaAdapter does not read itself, and
                // nullable() lets a JSON null cta become null. A cta object that is present but
                // lacks title, value or action still throws inside CtaAdapter.
                4 ->
                    cta =
                        CtaAdapter.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only status and title are forced with !!. A step with just those two keys gives a
        // CurrentStep with message, updatedAt and cta all null.
        return CurrentStep(
            status = status!!,
            title = title!!,
            message = message,
            updatedAt = updatedAt,
            cta = cta,
        )
    }

    /**
     * Writes all five keys in FIELD_NAMES order, including the nullable ones when they are null.
     * The enclosing object's braces come from the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentStep,
    ) {
        writer.name("status")
        TimelineStepStatusAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("updatedAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("cta")
        // Matches the read side: a null cta is written as JSON null, and otherwise CtaAdapter's
        // three pairs are wrapped in an object.
        CtaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cta)
    }

    /**
     * Index 4 ("cta") must stay aligned with the nested-object branch in fromJson, and likewise
     * for every other index.
     */
    val FIELD_NAMES =
        listOf(
            "status",
            "title",
            "message",
            "updatedAt",
            "cta",
        )
}
