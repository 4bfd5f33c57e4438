package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.precleaning;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
