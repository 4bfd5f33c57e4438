/*
 * Serializable data class describing one action button, pairing its button type with an optional
 * action.
 */
package com.galrebex.pushhandling.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so fields absent from the input decode as null.
 */
@Serializable
public data class IterableActionButton(
    val identifier: String? = null,
    val title: String? = null,
    val buttonType: IterableActionButtonType? = null,
    val action: IterableAction? = null,
    val openApp: Boolean? = null,
    val requiresUnlock: Boolean? = null,
    val inputTitle: String? = null,
    val inputPlaceholder: String? = null,
)
