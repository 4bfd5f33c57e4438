package org.openapitools.client.servicemobile.models

import g.o.a.g_2

/**
 * serviceMainType has no default and must be supplied; serviceSubType may be null.
 */
data class ServiceType(

    @g_2(name = "serviceMainType")
    val serviceMainType: ServiceMainType,

    @g_2(name = "serviceSubType")
    val serviceSubType: ServiceSubType? = null
)
