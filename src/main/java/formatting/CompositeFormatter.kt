/*
 * Formatter variant that only stores a list of child formatters.
 */
package formatting

class CompositeFormatter<T>(val formatters: List<Formatter<T>>) : Formatter<T>
