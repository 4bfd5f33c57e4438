/*
 * Serializable description of one button that nests an ActionIcon and an Action alongside its
 * flags and text fields.
 */
package com.galrebex.push.iterable.data.model

import kotlinx.serialization.Serializable

/**
 * A missing icon or action key decodes to an empty instance rather than null.
 */
@Serializable
data class ActionButton(
    var identifier: String? = null,
    var buttonType: String? = null,
    var openApp: Boolean? = null,
    var actionIcon: ActionIcon? = ActionIcon(),
    var action: Action? = Action(),
    var inputTitle: String? = null,
    var title: String? = null,
    var requiresUnlock: Boolean? = null,
    var inputPlaceholder: String? = null
)
