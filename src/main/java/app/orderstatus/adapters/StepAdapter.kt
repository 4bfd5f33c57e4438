/*
 * Converts one step of a GetOrderQuery timeline between JSON and GetOrderQuery.Step. status goes
 * through TimelineStepStatusAdapter into a TimelineStepStatus, title is a required string, message
 * and updatedAt are optional strings, and cta is an optional nested object read by
 * ActionLinkAdapter. TimelineAdapter calls this adapter once for each entry of a steps array.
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
import order.query.GetOrderQuery
import order.query.GetOrderQuery.Cta1 as StepCta

internal object StepAdapter : Adapter<GetOrderQuery.Step> {
    /**
     * fromJson's branches 0..4 follow this list, so status is 0 and cta is 4.
     */
    private val responseNames =
        listOf(
            "status",
            "title",
            "message",
            "updatedAt",
            "cta",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetOrderQuery.Step {
        // Every local starts as null so the end of fromJson can tell which fields never arrived.
        var status: TimelineStepStatus? = null
        var title: String? = null
        var message: String? = null
        var updatedAt: String? = null
        var cta: StepCta? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> status = TimelineStepStatusAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // cta uses obj().nullable(): a JSON null gives a null cta, otherwise
                // ActionLinkAdapter reads the object between its braces into GetOrderQuery.Cta1,
                // imported here as StepCta.
                4 -> cta = ActionLinkAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only status and title are forced with !!, so a step holding just a status and the title
        // "Shipped" still builds, with message, updatedAt and cta left null.
        return GetOrderQuery.Step(
            status = status!!,
            title = title!!,
            message = message,
            updatedAt = updatedAt,
            cta = cta
        )
    }

    /**
     * Writes all five keys in responseNames order, null ones as JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetOrderQuery.Step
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
        ActionLinkAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.cta)
    }
}
