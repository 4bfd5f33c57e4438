package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.battery;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
