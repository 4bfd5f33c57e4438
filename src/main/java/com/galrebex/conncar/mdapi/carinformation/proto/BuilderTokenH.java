/*
 * Empty marker type: passing a null BuilderTokenH selects UpdatePreferencesRequest.Builder's token
 * constructor, which simply delegates to the no-arg one.
 */
package com.galrebex.conncar.mdapi.carinformation.proto;

public final class BuilderTokenH {}
