package com.galrebex.conncar.ota.mobcache.discovery.api;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
