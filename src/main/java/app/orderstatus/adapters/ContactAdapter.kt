/*
 * Reads and writes the order query's Customer object, imported as Customer2, with Apollo's
 * JsonReader and JsonWriter. All four string fields are optional, so no input shape makes fromJson
 * reject a customer for a missing field.
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import order.query.GetOrderQuery.Customer as Customer2

object ContactAdapter : Adapter<Customer2> {
    /**
     * Fields are matched by their index in FIELD_NAMES, in whatever order they arrive. The loop
     * stops at the first index outside 0..3. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer2 {
        var name: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var address: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 ->
                    name =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                1 ->
                    email =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                2 ->
                    phoneNumber =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                3 ->
                    address =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }
        // There is no !! here. An empty object, or one where every field is JSON null, gives a
        // Customer2 with all four properties null.
        return Customer2(
            name = name,
            email = email,
            phoneNumber = phoneNumber,
            address = address,
        )
    }

    /**
     * Writes all four keys even when their values are null, so the output always has the same set
     * of names. The enclosing object's braces are left to the caller.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Customer2,
    ) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("phoneNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    }

    /**
     * Positions 0 to 3 must stay in step with the when branches in fromJson.
     */
    val FIELD_NAMES =
        listOf(
            "name",
            "email",
            "phoneNumber",
            "address",
        )
}
