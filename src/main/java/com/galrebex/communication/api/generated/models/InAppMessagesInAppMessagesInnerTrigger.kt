/*
 * Models an in-app message trigger whose type is optional and defaults to null.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class InAppMessagesInAppMessagesInnerTrigger(
    val type: Type? = null,
) {
    @Serializable
    public enum class Type(public val value: kotlin.String) {
        immediate("immediate"),
        event("event"),
        never("never"),
    }
}
