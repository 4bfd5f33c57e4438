/*
 * Defines the Apollo GraphQL query that fetches a privorio's setup settings by privorioId.
 * PrivorioIdInputAdapter4 writes the variables, and PrivorioQueryDataAdapter2 reads the response
 * into SetupQueryData. The result tree runs from SetupQueryData to an optional SetupPrivorio, and
 * then to an optional SetupConfiguration. Each class is an immutable value holder whose equals and
 * hashCode cover every property in declaration order.
 */
package app.privorio.mutation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import app.privorio.adapter.PrivorioIdInputAdapter4
import app.privorio.adapter.PrivorioQueryDataAdapter2
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Query for a privorio's setup settings. As with PrivorioQuery, equality and hash depend only on
 * privorioId.
 */
class PrivorioSetupConfigurationQuery(val privorioId: Any) : Query<PrivorioSetupConfigurationQuery.SetupQueryData> {
    /**
     * obj() wraps PrivorioQueryDataAdapter2 so the enclosing JSON object is handled around its
     * read. The adapter has to produce a SetupQueryData that matches the selection in document.
     */
    override fun adapter(): Adapter<SetupQueryData> =
        PrivorioQueryDataAdapter2.obj()

    override fun document(): String  = PrivorioSetupConfigurationQuery.document
    /**
     * Must match the operation name in document, which is PrivorioSetupConfiguration.
     */
    override fun name(): String  = "PrivorioSetupConfiguration"
    // Root field without a selection set: responses are read through adapter().
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ObjectType.Builder(name = "Query").build()).build()
    /**
     * Compares only privorioId, the same single property that hashCode uses, so equal queries
     * always share a hash. An Any id compares by the equals of its runtime type.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivorioSetupConfigurationQuery) return false
        if (this.privorioId != other.privorioId) return false
        return true
    }

    override fun hashCode(): Int = this.privorioId.hashCode()
    /**
     * Returns a constant that ignores privorioId and differs from the value PrivorioQuery returns.
     */
    override fun id(): String = "7244b412e6e6007488155860714d68e3544bb60dc1568d21a07c0a93b2f2bb51"
    /**
     * Unlike PrivorioQuery, this delegates to PrivorioIdInputAdapter4.toJson, again passing the
     * whole query object.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PrivorioIdInputAdapter4.toJson(writer, customScalarAdapters, this)
    }
    override fun toString(): String  = "PrivorioSetupConfigurationQuery(privorioId=$privorioId)"

    companion object {
        /**
         * The dollar signs are escaped so $privorioId reaches the string as a GraphQL variable. The
         * nine selected setup fields mirror the SetupConfiguration constructor one for one.
         */
        val document: String = "query PrivorioSetupConfiguration(\$privorioId: PrivorioId!) { privorio(privorioId: \$privorioId) { id setupConfiguration { wifiSsid wifiPassword hostname servicePassword serviceUsername backendUrl backendPort backendOcppVersion backendTlsEnabled } } }"
    }

    /**
     * Two levels can be absent: privorio here and setupConfiguration inside it. A non-null privorio
     * therefore does not guarantee any settings.
     */
    class SetupQueryData(val privorio: SetupPrivorio?) : Query.Data {
        /**
         * Two results with a null privorio are equal. A null one and a non-null one are not.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetupQueryData) return false
            if (this.privorio != other.privorio) return false
            return true
        }

        override fun hashCode(): Int {
            var result = this.privorio?.hashCode() ?: 0
            return result
        }

        override fun toString(): String  = "Data(privorio=$privorio)"
    }

    class SetupPrivorio(
        val id: Any,
        val setupConfiguration: SetupConfiguration?
    ) {
        /**
         * A missing setupConfiguration equals only another missing one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetupPrivorio) return false
            if (this.id != other.id) return false
            if (this.setupConfiguration != other.setupConfiguration) return false
            return true
        }

        /**
         * A null setupConfiguration adds 0, so a privorio whose id hashes to h and has no settings
         * hashes to 31h.
         */
        override fun hashCode(): Int {
            var result = this.id.hashCode()
            result = (31 * result) + (this.setupConfiguration?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints Privorio rather than SetupPrivorio, the same label that PrivorioQuery.Privorio
         * uses.
         */
        override fun toString(): String  = "Privorio(id=$id, setupConfiguration=$setupConfiguration)"
    }

    /**
     * All nine fields are required. backendUrl is typed Any and compares by its runtime type's
     * equals, and backendPort is an Int that is stored without any range check here.
     */
    class SetupConfiguration(
        val wifiSsid: String,
        val wifiPassword: String,
        val hostname: String,
        val servicePassword: String,
        val serviceUsername: String,
        val backendUrl: Any,
        val backendPort: Int,
        val backendOcppVersion: String,
        val backendTlsEnabled: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetupConfiguration) return false
            if (this.wifiSsid != other.wifiSsid) return false
            if (this.wifiPassword != other.wifiPassword) return false
            if (this.hostname != other.hostname) return false
            if (this.servicePassword != other.servicePassword) return false
            if (this.serviceUsername != other.serviceUsername) return false
            if (this.backendUrl != other.backendUrl) return false
            if (this.backendPort != other.backendPort) return false
            if (this.backendOcppVersion != other.backendOcppVersion) return false
            if (this.backendTlsEnabled != other.backendTlsEnabled) return false
            return true
        }

        /**
         * Folds the nine fields so that wifiSsid is multiplied by 31 eight times. Int overflow
         * wraps silently, and moving a line changes every hash but not equality.
         */
        override fun hashCode(): Int {
            var result = this.wifiSsid.hashCode()
            result = (31 * result) + this.wifiPassword.hashCode()
            result = (31 * result) + this.hostname.hashCode()
            result = (31 * result) + this.servicePassword.hashCode()
            result = (31 * result) + this.serviceUsername.hashCode()
            result = (31 * result) + this.backendUrl.hashCode()
            result = (31 * result) + this.backendPort.hashCode()
            result = (31 * result) + this.backendOcppVersion.hashCode()
            result = (31 * result) + this.backendTlsEnabled.hashCode()
            return result
        }

        /**
         * Builds the text from every field exactly as stored, in declaration order.
         */
        override fun toString(): String  = "SetupConfiguration(wifiSsid=$wifiSsid, wifiPassword=$wifiPassword, hostname=$hostname, servicePassword=$servicePassword, serviceUsername=$serviceUsername, backendUrl=$backendUrl, backendPort=$backendPort, backendOcppVersion=$backendOcppVersion, backendTlsEnabled=$backendTlsEnabled)"
    }
}
