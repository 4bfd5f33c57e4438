package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.parkingclimatization;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
