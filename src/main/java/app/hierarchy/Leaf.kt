/*
 * Empty open subclass of Root, not of Base or Derived.
 */
package app.hierarchy

public open class Leaf : Root()
