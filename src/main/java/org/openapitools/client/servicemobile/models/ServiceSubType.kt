package org.openapitools.client.servicemobile.models

import g.o.a.g_2

/**
 * Only one constant; its value matches its g_2 name exactly.
 */
enum class ServiceSubType(val value: String) {
    @g_2(name = "Package")
    PACKAGE("Package")
}
