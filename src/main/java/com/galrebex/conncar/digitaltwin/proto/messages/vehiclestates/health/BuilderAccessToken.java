package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
