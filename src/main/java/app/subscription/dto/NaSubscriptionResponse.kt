/*
 * Gson root of the response, holding two lists, active and available, whose entries share the
 * NaSubscriptionResponseElement shape.
 */
package app.subscription.dto

import com.google.gson.annotations.SerializedName as JsonKey

data class NaSubscriptionResponse(
    @JsonKey("active") val active : List<NaSubscriptionResponseElement>,
    @JsonKey("available") val available : List<NaSubscriptionResponseElement>
)
