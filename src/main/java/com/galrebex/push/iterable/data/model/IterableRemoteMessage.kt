/*
 * Models a push message's top-level fields for kotlinx.serialization, nesting ItblPayload under
 * the itbl key.
 */
package com.galrebex.push.iterable.data.model

import kotlinx.serialization.Serializable

/**
 * An absent itbl key decodes to a default ItblPayload rather than null.
 */
@Serializable
public data class IterableRemoteMessage(
    public var uri: String? = null,
    public var body: String? = null,
    public var itbl: ItblPayload? = ItblPayload(),
    public var test: String? = null,
    public var sound: String? = null,
    public var title: String? = null,
)
