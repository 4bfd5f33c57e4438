/*
 * Empty open class that Derived extends, separate from the Root chain.
 */
package app.hierarchy

public open class Base
