/*
 * Defines the IdTokens GraphQL query, which takes no variables and returns a list of tokens, each
 * with a name, parsed by IdTokensDataAdapter into Data and IdToken.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.IdTokensDataAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class IdTokensQuery : Query<IdTokensQuery.Data> {
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    override fun adapter(): Adapter<Data> = IdTokensDataAdapter.obj()

    override fun id(): String = "0b4d76d49e50722a11459f224116a43d52e03471c04d470d5b8ed2daca61447d"

    override fun document(): String = Companion.document()

    override fun name(): String = "IdTokens"

    /**
     * Left empty because document() declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
    }

    data class Data(
        val idTokens: List<IdToken>,
    ) : Query.Data

    /**
     * name is Any, so readers must check or cast its runtime type.
     */
    data class IdToken(
        val token: String,
        val name: Any,
    )

    /**
     * With no fields, any two instances of this class are equal, and hashCode agrees by hashing
     * the class itself.
     */
    override fun equals(other: Any?): Boolean = other != null && this::class == other::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        fun document(): String = "query IdTokens { idTokens { token name } }"
    }
}
