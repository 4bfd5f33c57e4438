/*
 * Enumerates the kinds of action button, encoded through IterableActionButtonTypeSerializer
 * instead of the default enum serializer.
 */
package com.galrebex.pushhandling.model

import kotlinx.serialization.Serializable
import serializers.IterableActionButtonTypeSerializer

@Serializable(IterableActionButtonTypeSerializer::class)
public enum class IterableActionButtonType {
    Default,
    Destructive,
    TextInput,
    Unsupported,
    /**
     * The semicolon ends the entry list, which Kotlin requires before a companion object can
     * follow.
     */
    ;

    public companion object {
        public const val USER_INPUT_BUTTON: String = "iterable_user_input_button"
        public const val USER_INPUT_RESULT: String = "iterable_user_input_result"
    }
}
