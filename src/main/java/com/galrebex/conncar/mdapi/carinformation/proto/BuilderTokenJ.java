/*
 * Empty marker type: passing a null BuilderTokenJ selects UpdatePreferencesResponse.Builder's
 * token constructor, which simply delegates to the no-arg one.
 */
package com.galrebex.conncar.mdapi.carinformation.proto;

public final class BuilderTokenJ {}
