/*
 * Models the rebootPrivorio GraphQL mutation for one input, along with the typed tree its response
 * is read into. The outer class holds the input and answers the client: serializeVariables writes
 * the variables, document() gives the operation text, and adapter() reads the response JSON into
 * Data2. Data2 wraps RebootPrivorio, which holds an optional Privorio and an optional list of
 * Error entries. A Privorio holds a Configuration2, a Status2 with an optional Delay, and a list
 * of Timer2. Every nested class is an immutable value holder whose equals, hashCode and toString
 * cover all of its fields. The selection text in document() has to stay aligned with these classes
 * and with the adapter that fills them.
 */
package app.privorio.mutation

import app.privorio.adapter.RebootPrivorioDataAdapter
import app.privorio.adapter.PrivorioInputAdapter
import app.privorio.input.RebootPrivorioInput
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.DelayedAction
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType
import com.apollographql.apollo3.api.obj

/**
 * The Mutation type parameter ties adapter()'s result to Data2, so any response parsed for this
 * operation is typed as Data2. Two instances built from equal inputs compare equal, so either one
 * can serve as the same map or set key.
 */
class RebootPrivorioMutation(
    val input: RebootPrivorioInput,
) : com.apollographql.apollo3.api.Mutation<RebootPrivorioMutation.Data2> {
    /**
     * Its single field is non-nullable, so this class cannot represent a response that lacks
     * rebootPrivorio.
     */
    public class Data2(
        public val rebootPrivorio: RebootPrivorio
    ) : com.apollographql.apollo3.api.Mutation.Data {
        /**
         * Kotlin classes are final by default, so the `is` check accepts only Data2 itself. The
         * identity test skips the field comparison when both references are the same object.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data2) return false

            if (rebootPrivorio != other.rebootPrivorio) return false

            return true
        }

        override fun hashCode(): Int = rebootPrivorio.hashCode()

        /**
         * The printed label is "Data" rather than the class name, so log lines read
         * "Data(rebootPrivorio=...)".
         */
        override fun toString(): String = "Data(rebootPrivorio=$rebootPrivorio)"
    }

    /**
     * Both members are nullable and may arrive null together; callers must not treat a null
     * privorio as proof that errors is non-empty.
     */
    public class RebootPrivorio(
        public val privorio: Privorio?,
        public val errors: List<Error>?
    ) {
        /**
         * Two nulls compare equal through `!=`, so two results with both fields null are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RebootPrivorio) return false

            if (privorio != other.privorio) return false
            if (errors != other.errors) return false

            return true
        }

        /**
         * The two hashes are combined with the multiply-by-31 step, using 0 for null; with both
         * fields null the result is 31 * 0 + 0 = 0. A null errors list and an empty one differ in
         * both methods, because an empty List hashes to 1.
         */
        override fun hashCode(): Int {
            var result = privorio?.hashCode() ?: 0
            result = 31 * result + (errors?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "RebootPrivorio(privorio=$privorio, errors=$errors)"
    }

    /**
     * The id is typed Any, so equality and hashing of a Privorio depend on whatever object the
     * adapter stores there.
     */
    public class Privorio(
        public val id: Any,
        public val configuration: Configuration2,
        public val status: Status2,
        public val timers: List<Timer2>
    ) {
        /**
         * The timers are compared with List equality, which is ordered: the same timers in a
         * different order make two Privorio values unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Privorio) return false

            if (id != other.id) return false
            if (configuration != other.configuration) return false
            if (status != other.status) return false
            if (timers != other.timers) return false

            return true
        }

        /**
         * Every field used by equals is folded in here, which keeps the rule that equal objects
         * have equal hashes; a field added to equals must be added here as well.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + configuration.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + timers.hashCode()
            return result
        }

        override fun toString(): String = "Privorio(id=$id, configuration=$configuration, status=$status, timers=$timers)"
    }

    /**
     * Holds the fields of the configuration block in document(). The Int amp values are stored as
     * received, with no range checks.
     */
    public class Configuration2(
        public val pairingStatus: PairingStatus,
        public val type: PrivorioType,
        public val hasLockableSocket: Boolean,
        public val circuitFuseAmps: Int,
        public val accessMode: PrivorioAccess,
        public val chargingCableLockStatus: ChargingCableLockStatus,
        public val chargingAmpLimit: Int,
        public val dischargeAmpLimit: Int,
        public val model: PrivorioModel,
        public val timeZoneId: String
    ) {
        /**
         * Compares all ten fields in declaration order and returns false at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Configuration2) return false

            if (pairingStatus != other.pairingStatus) return false
            if (type != other.type) return false
            if (hasLockableSocket != other.hasLockableSocket) return false
            if (circuitFuseAmps != other.circuitFuseAmps) return false
            if (accessMode != other.accessMode) return false
            if (chargingCableLockStatus != other.chargingCableLockStatus) return false
            if (chargingAmpLimit != other.chargingAmpLimit) return false
            if (dischargeAmpLimit != other.dischargeAmpLimit) return false
            if (model != other.model) return false
            if (timeZoneId != other.timeZoneId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = pairingStatus.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + hasLockableSocket.hashCode()
            result = 31 * result + circuitFuseAmps.hashCode()
            result = 31 * result + accessMode.hashCode()
            result = 31 * result + chargingCableLockStatus.hashCode()
            result = 31 * result + chargingAmpLimit.hashCode()
            result = 31 * result + dischargeAmpLimit.hashCode()
            result = 31 * result + model.hashCode()
            result = 31 * result + timeZoneId.hashCode()
            return result
        }

        /**
         * The printed label is "Configuration", not the class name.
         */
        override fun toString(): String = "Configuration(pairingStatus=$pairingStatus, type=$type, hasLockableSocket=$hasLockableSocket, circuitFuseAmps=$circuitFuseAmps, accessMode=$accessMode, chargingCableLockStatus=$chargingCableLockStatus, chargingAmpLimit=$chargingAmpLimit, dischargeAmpLimit=$dischargeAmpLimit, model=$model, timeZoneId=$timeZoneId)"
    }

    /**
     * delay is the only nullable member, so a Status2 can exist with no Delay at all.
     */
    public class Status2(
        public val connectivityStatus: ConnectivityStatus,
        public val chargingState: ChargingState,
        public val chargingPowerW: Int,
        public val chargingCurrentOffered: Double,
        public val chargingCurrentImport: Double,
        public val isSessionPaused: Boolean,
        public val delay: Delay?,
        public val probablyNotCharging: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status2) return false

            if (connectivityStatus != other.connectivityStatus) return false
            if (chargingState != other.chargingState) return false
            if (chargingPowerW != other.chargingPowerW) return false
            // compareTo is used instead of `!=` on the Double fields. With IEEE comparison a NaN
            // current would make a Status2 unequal to itself. compareTo treats NaN as equal to NaN
            // and 0.0 as different from -0.0, which matches Double.hashCode below.
            if (chargingCurrentOffered.compareTo(other.chargingCurrentOffered) != 0) return false
            if (chargingCurrentImport.compareTo(other.chargingCurrentImport) != 0) return false
            if (isSessionPaused != other.isSessionPaused) return false
            if (delay != other.delay) return false
            if (probablyNotCharging != other.probablyNotCharging) return false

            return true
        }

        override fun hashCode(): Int {
            var result = connectivityStatus.hashCode()
            result = 31 * result + chargingState.hashCode()
            result = 31 * result + chargingPowerW.hashCode()
            // Double.hashCode comes from the value's bit pattern, so 0.0 and -0.0 hash
            // differently, in step with the compareTo check in equals.
            result = 31 * result + chargingCurrentOffered.hashCode()
            result = 31 * result + chargingCurrentImport.hashCode()
            result = 31 * result + isSessionPaused.hashCode()
            result = 31 * result + (delay?.hashCode() ?: 0)
            result = 31 * result + probablyNotCharging.hashCode()
            return result
        }

        override fun toString(): String = "Status(connectivityStatus=$connectivityStatus, chargingState=$chargingState, chargingPowerW=$chargingPowerW, chargingCurrentOffered=$chargingCurrentOffered, chargingCurrentImport=$chargingCurrentImport, isSessionPaused=$isSessionPaused, delay=$delay, probablyNotCharging=$probablyNotCharging)"
    }

    /**
     * start and duration are typed Any, so their equality and hashing are whatever the objects
     * supplied by the adapter define.
     */
    public class Delay(
        public val action: DelayedAction,
        public val start: Any,
        public val duration: Any
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Delay) return false

            if (action != other.action) return false
            if (start != other.start) return false
            if (duration != other.duration) return false

            return true
        }

        override fun hashCode(): Int {
            var result = action.hashCode()
            result = 31 * result + start.hashCode()
            result = 31 * result + duration.hashCode()
            return result
        }

        override fun toString(): String = "Delay(action=$action, start=$start, duration=$duration)"
    }

    /**
     * startTime and endTime are typed Any, like the Delay fields, so comparison of a Timer2 relies
     * on the objects the adapter puts in them.
     */
    public class Timer2(
        public val id: String,
        public val isEnabled: Boolean,
        public val startTime: Any,
        public val endTime: Any,
        public val days: List<DayOfWeek>,
        public val pendingConfirmation: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Timer2) return false

            if (id != other.id) return false
            if (isEnabled != other.isEnabled) return false
            if (startTime != other.startTime) return false
            if (endTime != other.endTime) return false
            // days is compared as an ordered list: two days listed in swapped order are unequal,
            // and a list with a repeated day differs from one without the repeat.
            if (days != other.days) return false
            if (pendingConfirmation != other.pendingConfirmation) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + isEnabled.hashCode()
            result = 31 * result + startTime.hashCode()
            result = 31 * result + endTime.hashCode()
            result = 31 * result + days.hashCode()
            result = 31 * result + pendingConfirmation.hashCode()
            return result
        }

        override fun toString(): String = "Timer(id=$id, isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime, days=$days, pendingConfirmation=$pendingConfirmation)"
    }

    /**
     * __typename is always present, while each of the three nullable members corresponds to one
     * inline fragment of the errors selection in document(). Two errors with the same fragments
     * but different __typename values are unequal.
     */
    public class Error(
        public val __typename: String,
        public val onPrivorioNotFoundError: OnPrivorioNotFoundError?,
        public val onOperationNotSupportedError: OnOperationNotSupportedError?,
        public val onPrivorioNotConnectedError: OnPrivorioNotConnectedError?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if (__typename != other.__typename) return false
            if (onPrivorioNotFoundError != other.onPrivorioNotFoundError) return false
            if (onOperationNotSupportedError != other.onOperationNotSupportedError) return false
            if (onPrivorioNotConnectedError != other.onPrivorioNotConnectedError) return false

            return true
        }

        /**
         * With all three fragments null, the hash reduces to __typename's hash multiplied by 31
         * three times: h * 29791.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onPrivorioNotFoundError?.hashCode() ?: 0)
            result = 31 * result + (onOperationNotSupportedError?.hashCode() ?: 0)
            result = 31 * result + (onPrivorioNotConnectedError?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Error(__typename=$__typename, onPrivorioNotFoundError=$onPrivorioNotFoundError, onOperationNotSupportedError=$onOperationNotSupportedError, onPrivorioNotConnectedError=$onPrivorioNotConnectedError)"
    }

    /**
     * Holds only the message. The three fragment classes share this shape but are distinct types,
     * so equal messages in different classes never compare equal, because the `is` check fails.
     */
    public class OnPrivorioNotFoundError(
        public val message: String
    ) {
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
     * Filled from the inline fragment on OperationNotSupportedError and compared only by its
     * message.
     */
    public class OnOperationNotSupportedError(
        public val message: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnOperationNotSupportedError) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int = message.hashCode()

        override fun toString(): String = "OnOperationNotSupportedError(message=$message)"
    }

    /**
     * Filled from the inline fragment on PrivorioNotConnectedError and compared only by its
     * message.
     */
    public class OnPrivorioNotConnectedError(
        public val message: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPrivorioNotConnectedError) return false

            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int = message.hashCode()

        override fun toString(): String = "OnPrivorioNotConnectedError(message=$message)"
    }

    // Adapter for the response data
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.apollographql.apollo3.api.ObjectType.Builder(name = "Mutation").build()).build()

    /**
     * Apollo's obj() wraps RebootPrivorioDataAdapter so that it reads and writes a JSON object; a
     * new wrapper is built on each call.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data2> =
            RebootPrivorioDataAdapter.obj()

    // Writes the operation variables
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters) {
        // The whole mutation, not just input, is passed to PrivorioInputAdapter.toJson, so that
        // adapter decides how the $input variable is written.
        PrivorioInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    // Operation id
    override fun id(): String = "09797c6cc8dbd8ca4e6074dd28c962dea894300a7c1ae2180c9ee63bc654a8d3"

    /**
     * Delegates to the companion so that the text is reachable without building an instance.
     */
    override fun document(): String = Companion.document()

    /**
     * Matches the operation name written in document().
     */
    override fun name(): String = "RebootPrivorio"

    /**
     * Equality rests on input alone, because the document, name and id returned by this class
     * never vary between instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RebootPrivorioMutation) return false

        if (input != other.input) return false

        return true
    }

    /**
     * Agrees with equals: only input contributes, so equal inputs give equal hashes.
     */
    override fun hashCode(): Int = input.hashCode()

    override fun toString(): String = "RebootPrivorioMutation(input=$input)"

    companion object {
        /**
         * The backslash stops Kotlin from treating $input as a string template, so the text sent
         * contains the GraphQL variable itself. Each selected field maps to a constructor
         * parameter above, so a change here must be mirrored in those classes and in
         * RebootPrivorioDataAdapter.
         */
        fun document(): String =
                "mutation RebootPrivorio(\$input: RebootPrivorioInput!) { rebootPrivorio(input: \$input) { privorio { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } errors { __typename ... on PrivorioNotFoundError { message } ... on OperationNotSupportedError { message } ... on PrivorioNotConnectedError { message } } } }"
    }
}
