/*
 * Defines one Apollo GraphQL query that looks up a privorio by privorioId. The query object holds
 * the id, hands variable writing to PrivorioIdInputAdapter3, and hands response reading to
 * PrivorioQueryDataAdapter, which builds the nested result tree. That tree runs from QueryData to
 * an optional Privorio, which holds a Configuration2, a Status2 with an optional Delay, and a list
 * of Timer2. Every nested class is a value holder with hand-written equals, hashCode and toString
 * that visit fields in declaration order. All properties are declared val, and no state is shared
 * between instances.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.PrivorioIdInputAdapter3
import app.privorio.adapter.PrivorioQueryDataAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.DelayedAction
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType

/**
 * Query for one privorio's configuration, live status and timers. Equality and hash depend only on
 * privorioId, so two instances with the same id are interchangeable as map or set keys.
 */
class PrivorioQuery(val privorioId: Any) : Query<PrivorioQuery.QueryData> {
    /**
     * PrivorioQueryDataAdapter reads the fields. obj() wraps it so the enclosing JSON object is
     * opened and closed around that read. The adapter has to build a QueryData that matches the
     * selection set in document.
     */
    override fun adapter(): Adapter<QueryData> =
        PrivorioQueryDataAdapter.obj()

    /**
     * Returns the single companion string, so every instance sends the same text and only the
     * variables differ between them.
     */
    override fun document(): String  = PrivorioQuery.document
    /**
     * Must match the operation name written after "query" in document; both read Privorio.
     */
    override fun name(): String  = "Privorio"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()
    /**
     * Kept in step with hashCode, since both look only at privorioId, so equal queries always hash
     * alike. privorioId is typed Any, so the comparison falls to the equals of whatever runtime
     * type it holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivorioQuery) return false
        if (this.privorioId != other.privorioId) return false
        return true
    }

    override fun hashCode(): Int = this.privorioId.hashCode()
    /**
     * Returns a constant for the class that ignores privorioId, so every instance returns the same
     * value whatever id it carries.
     */
    override fun id(): String = "6551f8a349375e721a5602fc6da91bed3eff4b81958db90541a6552e05ac3ff9"
    /**
     * Passes the whole query object to PrivorioIdInputAdapter3. privorioId is its only property, so
     * it is the only value this query can contribute.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PrivorioIdInputAdapter3.toJson(writer, customScalarAdapters, this)
    }
    override fun toString(): String  = "PrivorioQuery(privorioId=$privorioId)"

    companion object {
        /**
         * The dollar signs are escaped so the string holds the GraphQL variable $privorioId rather
         * than a Kotlin template. Each selected field has a matching constructor parameter in the
         * nested classes below. Adding or removing one without the other leaves them out of step.
         */
        val document: String = "query Privorio(\$privorioId: PrivorioId!) { privorio(privorioId: \$privorioId) { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } }"
    }

    /**
     * privorio is nullable. Two results that both lack it compare equal and hash to 0.
     */
    class QueryData(val privorio: Privorio?) : Query.Data {
        /**
         * Two results whose privorio is null are equal. A null privorio and a non-null one are
         * never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QueryData) return false
            if (this.privorio != other.privorio) return false
            return true
        }

        override fun hashCode(): Int {
            var result = this.privorio?.hashCode() ?: 0
            return result
        }

        /**
         * Prints Data rather than QueryData. The other nested toString methods also print names
         * without the 2 suffix, such as Status, Timer and Configuration.
         */
        override fun toString(): String  = "Data(privorio=$privorio)"
    }

    /**
     * timers is compared as a List, so the same timers in a different order make two Privorio
     * values unequal. Two empty lists are equal.
     */
    class Privorio(
        val id: Any,
        val configuration: Configuration2,
        val status: Status2,
        val timers: List<Timer2>
    ) {
        /**
         * Checks fields in the same order that hashCode combines them. A change in any Timer2
         * field deep inside timers is enough to make two Privorio values unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Privorio) return false
            if (this.id != other.id) return false
            if (this.configuration != other.configuration) return false
            if (this.status != other.status) return false
            if (this.timers != other.timers) return false
            return true
        }

        /**
         * Uses a 31-multiplier fold. For the four parts a, b, c and d the result is 29791a + 961b
         * + 31c + d. Int overflow wraps silently rather than throwing.
         */
        override fun hashCode(): Int {
            var result = this.id.hashCode()
            result = (31 * result) + this.configuration.hashCode()
            result = (31 * result) + this.status.hashCode()
            result = (31 * result) + this.timers.hashCode()
            return result
        }

        override fun toString(): String  = "Privorio(id=$id, configuration=$configuration, status=$status, timers=$timers)"
    }

    /**
     * Holds a live status snapshot in which only delay may be null. The response must supply every
     * other field, because the constructor accepts no null for them.
     */
    class Status2(
        val connectivityStatus: ConnectivityStatus,
        val chargingState: ChargingState,
        val chargingPowerW: Int,
        val chargingCurrentOffered: Double,
        val chargingCurrentImport: Double,
        val isSessionPaused: Boolean,
        val delay: Delay?,
        val probablyNotCharging: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Status2) return false
            if (this.connectivityStatus != other.connectivityStatus) return false
            if (this.chargingState != other.chargingState) return false
            if (this.chargingPowerW != other.chargingPowerW) return false
            // Uses compareTo instead of != so that Double follows a total order. NaN equals NaN,
            // while 0.0 and -0.0 differ because (-0.0).compareTo(0.0) is -1. Double.hashCode
            // agrees on both cases, so equals and hashCode stay consistent.
            if (this.chargingCurrentOffered.compareTo(other.chargingCurrentOffered) != 0) return false
            if (this.chargingCurrentImport.compareTo(other.chargingCurrentImport) != 0) return false
            if (this.isSessionPaused != other.isSessionPaused) return false
            if (this.delay != other.delay) return false
            if (this.probablyNotCharging != other.probablyNotCharging) return false
            return true
        }

        override fun hashCode(): Int {
            var result = this.connectivityStatus.hashCode()
            result = (31 * result) + this.chargingState.hashCode()
            result = (31 * result) + this.chargingPowerW.hashCode()
            result = (31 * result) + this.chargingCurrentOffered.hashCode()
            result = (31 * result) + this.chargingCurrentImport.hashCode()
            result = (31 * result) + this.isSessionPaused.hashCode()
            // A missing delay adds 0. A status without a delay can therefore collide with one
            // whose Delay hashes to 0, yet equals still tells the two apart.
            result = (31 * result) + (this.delay?.hashCode() ?: 0)
            result = (31 * result) + this.probablyNotCharging.hashCode()
            return result
        }

        override fun toString(): String  = "Status(connectivityStatus=$connectivityStatus, chargingState=$chargingState, chargingPowerW=$chargingPowerW, chargingCurrentOffered=$chargingCurrentOffered, chargingCurrentImport=$chargingCurrentImport, isSessionPaused=$isSessionPaused, delay=$delay, probablyNotCharging=$probablyNotCharging)"
    }

    /**
     * start and duration are typed Any, so equality and hash rest on whatever concrete types the
     * adapter stores in them.
     */
    class Delay(
        val action: DelayedAction,
        val start: Any,
        val duration: Any
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Delay) return false
            if (this.action != other.action) return false
            if (this.start != other.start) return false
            if (this.duration != other.duration) return false
            return true
        }

        /**
         * Folds three parts a, s and d into 961a + 31s + d. For example, part hashes 1, 2 and 3
         * give 961 + 62 + 3 = 1026.
         */
        override fun hashCode(): Int {
            var result = this.action.hashCode()
            result = (31 * result) + this.start.hashCode()
            result = (31 * result) + this.duration.hashCode()
            return result
        }

        override fun toString(): String  = "Delay(action=$action, start=$start, duration=$duration)"
    }

    /**
     * startTime and endTime are typed Any and compare by their runtime equals. days is a List, so
     * its order matters.
     */
    class Timer2(
        val id: String,
        val isEnabled: Boolean,
        val startTime: Any,
        val endTime: Any,
        val days: List<DayOfWeek>,
        val pendingConfirmation: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Timer2) return false
            if (this.id != other.id) return false
            if (this.isEnabled != other.isEnabled) return false
            if (this.startTime != other.startTime) return false
            if (this.endTime != other.endTime) return false
            // Compares days as lists, so the same days in another order, or one day listed twice,
            // make two timers unequal.
            if (this.days != other.days) return false
            if (this.pendingConfirmation != other.pendingConfirmation) return false
            return true
        }

        override fun hashCode(): Int {
            var result = this.id.hashCode()
            result = (31 * result) + this.isEnabled.hashCode()
            result = (31 * result) + this.startTime.hashCode()
            result = (31 * result) + this.endTime.hashCode()
            result = (31 * result) + this.days.hashCode()
            result = (31 * result) + this.pendingConfirmation.hashCode()
            return result
        }

        override fun toString(): String  = "Timer(id=$id, isEnabled=$isEnabled, startTime=$startTime, endTime=$endTime, days=$days, pendingConfirmation=$pendingConfirmation)"
    }

    /**
     * All ten fields are non-null, so a response without one of them cannot be represented by this
     * class.
     */
    class Configuration2(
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
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Configuration2) return false
            if (this.pairingStatus != other.pairingStatus) return false
            if (this.type != other.type) return false
            if (this.hasLockableSocket != other.hasLockableSocket) return false
            if (this.circuitFuseAmps != other.circuitFuseAmps) return false
            if (this.accessMode != other.accessMode) return false
            if (this.chargingCableLockStatus != other.chargingCableLockStatus) return false
            if (this.chargingAmpLimit != other.chargingAmpLimit) return false
            if (this.dischargeAmpLimit != other.dischargeAmpLimit) return false
            if (this.model != other.model) return false
            // Compares timeZoneId as exact text, so two strings that differ in any character are
            // unequal.
            if (this.timeZoneId != other.timeZoneId) return false
            return true
        }

        /**
         * Folds the ten fields in declaration order, so pairingStatus is multiplied by 31 nine
         * times. Reordering these lines changes every hash value, though equality stays the same.
         */
        override fun hashCode(): Int {
            var result = this.pairingStatus.hashCode()
            result = (31 * result) + this.type.hashCode()
            result = (31 * result) + this.hasLockableSocket.hashCode()
            result = (31 * result) + this.circuitFuseAmps.hashCode()
            result = (31 * result) + this.accessMode.hashCode()
            result = (31 * result) + this.chargingCableLockStatus.hashCode()
            result = (31 * result) + this.chargingAmpLimit.hashCode()
            result = (31 * result) + this.dischargeAmpLimit.hashCode()
            result = (31 * result) + this.model.hashCode()
            result = (31 * result) + this.timeZoneId.hashCode()
            return result
        }

        override fun toString(): String  = "Configuration(pairingStatus=$pairingStatus, type=$type, hasLockableSocket=$hasLockableSocket, circuitFuseAmps=$circuitFuseAmps, accessMode=$accessMode, chargingCableLockStatus=$chargingCableLockStatus, chargingAmpLimit=$chargingAmpLimit, dischargeAmpLimit=$dischargeAmpLimit, model=$model, timeZoneId=$timeZoneId)"
    }
}
