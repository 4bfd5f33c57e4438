package com.galrebex.conncar.weather;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
