/*
 * Enumerates action kinds, encoded through IterableActionTypeSerializer instead of the default
 * enum serializer.
 */
package com.galrebex.pushhandling.model

import kotlinx.serialization.Serializable
import serializers.IterableActionTypeSerializer

@Serializable(IterableActionTypeSerializer::class)
public enum class IterableActionType {
    OpenApp,
    OpenUrl,
    Unsupported,
}
