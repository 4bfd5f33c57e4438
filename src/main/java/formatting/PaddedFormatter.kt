/*
 * Formatter variant that wraps another formatter together with an Int padding value.
 */
package formatting

class PaddedFormatter<T>(val formatter: Formatter<T>, val padding: Int) : Formatter<T>
