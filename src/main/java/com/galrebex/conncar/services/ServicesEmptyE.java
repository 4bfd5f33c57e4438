/*
 * Declares an empty final class with no fields or methods, only the implicit constructor.
 */
package com.galrebex.conncar.services;

public final class ServicesEmptyE {
}
