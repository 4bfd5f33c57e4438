/*
 * Holds one subscription entry as Gson parses it. The id, service, name, status, start and state
 * fields are required, as is an actions map keyed by string. The usage, expiration and meta_data
 * blocks are optional. buttonLabel and actionUrl are declared var, so they can be reassigned after
 * parsing.
 */
package app.subscription.dto

import com.google.gson.annotations.SerializedName as JsonKey
import com.galrebex.subscriptions.data.model.StatusEnum

data class NaSubscriptionResponseElement (
    @JsonKey("id") val id : String,
    @JsonKey("service") val service : String,
    @JsonKey("name") val name : String,
    @JsonKey("status") val status : StatusEnum,
    @JsonKey("start") val start : String,
    @JsonKey("type") val type : String?,
    @JsonKey("usage") val usage : DataUsageDto?,
    @JsonKey("expiration") val expiration : ExpirationDto?,
    @JsonKey("meta_data") val metaData : MetaDataDto?,
    @JsonKey("actions") val actions : Map<String, ActionDto>,
    @JsonKey("state") val state : String,
    @JsonKey("buttonLabel") var buttonLabel : String?,
    @JsonKey("actionUrl") var actionUrl : String?
)
