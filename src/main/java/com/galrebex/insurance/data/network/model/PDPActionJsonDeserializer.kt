/*
 * Turns a JSON object into the PDPActionDto subclass named by its "id" field. PDPActionId.fromId
 * resolves the id. Open-url and continue actions are handed back to the Gson context with their
 * concrete class, and any other id aborts deserialization.
 */
package com.galrebex.insurance.data.network.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galrebex.insurance.data.model.PDPActionContinueDto
import com.galrebex.insurance.data.model.PDPActionDto
import com.galrebex.insurance.data.model.PDPActionOpenUrlDto
import com.galrebex.insurance.domain.model.PDPActionId
import java.lang.reflect.Type

class PDPActionJsonDeserializer : JsonDeserializer<PDPActionDto> {
    // Picks the concrete action DTO from the "id" field; unknown ids are rejected.
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): PDPActionDto {
        // A null json or context fails with IllegalArgumentException, and after these checks both
        // are treated as non-null.
        require(json != null) { "PDPActionJsonSerializer: json is null" }
        require(context != null) { "PDPActionJsonSerializer: context is null" }
        val id = json.asJsonObject.get("id").asString
        val componentId = PDPActionId.fromId(id)
        // Because the lookup ignores case, an id of "OPEN_URL" still selects OpenUrl. An unmatched
        // id becomes Unknown and reaches the throwing branch, unlike components, which fall back
        // to an unknown DTO.
        return when (componentId) {
            PDPActionId.OpenUrl -> context.deserialize(json, PDPActionOpenUrlDto::class.java)
            PDPActionId.Continue -> context.deserialize(json, PDPActionContinueDto::class.java)
            else -> throw IllegalArgumentException("unknown PDP action id")
        }
    }
}
