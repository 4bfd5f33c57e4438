/*
 * Reads and writes one timeline block of GetOrderQuery: an isActive flag, a category and its
 * title, and a list of steps. OrderAdapter calls it for each element of the timeline array, and
 * for the steps array it calls StepAdapter in turn, so parsing runs down from OrderAdapter through
 * TimelineAdapter to StepAdapter.
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import order.query.GetOrderQuery
import order.query.GetOrderQuery.Timeline

/**
 * One category block of the order timeline, whose steps are parsed by StepAdapter.
 */
internal object TimelineAdapter : Adapter<GetOrderQuery.Timeline> {
    /**
     * This order drives the branches in fromJson: 0 isActive, 1 category, 2 categoryTitle, 3
     * steps.
     */
    private val responseNames =
        listOf(
            "isActive",
            "category",
            "categoryTitle",
            "steps",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetOrderQuery.Timeline {
        var isActive: Boolean? = null
        var category: String? = null
        var categoryTitle: String? = null
        var steps: List<GetOrderQuery.Step>? = null

        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                // isActive is read by BooleanAdapter, so it expects a JSON true or false and not a
                // string.
                0 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> categoryTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads the whole array, calling StepAdapter for each element in
                // order.
                3 -> steps = StepAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All four fields are forced with !!: a block with an empty steps array is valid and
        // yields an empty list, but one without a steps key throws NullPointerException.
        return Timeline(
            isActive = isActive!!,
            category = category!!,
            categoryTitle = categoryTitle!!,
            steps = steps!!
        )
    }

    /**
     * Writes isActive, category, categoryTitle and then steps, each step serialized by StepAdapter
     * inside its own object braces from obj().
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetOrderQuery.Timeline
    ) {
        writer.name("isActive")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        writer.name("category")
        StringAdapter.toJson(writer, customScalarAdapters, value.category)
        writer.name("categoryTitle")
        StringAdapter.toJson(writer, customScalarAdapters, value.categoryTitle)
        writer.name("steps")
        StepAdapter.obj().list()
            .toJson(writer, customScalarAdapters, value.steps)
    }
}
