/*
 * Declares an open class with no members, available for subclassing.
 */
package app.util.unsigned

public open class ArrayBase
