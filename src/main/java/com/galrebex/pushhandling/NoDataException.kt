/*
 * Plain exception type that carries no message or cause of its own.
 */
package com.galrebex.pushhandling

class NoDataException : Exception()
