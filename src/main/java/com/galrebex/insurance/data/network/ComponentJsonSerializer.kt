/*
 * Turns a quote-flow JSON object into the matching ComponentDto subclass. As a Gson
 * JsonDeserializer, it reads the object's "id" string and resolves it with ComponentId.fromId. It
 * then passes the same JSON back to the context with the concrete class, so Gson fills in that
 * subclass's fields. Ids without a dedicated branch become UnknownComponentDto rather than raising
 * an error.
 */
package com.galrebex.insurance.data.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.galrebex.insurance.data.model.quoteflow.AddonsComponentDto
import com.galrebex.insurance.data.model.quoteflow.BonusComponentDto
import com.galrebex.insurance.data.model.quoteflow.CarFinanceComponentDto
import com.galrebex.insurance.data.model.quoteflow.CarMileageComponentDto
import com.galrebex.insurance.data.model.quoteflow.ComponentDto
import com.galrebex.insurance.data.model.quoteflow.ContactDetailsComponentDto
import com.galrebex.insurance.data.model.quoteflow.CoverageComponentDto
import com.galrebex.insurance.data.model.quoteflow.DisclaimerComponentDto
import com.galrebex.insurance.data.model.quoteflow.DriverMinAgeComponentDto
import com.galrebex.insurance.data.model.quoteflow.PersonIdComponentDto
import com.galrebex.insurance.data.model.quoteflow.PersonNameComponentDto
import com.galrebex.insurance.data.model.quoteflow.StartDateComponentDto
import com.galrebex.insurance.data.model.quoteflow.SummaryComponentDto
import com.galrebex.insurance.data.model.quoteflow.TermsComponentDto
import com.galrebex.insurance.data.model.quoteflow.UnknownComponentDto
import com.galrebex.insurance.domain.model.quoteflow.ComponentId
import java.lang.reflect.Type

class ComponentJsonSerializer : JsonDeserializer<ComponentDto> {
    // Picks the concrete component DTO from the "id" field of the JSON object.
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ComponentDto {
        // Both nullable parameters are checked up front. A null json or context fails with
        // IllegalArgumentException carrying these messages, and after these checks the compiler
        // treats both as non-null for the rest of the method.
        require(json != null) { "ComponentJsonSerializer: json is null" }
        require(context != null) { "ComponentJsonSerializer: context is null" }
        // The element must be a JSON object, or asJsonObject throws. It must also have an "id"
        // field: if the field is absent, get returns null and the asString call fails.
        val id = json.asJsonObject.get("id").asString
        val componentId = ComponentId.fromId(id)
        // Each branch passes the whole original element, not just the id, so every field of the
        // object reaches the concrete class. Any ComponentId outside these thirteen cases falls to
        // UnknownComponentDto.
        return when (componentId) {
            ComponentId.PersonId -> context.deserialize(json, PersonIdComponentDto::class.java)
            ComponentId.PersonName -> context.deserialize(json, PersonNameComponentDto::class.java)
            ComponentId.Disclaimer -> context.deserialize(json, DisclaimerComponentDto::class.java)
            ComponentId.CarMileage -> context.deserialize(json, CarMileageComponentDto::class.java)
            ComponentId.Bonus -> context.deserialize(json, BonusComponentDto::class.java)
            ComponentId.DriveMinAge -> context.deserialize(json, DriverMinAgeComponentDto::class.java)
            ComponentId.CarFinance -> context.deserialize(json, CarFinanceComponentDto::class.java)
            ComponentId.Coverage -> context.deserialize(json, CoverageComponentDto::class.java)
            ComponentId.Addons -> context.deserialize(json, AddonsComponentDto::class.java)
            ComponentId.Summary -> context.deserialize(json, SummaryComponentDto::class.java)
            ComponentId.ContactDetails -> context.deserialize(json, ContactDetailsComponentDto::class.java)
            ComponentId.StartDate -> context.deserialize(json, StartDateComponentDto::class.java)
            ComponentId.Terms -> context.deserialize(json, TermsComponentDto::class.java)
            else -> context.deserialize(json, UnknownComponentDto::class.java)
        }
    }
}
