/*
 * Names the tracer families that span creation can select from.
 */
package com.galrebex.observability.traces.domain

enum class TracerType {
    VCA,
    RPC,
    HTTP
}
