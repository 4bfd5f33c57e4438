/*
 * Declares a module-internal exception that carries no message or cause.
 */
package com.galrebex.ui.databinding

internal class ImageLoadException : Exception()
