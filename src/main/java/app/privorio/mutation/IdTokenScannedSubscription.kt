package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.IdTokenScannedAdapter
import app.privorio.adapter.PrivorioIdInputAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.IdTokenErrorCodes

/**
 * Subscription for a single privorio. privorioId is typed Any because it carries the PrivorioId
 * custom scalar.
 */
data class IdTokenScannedSubscription(
    val privorioId: Any,
) : Subscription<IdTokenScannedSubscription.Data> {
    override fun adapter(): Adapter<Data> = IdTokenScannedAdapter.obj()

    override fun id(): String = "04cf543bb290f9dcc3195887531a6d29ac6f1711a45eeb58ad37d7e65a53ddcd"

    override fun document(): String = Companion.document()

    override fun name(): String = "IdTokenScanned"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Subscription").build()).build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Writes privorioId as the $privorioId variable declared in document(). The two names must
        // agree.
        PrivorioIdInputAdapter2.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val idTokenScanned: IdTokenScanned,
    ) : Subscription.Data

    /**
     * token and error are both nullable, so one event may carry neither. isFinished is always
     * present.
     */
    data class IdTokenScanned(
        val token: String?,
        val isFinished: Boolean,
        val error: Error?,
    )

    data class Error(
        val message: String,
        val code: IdTokenErrorCodes,
    )

    companion object {
        fun document(): String =
            "subscription IdTokenScanned(\$privorioId: PrivorioId!) { idTokenScanned(privorioId: \$privorioId) { token isFinished error { message code } } }"
    }
}
