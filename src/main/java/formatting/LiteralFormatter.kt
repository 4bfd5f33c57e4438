/*
 * Formatter variant that stores a fixed string that does not depend on T.
 */
package formatting

class LiteralFormatter<T>(val string: String) : Formatter<T>
