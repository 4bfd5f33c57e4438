/*
 * Wraps a formatter together with a negativity predicate on T and a flag for always printing the
 * sign.
 */
package formatting

class SignedFormatter<T>(val formatter: Formatter<T>, val allSubFormatsNegative: (T) -> Boolean, val alwaysOutputSign: Boolean) : Formatter<T>
