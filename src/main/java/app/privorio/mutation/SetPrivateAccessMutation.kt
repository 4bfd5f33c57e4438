/*
 * Defines one GraphQL mutation for the Apollo Kotlin runtime that carries a single input and
 * returns a privorio's configuration, status and timers, or a list of typed errors. The runtime
 * reads document(), id() and name() to build the request, and calls serializeVariables to write
 * the input. It turns the response into nested data classes through adapter(): Data holds
 * SetPrivateAccess, which holds either a Privorio or a list of Error values. The only state is the
 * immutable input, so an instance can be reused for repeated requests.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.ConfigInputAdapter
import app.privorio.adapter.SetPrivateAccessDataAdapter
import app.privorio.input.PrivorioIdStatusInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.DelayedAction
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType

data class SetPrivateAccessMutation(
    val input: PrivorioIdStatusInput,
) : Mutation<SetPrivateAccessMutation.Data> {
    /**
     * Delegates to the companion so the query text exists once and can also be read without an
     * instance.
     */
    override fun document(): String = Companion.document()

    /**
     * A fixed identifier returned alongside name(), independent of the input value.
     */
    override fun id(): String = "771b7038e617bff1bdf85ce56ef3ebb345b96be210f1f4258b2eb62faf82d763"

    override fun name(): String = "SetPrivateAccess"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    /**
     * Writes no fields itself; it passes the whole mutation to ConfigInputAdapter, so the JSON
     * variable shape is decided entirely by that adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ConfigInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the data adapter as an object adapter, so the parsed Data comes from a JSON
     * object rather than a bare value.
     */
    override fun adapter(): Adapter<Data> = SetPrivateAccessDataAdapter.obj()

    data class Data(
        val setPrivateAccess: SetPrivateAccess,
    ) : Mutation.Data

    /**
     * Both fields are nullable, so callers have to handle a missing privorio and an absent or empty
     * error list.
     */
    data class SetPrivateAccess(
        val privorio: Privorio?,
        val errors: List<Error>?,
    )

    /**
     * id is typed Any, so callers must cast it themselves; the other three fields are non-null and
     * must be present whenever privorio is.
     */
    data class Privorio(
        val id: Any,
        val configuration: Configuration,
        val status: Status,
        val timers: List<Timer>,
    )

    /**
     * onPrivorioNotFoundError is set only when __typename is PrivorioNotFoundError; any other error
     * type leaves it null and keeps just the type name.
     */
    data class Error(
        val __typename: String,
        val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
    )

    data class OnPrivorioNotFoundError(
        val message: String,
    )

    data class Configuration(
        val pairingStatus: PairingStatus,
        val type: PrivorioType,
        val hasLockableSocket: Boolean,
        val circuitFuseAmps: Int,
        val accessMode: PrivorioAccess,
        val chargingCableLockStatus: ChargingCableLockStatus,
        val chargingAmpLimit: Int,
        val dischargeAmpLimit: Int,
        val model: PrivorioModel,
        val timeZoneId: String,
    )

    /**
     * delay is the only nullable field, so a status can arrive complete with no delay block.
     */
    data class Status(
        val connectivityStatus: ConnectivityStatus,
        val chargingState: ChargingState,
        val chargingPowerW: Int,
        val chargingCurrentOffered: Double,
        val chargingCurrentImport: Double,
        val isSessionPaused: Boolean,
        val delay: Delay?,
        val probablyNotCharging: Boolean,
    )

    /**
     * start and duration are typed Any, leaving any conversion to the caller.
     */
    data class Delay(
        val action: DelayedAction,
        val start: Any,
        val duration: Any,
    )

    /**
     * startTime and endTime are typed Any, like the delay times, so callers convert them.
     */
    data class Timer(
        val id: String,
        val isEnabled: Boolean,
        val startTime: Any,
        val endTime: Any,
        val days: List<DayOfWeek>,
        val pendingConfirmation: Boolean,
    )

    companion object {
        // Selects exactly the fields the nested classes declare; each ${'$'} yields a literal
        // dollar sign, so the text reads $input in the declaration and in the argument.
        fun document(): String =
            "mutation SetPrivateAccess(${'$'}input: SetPrivateAccessInput!) { setPrivateAccess(input: ${'$'}input) { privorio { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } errors { __typename ... on PrivorioNotFoundError { message } } } }"
    }
}
