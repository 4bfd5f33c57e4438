/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.galrebex.conncar.mdapi.carinformation.proto;

public final class ReservedF {}
