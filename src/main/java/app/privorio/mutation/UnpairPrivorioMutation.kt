/*
 * Describes one Apollo GraphQL mutation that sends a single UnpairPrivorioInput variable and reads
 * back a privorio id plus a list of typed errors. serializeVariables passes the mutation to
 * PrivorioInputAdapter2 to write the input. adapter() returns UnpairPrivorioAdapter wrapped by
 * obj, which builds the nested Data2, UnpairPrivorio, Error and OnPrivorioNotFoundError objects.
 * The mutation and each nested class compare and hash their fields structurally, so equal inputs
 * give equal mutations.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.UnpairPrivorioAdapter
import app.privorio.adapter.PrivorioInputAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import app.privorio.input.UnpairPrivorioInput
import com.apollographql.apollo3.api.json.JsonWriter

class UnpairPrivorioMutation(val input: UnpairPrivorioInput) : Mutation<UnpairPrivorioMutation.Data2> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The adapter reads the input from this object; input is the only variable.
        PrivorioInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data2> = UnpairPrivorioAdapter.obj(false)

    // Hash identifying this operation
    override fun id(): String = "fd55e8e96c894f9d73bcef9ac0669298a96cc01ddad7e3cb51653ad523489c5c"

    override fun document(): String = Companion.document()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnpairPrivorioMutation) return false

        if (input != other.input) return false

        return true
    }

    /**
     * Hashes only input, which matches equals, since equals compares nothing else.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun name(): String = "UnpairPrivorio"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    override fun toString(): String = "UnpairPrivorioMutation(input=$input)"


    /**
     * Unlike privorio in the query, unpairPrivorio is non-null, so a parsed Data2 always holds a
     * payload object.
     */
    class Data2(val unpairPrivorio: UnpairPrivorio) : Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data2) return false

            if (unpairPrivorio != other.unpairPrivorio) return false

            return true
        }

        override fun hashCode(): Int = unpairPrivorio.hashCode()

        override fun toString(): String = "Data(unpairPrivorio=$unpairPrivorio)"
    }


    /**
     * privorioId and errors are both nullable, so a payload can carry an id, errors, both or
     * neither, and readers must handle each case.
     */
    class UnpairPrivorio(val privorioId: Any?, val errors: List<Error>?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnpairPrivorio) return false

            if (privorioId != other.privorioId) return false
            if (errors != other.errors) return false

            return true
        }

        override fun hashCode(): Int {
            // A null privorioId or null errors contributes 0, so an all-null payload hashes to
            // 31*0+0=0.
            var result = privorioId?.hashCode() ?: 0
            result = 31 * result + (errors?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "UnpairPrivorio(privorioId=$privorioId, errors=$errors)"
    }


    /**
     * __typename is always selected, so every error names its type. message is selected only
     * through the PrivorioNotFoundError fragment, so any other error type carries only its
     * __typename here.
     */
    class Error(val __typename: String, val onPrivorioNotFoundError: OnPrivorioNotFoundError?) {
        /**
         * Two errors with the same __typename still differ when their fragment data differs, for
         * example two PrivorioNotFoundError entries with different messages.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (__typename != other.__typename) return false
            if (onPrivorioNotFoundError != other.onPrivorioNotFoundError) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onPrivorioNotFoundError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Error(__typename=$__typename, onPrivorioNotFoundError=$onPrivorioNotFoundError)"
    }


    /**
     * Under GraphQL inline fragment rules, this is filled only when the error's __typename is
     * PrivorioNotFoundError, and message is then non-null.
     */
    class OnPrivorioNotFoundError(val message: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPrivorioNotFoundError) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int = message.hashCode()

        override fun toString(): String = "OnPrivorioNotFoundError(message=$message)"
    }


    /**
     * The inline fragment on errors in this text is what produces the split between Error and
     * OnPrivorioNotFoundError.
     */
    companion object {
        /**
         * GraphQL document of this operation.
         */
        fun document(): String = "mutation UnpairPrivorio(\$input: UnpairPrivorioInput!) { unpairPrivorio(input: \$input) { privorioId errors { __typename ... on PrivorioNotFoundError { message } } } }"
    }
}
