/*
 * Converts between JSON objects and NetworkEmbeddedServiceConfig. When reading, each key is
 * matched against a fixed name table, its value goes to a type adapter, and the result is held in
 * a nullable local. Once the object closes, name, deploymentType and forms must be present, while
 * the two optional sections stay null if they are absent. When writing, all five keys are always
 * emitted in the same order, and the optional sections pass through their nullable adapters.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class NetworkEmbeddedServiceConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkEmbeddedServiceConfig>() {
    /**
     * The position of each name here is its branch number in fromJson, so the order of the names
     * must match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "name", "deploymentType", "forms", "termsAndConditions", "choiceListConfig")

    /**
     * The same adapter is used for both name and deploymentType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi picks an adapter for
     * List<NetworkPreChatConfiguration> and not for a raw List.
     */
    private val listOfNetworkPreChatConfigurationAdapter:
            JsonAdapter<List<NetworkPreChatConfiguration>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    NetworkPreChatConfiguration::class.java), emptySet(), "forms")

    private val nullableNetworkTermsAndConditionsAdapter: JsonAdapter<NetworkTermsAndConditions?> =
            moshi.adapter(NetworkTermsAndConditions::class.java, emptySet(), "termsAndConditions")

    private val nullableNetworkChoiceListConfigurationAdapter:
            JsonAdapter<NetworkChoiceListConfiguration?> =
            moshi.adapter(NetworkChoiceListConfiguration::class.java, emptySet(), "choiceListConfig")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NetworkEmbeddedServiceConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): NetworkEmbeddedServiceConfig {
        var name: String? = null
        var deploymentType: String? = null
        var forms: List<NetworkPreChatConfiguration>? = null
        var termsAndConditions: NetworkTermsAndConditions? = null
        var choiceListConfig: NetworkChoiceListConfiguration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their whole values are skipped, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> deploymentType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("deploymentType", "deploymentType", reader)
                // An empty array is accepted here, and only a null or a missing key fails.
                2 -> forms = listOfNetworkPreChatConfigurationAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("forms", "forms", reader)
                // No null check is made, so "termsAndConditions": null and a missing key both end
                // as null; choiceListConfig works the same way.
                3 -> termsAndConditions = nullableNetworkTermsAndConditionsAdapter.fromJson(reader)
                4 -> choiceListConfig =
                        nullableNetworkChoiceListConfigurationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"name":"n","deploymentType":"d","forms":[]} builds a config with both
        // optional sections null, but dropping "forms" throws here.
        return NetworkEmbeddedServiceConfig(
            name = name ?: throw
            Util.missingProperty("name", "name", reader),
            deploymentType = deploymentType ?: throw
            Util.missingProperty("deploymentType", "deploymentType", reader),
            forms = forms ?: throw
            Util.missingProperty("forms", "forms", reader),
            termsAndConditions = termsAndConditions,
            choiceListConfig = choiceListConfig
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkEmbeddedServiceConfig?) {
        // A null can't be written as an object, so callers writing an optional config must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("deploymentType")
        stringAdapter.toJson(writer, value.deploymentType)
        writer.name("forms")
        listOfNetworkPreChatConfigurationAdapter.toJson(writer, value.forms)
        writer.name("termsAndConditions")
        // For a null section the adapter emits a JSON null, and whether the key then appears
        // depends on the writer's serializeNulls setting.
        nullableNetworkTermsAndConditionsAdapter.toJson(writer, value.termsAndConditions)
        writer.name("choiceListConfig")
        nullableNetworkChoiceListConfigurationAdapter.toJson(writer, value.choiceListConfig)
        writer.endObject()
    }
}
