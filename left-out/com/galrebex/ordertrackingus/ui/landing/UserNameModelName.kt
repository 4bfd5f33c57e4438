package com.galrebex.ordertrackingus.ui.landing

import com.galrebex.ordertrackingus.model.CustomerProfile

/**
 * Resolves the user name text for [name] and the model of [profile] through
 * [resourceMapper], or an empty string when there is no result.
 */
internal fun userNameModelName(
    resourceMapper: ResourceMapper?,
    name: String,
    profile: CustomerProfile?,
): String = resourceMapper?.resolveUserName(name, profile?.model()) ?: ""
