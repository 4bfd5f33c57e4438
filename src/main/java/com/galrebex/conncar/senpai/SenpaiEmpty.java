/*
 * Declares an empty final class with no fields or methods, only the implicit constructor.
 */
package com.galrebex.conncar.senpai;

public final class SenpaiEmpty {

}
