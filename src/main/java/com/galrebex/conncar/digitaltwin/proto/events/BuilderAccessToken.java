package com.galrebex.conncar.digitaltwin.proto.events;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
