/*
 * Defines the parameterless Apollo "Wallboxes" query, which fetches every wallbox with its
 * configuration, live status and timers. The client sends the fixed text from documentText() along
 * with the constant id. WallboxesDataAdapter parses the response into Data, which nests Privorio
 * records built from Configuration, Status (with an optional Delay) and a list of Timer. The query
 * has no variables, so every instance behaves the same.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.privorio.adapter.WallboxesDataAdapter
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.DayOfWeek
import com.galrebex.privorio.data.type.DelayedAction
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType

class WallboxesQuery : Query<WallboxesQuery.Data> {
    override fun id(): String {
        return "177ef9a8f1eebdb814ca11eea49aea1310b74a84804ca3872a8efae3d0635cb3"
    }

    override fun name(): String {
        return "Wallboxes"
    }

    companion object {
        fun documentText(): String {
            // The field names selected here mirror the properties of the nested data classes.
            // Adding a field means changing this text, the matching class and the adapter that
            // reads it.
            return "query Wallboxes { wallboxes { id configuration { pairingStatus type hasLockableSocket circuitFuseAmps accessMode chargingCableLockStatus chargingAmpLimit dischargeAmpLimit model timeZoneId } status { connectivityStatus chargingState chargingPowerW chargingCurrentOffered chargingCurrentImport isSessionPaused delay { action start duration } probablyNotCharging } timers { id isEnabled startTime endTime days pendingConfirmation } } }"
        }
    }

    override fun document(): String {
        return documentText()
    }

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()

    /**
     * obj() wraps the adapter for a JSON object, so it reads the object under "data".
     */
    override fun adapter(): Adapter<Data> {
        return WallboxesDataAdapter.obj()
    }

    /**
     * Any two instances are equal because there are no variables, but a subclass instance is not,
     * since the classes must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other.javaClass == WallboxesQuery::class.java
    }

    /**
     * The class-based hash keeps every equal instance on the same hash value.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    data class Privorio(val id: Any, val configuration: Configuration, val status: Status, val timers: List<Timer>)

    data class Configuration(val pairingStatus: PairingStatus, val type: PrivorioType, val hasLockableSocket: Boolean, val circuitFuseAmps: Int, val accessMode: PrivorioAccess, val chargingCableLockStatus: ChargingCableLockStatus, val chargingAmpLimit: Int, val dischargeAmpLimit: Int, val model: PrivorioModel, val timeZoneId: String)

    /**
     * delay is the only nullable field, so code reading it must handle null.
     */
    data class Status(val connectivityStatus: ConnectivityStatus, val chargingState: ChargingState, val chargingPowerW: Int, val chargingCurrentOffered: Double, val chargingCurrentImport: Double, val isSessionPaused: Boolean, val delay: Delay?, val probablyNotCharging: Boolean)

    /**
     * start and duration are typed Any, so callers must cast them to the type the adapter
     * produces.
     */
    data class Delay(val action: DelayedAction, val start: Any, val duration: Any)

    data class Timer(val id: String, val isEnabled: Boolean, val startTime: Any, val endTime: Any, val days: List<DayOfWeek>, val pendingConfirmation: Boolean)

    data class Data(val wallboxes: List<Privorio>) : Query.Data
}
