/*
 * Reads and writes the order query's Car object, imported as Car2, key by key with Apollo's
 * JsonReader and JsonWriter. name, model, modelYear and mainImage are required strings, and images
 * is a required list of strings. market, trim, interior, color and engine may be absent or null. A
 * missing required field fails in fromJson, while a missing optional one becomes null in the
 * result.
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import order.query.GetOrderQuery.Car as Car2

object CarDetailsAdapter : Adapter<Car2> {
    /**
     * Every local starts as null, so after the loop null means either the key never appeared or
     * its value was JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Car2 {
        var name: String? = null
        var model: String? = null
        var modelYear: String? = null
        var market: String? = null
        var trim: String? = null
        var interior: String? = null
        var color: String? = null
        var engine: String? = null
        var mainImage: String? = null
        var images: List<String>? = null
        // selectName maps the current key to its index in FIELD_NAMES, so the order of keys in the
        // input does not matter. The loop stops at the first result outside 0..9. If a key appears
        // twice, the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    name =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                1 ->
                    model =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                2 ->
                    modelYear =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                // Indices 3 to 7 use NullableStringAdapter, so an explicit null is accepted for
                // these five fields. They pass into Car2 as read, without !!.
                3 ->
                    market =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                4 ->
                    trim =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                5 ->
                    interior =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                6 ->
                    color =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                7 ->
                    engine =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                8 ->
                    mainImage =
                        StringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                // The list adapter reads a JSON array of strings. An empty array gives an empty
                // list, which passes the !! below, and only a missing images key fails it.
                9 ->
                    images =
                        StringAdapter.list().fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }
        // The !! on the five required fields turns a missing key into a NullPointerException. For
        // example, input with every key except mainImage throws here, even though all the other
        // fields parsed.
        return Car2(
            name = name!!,
            model = model!!,
            modelYear = modelYear!!,
            market = market,
            trim = trim,
            interior = interior,
            color = color,
            engine = engine,
            mainImage = mainImage!!,
            images = images!!,
        )
    }

    /**
     * Writes every key, including the five nullable ones when their value is null. The pairs
     * follow FIELD_NAMES order, and the enclosing object's braces are left to the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Car2,
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("model")
        StringAdapter.toJson(writer, customScalarAdapters, value.model)
        writer.name("modelYear")
        StringAdapter.toJson(writer, customScalarAdapters, value.modelYear)
        writer.name("market")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.market)
        writer.name("trim")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.trim)
        writer.name("interior")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.interior)
        writer.name("color")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
        writer.name("engine")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.engine)
        writer.name("mainImage")
        StringAdapter.toJson(writer, customScalarAdapters, value.mainImage)
        writer.name("images")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.images)
    }

    /**
     * These positions are the numbers matched in fromJson. Inserting a name in the middle shifts
     * every later index, so the when branches must move with it.
     */
    val FIELD_NAMES =
        listOf(
            "name",
            "model",
            "modelYear",
            "market",
            "trim",
            "interior",
            "color",
            "engine",
            "mainImage",
            "images",
        )
}
