package org.openapitools.client.servicemobile.models

import g.o.a.g_2

/**
 * Both flags are non-null with no defaults; callers must pass each.
 */
data class Settings(

    @g_2(name = "scheduled")
    val scheduled: Boolean,

    @g_2(name = "completed")
    val completed: Boolean

)
