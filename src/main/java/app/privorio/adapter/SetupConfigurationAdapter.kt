/*
 * Maps the setup configuration record of PrivorioSetupConfigurationQuery: Wi-Fi credentials,
 * hostname, service login and backend connection settings. fromJson fills nine locals from keys in
 * any order and only then builds the record, requiring every one. toJson writes the same nine
 * pairs.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioSetupConfigurationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetupConfigurationAdapter : Adapter<PrivorioSetupConfigurationQuery.SetupConfiguration> {
    /**
     * The position of each name is the number the when in fromJson switches on. For example, a
     * "backendPort" key yields 6 and is read by IntAdapter, so inserting a name shifts every later
     * branch.
     */
    val RESPONSE_NAMES = listOf(
        "wifiSsid",
        "wifiPassword",
        "hostname",
        "servicePassword",
        "serviceUsername",
        "backendUrl",
        "backendPort",
        "backendOcppVersion",
        "backendTlsEnabled",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PrivorioSetupConfigurationQuery.SetupConfiguration {
        var wifiSsid: String? = null
        var wifiPassword: String? = null
        var hostname: String? = null
        var servicePassword: String? = null
        var serviceUsername: String? = null
        // Only backendUrl is typed Any and decoded by AnyAdapter, so it holds whatever JSON value
        // arrives rather than a checked string.
        var backendUrl: Any? = null
        var backendPort: Int? = null
        var backendOcppVersion: String? = null
        var backendTlsEnabled: Boolean? = null

        // Keys may come in any order. For example, hostname first yields index 2 and sets
        // hostname, while the others stay null until their keys appear.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> wifiSsid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> wifiPassword = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> hostname = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> servicePassword = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> serviceUsername = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> backendUrl = AnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> backendPort = IntAdapter.fromJson(reader, customScalarAdapters)
                7 -> backendOcppVersion = StringAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter expects a JSON true or false here; the flag is kept as read, with
                // no default when it is absent.
                8 -> backendTlsEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // All nine fields are required: one absent key leaves its local null, and the matching !!
        // throws NullPointerException without naming which key was missing.
        return PrivorioSetupConfigurationQuery.SetupConfiguration(
            wifiSsid = wifiSsid!!,
            wifiPassword = wifiPassword!!,
            hostname = hostname!!,
            servicePassword = servicePassword!!,
            serviceUsername = serviceUsername!!,
            backendUrl = backendUrl!!,
            backendPort = backendPort!!,
            backendOcppVersion = backendOcppVersion!!,
            backendTlsEnabled = backendTlsEnabled!!,
        )
    }


    /**
     * Writes names and values in RESPONSE_NAMES order. The surrounding object is opened and closed
     * by the caller, such as the obj() wrapper in PrivorioSetupAdapter.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrivorioSetupConfigurationQuery.SetupConfiguration,
    ) {
        writer.name("wifiSsid")
        StringAdapter.toJson(writer, customScalarAdapters, value.wifiSsid)

        writer.name("wifiPassword")
        StringAdapter.toJson(writer, customScalarAdapters, value.wifiPassword)

        writer.name("hostname")
        StringAdapter.toJson(writer, customScalarAdapters, value.hostname)

        writer.name("servicePassword")
        StringAdapter.toJson(writer, customScalarAdapters, value.servicePassword)

        writer.name("serviceUsername")
        StringAdapter.toJson(writer, customScalarAdapters, value.serviceUsername)

        writer.name("backendUrl")
        // backendUrl is written through AnyAdapter, so its output form follows the runtime type of
        // the stored value.
        AnyAdapter.toJson(writer, customScalarAdapters, value.backendUrl)

        writer.name("backendPort")
        IntAdapter.toJson(writer, customScalarAdapters, value.backendPort)

        writer.name("backendOcppVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.backendOcppVersion)

        writer.name("backendTlsEnabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.backendTlsEnabled)
    }
}
