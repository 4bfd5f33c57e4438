/*
 * Empty open subclass of Base, itself left open for extension.
 */
package app.hierarchy

public open class Derived : Base()
