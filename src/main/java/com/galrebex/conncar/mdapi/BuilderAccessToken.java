package com.galrebex.conncar.mdapi;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
