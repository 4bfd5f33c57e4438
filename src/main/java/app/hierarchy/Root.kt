/*
 * Empty open class with no supertype besides Any; Leaf extends it.
 */
package app.hierarchy

public open class Root
