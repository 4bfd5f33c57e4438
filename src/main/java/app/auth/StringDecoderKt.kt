package app.auth

/**
 * The return type is the concrete JsonStringDecoder, not the StringDecoder interface.
 */
internal fun StringDecoder.Companion.createStringDecoder(json: MD.a_2): JsonStringDecoder {
    return JsonStringDecoder(json)
}
