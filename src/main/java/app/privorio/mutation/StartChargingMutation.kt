/*
 * Defines an Apollo GraphQL mutation that asks the server to start charging for the given input,
 * and describes its typed response. document() returns the query text held in the companion, and
 * name() and id() identify the operation. ChargerInputWrapperAdapter writes the variables from
 * this instance. StartChargingAdapter reads the JSON reply into the nested classes below, which
 * mirror the selection set field for field.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.ChargerInputWrapperAdapter
import app.privorio.adapter.StartChargingAdapter
import app.privorio.input.StartChargingInput
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.DelayedAction
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Because this is a data class, two mutations built from equal inputs compare and hash equal.
 */
data class StartChargingMutation(val input: StartChargingInput) : Mutation<StartChargingMutation.Data> {
    override fun document(): String = document

    /**
     * This name must match the operation name written in the document string.
     */
    override fun name(): String = "StartCharging"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()
    /**
     * A fixed identifier string tied to the current document text, so changing the query without
     * changing it leaves the two out of step.
     */
    override fun id(): String = "dedc78715748ed47eaeeb851201f9b0de9ffafe2ba7219fb10584c4fce243cc4"

    /**
     * obj() wraps the reader so that it parses a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = StartChargingAdapter.obj()
    /**
     * The whole mutation is passed, not just input, so the wrapper adapter alone decides how the
     * $input variable is laid out.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = ChargerInputWrapperAdapter.toJson(writer, customScalarAdapters, this)
    companion object {
        // Every field selected here has a matching property below that StartChargingAdapter fills,
        // so adding or removing a field means changing both places.
        val document: String = "mutation StartCharging(\$input: StartChargingInput!) { startCharging(input: \$input) { privorio { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } errors { __typename ... on PrivorioNotFoundError { message } ... on PrivorioNotConnectedError { message } ... on OperationNotSupportedError { message } } } }"
    }
    /**
     * The response root holds exactly one non-null startCharging result.
     */
    data class Data(val startCharging: StartCharging) : Mutation.Data

    /**
     * Both parts are nullable because the selection asks for privorio and errors side by side, and
     * a response may carry either one.
     */
    data class StartCharging(
        val privorio: Privorio?,
        val errors: List<Error>?
    )

    /**
     * The ID scalar is typed Any here, as are Delay.start, Delay.duration, Timer.startTime and
     * Timer.endTime, so callers must check their runtime type.
     */
    data class Privorio(
        val id: Any,
        val configuration: Configuration,
        val status: Status,
        val timers: List<Timer>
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
        val timeZoneId: String
    )

    /**
     * delay is the only nullable field in the status block.
     */
    data class Status(
        val connectivityStatus: ConnectivityStatus,
        val chargingState: ChargingState,
        val chargingPowerW: Int,
        val chargingCurrentOffered: Double,
        val chargingCurrentImport: Double,
        val isSessionPaused: Boolean,
        val delay: Delay?,
        val probablyNotCharging: Boolean
    )

    data class Delay(
        val action: DelayedAction,
        val start: Any,
        val duration: Any
    )

    /**
     * days lists the weekdays on which the timer applies.
     */
    data class Timer(
        val id: String,
        val isEnabled: Boolean,
        val startTime: Any,
        val endTime: Any,
        val days: List<DayOfWeek>,
        val pendingConfirmation: Boolean
    )

    /**
     * Each On* field comes from an inline fragment and is set only when __typename names that
     * error type, so at most one is non-null, and all three are null for any other error type.
     */
    data class Error(
        val __typename: String,
        val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
        val onPrivorioNotConnectedError: OnPrivorioNotConnectedError?,
        val onOperationNotSupportedError: OnOperationNotSupportedError?
    )

    /**
     * Each of these wrappers carries just the message selected for its error type.
     */
    data class OnPrivorioNotFoundError(
        val message: String
    )

    data class OnPrivorioNotConnectedError(
        val message: String
    )

    data class OnOperationNotSupportedError(
        val message: String
    )
}
