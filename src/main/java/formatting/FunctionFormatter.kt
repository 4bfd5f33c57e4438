/*
 * Formatter variant that stores a function turning a T into a string.
 */
package formatting

class FunctionFormatter<T>(val string: (T) -> String) : Formatter<T>
