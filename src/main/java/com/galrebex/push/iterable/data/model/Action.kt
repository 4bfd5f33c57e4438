/*
 * Serializable record of an action's data, type and user input, each optional and null by default.
 */
package com.galrebex.push.iterable.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    var data: String? = null,
    var type: String? = null,
    var userInput: String? = null)
