/*
 * Lets callers write StringDecoder.createStringDecoder(json) to get a JsonStringDecoder bound to
 * that Json.
 */
package app.auth

internal fun StringDecoder.Companion.createStringDecoder(json: kotlinx.serialization.json.Json): JsonStringDecoder {
    return JsonStringDecoder(json)
}
