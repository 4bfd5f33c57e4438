/*
 * Gives category names their own type, normally unboxed at runtime.
 */
package app.ralmenia.ui

@JvmInline
value class CategoryName(val value: String)
