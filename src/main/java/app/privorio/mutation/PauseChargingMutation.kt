/*
 * Models the PauseCharging GraphQL mutation for the Apollo Kotlin client, along with the nested
 * data classes that hold its response. The client sends the text from document() and writes the
 * variables through serializeVariables. PauseChargingDataAdapter, returned by adapter(), parses
 * the reply into Data2. Data2 carries either the updated privorio record (configuration, status
 * and timers) or a list of typed errors. Equality and hashing depend only on input, so two
 * operations built from equal requests are interchangeable.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.ChargerInputAdapter
import app.privorio.adapter.PauseChargingDataAdapter
import app.privorio.input.PrivorioIdRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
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

class PauseChargingMutation(
    val input: PrivorioIdRequest,
) : Mutation<PauseChargingMutation.Data2> {

    // Returns the GraphQL document of this mutation.
    override fun document(): String = query

    // Writes the mutation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Serializing is handed to ChargerInputAdapter, which receives the whole operation rather
        // than just input.
        ChargerInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    companion object {
        /**
         * Each field selected here has a matching property in the data classes below. The errors
         * selection asks for __typename plus one inline fragment per error type, which Error
         * mirrors with one nullable field per fragment.
         */
        val query = "mutation PauseCharging(\$input: PauseChargingInput!) { pauseCharging(input: \$input) { privorio { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } errors { __typename ... on PrivorioNotFoundError { message } ... on PrivorioNotConnectedError { message } ... on OperationNotSupportedError { message } } } }"
    }

    // Adapter that reads the response data.
    override fun adapter(): Adapter<Data2> = PauseChargingDataAdapter.obj()

    /**
     * This must stay equal to the operation name inside query, "PauseCharging".
     */
    override fun name() = "PauseCharging"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Mutation").build()).build()

    // Returns the operation id (hash of the document).
    override fun id() = "9635f66fb8c643360bfddf11d0da504ae1ec4d992c4bcd001be6115daea2da3e"

    data class Configuration2(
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
    ) {
        /**
         * The log text uses the name Configuration without the 2 suffix, so output shows the
         * GraphQL type name rather than the Kotlin class name.
         */
        override fun toString() =
            "Configuration(pairingStatus=$pairingStatus, type=$type, hasLockableSocket=$hasLockableSocket, circuitFuseAmps=$circuitFuseAmps, accessMode=$accessMode, chargingCableLockStatus=$chargingCableLockStatus, chargingAmpLimit=$chargingAmpLimit, dischargeAmpLimit=$dischargeAmpLimit, model=$model, timeZoneId=$timeZoneId)"
    }

    data class Data2(val pauseCharging: PauseCharging) : Mutation.Data {
        override fun toString() = "Data(pauseCharging=$pauseCharging)"
    }

    /**
     * start and duration are typed Any, so callers must cast them; their runtime type comes from
     * whatever the response adapter produces.
     */
    data class Delay(val action: DelayedAction, val start: kotlin.Any, val duration: kotlin.Any)

    /**
     * __typename names the concrete error type, and the On fields let a caller read its message
     * without casting.
     */
    data class Error(
        val __typename: String,
        val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
        val onPrivorioNotConnectedError: OnPrivorioNotConnectedError?,
        val onOperationNotSupportedError: OnOperationNotSupportedError?,
    )

    data class OnOperationNotSupportedError(val message: String)

    data class OnPrivorioNotConnectedError(val message: String)

    data class OnPrivorioNotFoundError(val message: String)

    /**
     * Both fields are nullable, so a caller checks errors and privorio independently rather than
     * assuming one excludes the other.
     */
    data class PauseCharging(val privorio: Privorio?, val errors: List<Error>?)

    data class Status2(
        val connectivityStatus: ConnectivityStatus,
        val chargingState: ChargingState,
        val chargingPowerW: Int,
        val chargingCurrentOffered: Double,
        val chargingCurrentImport: Double,
        val isSessionPaused: Boolean,
        val delay: Delay?,
        val probablyNotCharging: Boolean,
    ) {
        override fun toString() =
            "Status(connectivityStatus=$connectivityStatus, chargingState=$chargingState, chargingPowerW=$chargingPowerW, chargingCurrentOffered=$chargingCurrentOffered, chargingCurrentImport=$chargingCurrentImport, isSessionPaused=$isSessionPaused, delay=$delay, probablyNotCharging=$probablyNotCharging)"
    }

    /**
     * startTime and endTime are typed Any, like the Delay fields; days lists the weekdays the
     * timer applies to.
     */
    data class Timer2(
        val id: String,
        val isEnabled: Boolean,
        val startTime: kotlin.Any,
        val endTime: kotlin.Any,
        val days: List<DayOfWeek>,
        val pendingConfirmation: Boolean,
    ) {
        override fun toString() =
            "Timer(id=$id, isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime, days=$days, pendingConfirmation=$pendingConfirmation)"
    }

    /**
     * id is typed Any, so comparing ids relies on the equals of whatever object the adapter
     * created.
     */
    data class Privorio(
        val id: kotlin.Any,
        val configuration: Configuration2,
        val status: Status2,
        val timers: List<Timer2>,
    )

    /**
     * Only the class and input are compared, so two instances built with equal requests count as
     * equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as PauseChargingMutation
        if (input != other.input) return false
        return true
    }

    /**
     * Hashing uses input alone, which keeps it consistent with equals.
     */
    override fun hashCode(): kotlin.Int = input.hashCode()

    override fun toString() = "PauseChargingMutation(input=$input)"
}
