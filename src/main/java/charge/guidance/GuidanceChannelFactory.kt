/*
 * Lets callers obtain a guidance channel without naming its implementation class.
 */
package charge.guidance

internal fun TormeVikGuidanceContract.Companion.createChannel():
    TormeVikGuidanceContract.GuidanceChannel = DefaultGuidanceChannel()
