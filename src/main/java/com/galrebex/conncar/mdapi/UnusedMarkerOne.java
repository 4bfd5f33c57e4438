/*
 * Declares an empty final class that has no fields or methods.
 */
package com.galrebex.conncar.mdapi;

public final class UnusedMarkerOne {}
