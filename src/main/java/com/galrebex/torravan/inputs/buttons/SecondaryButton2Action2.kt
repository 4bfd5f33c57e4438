/*
 * Singleton no-argument action whose invoke does nothing when called.
 */
package com.galrebex.torravan.inputs.buttons

internal object SecondaryButton2Action2 : () -> Unit {
  override operator fun invoke() {}
}
