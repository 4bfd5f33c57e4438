/*
 * Declares a shared no-argument lambda that always returns null.
 */
package com.galrebex.mvpvm

val nullable: () -> Void? = { null }
