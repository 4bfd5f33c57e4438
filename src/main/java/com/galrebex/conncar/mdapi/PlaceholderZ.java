/*
 * Declares PlaceholderZ, a final class with no fields or methods.
 */
package com.galrebex.conncar.mdapi;

public final class PlaceholderZ
{

}
