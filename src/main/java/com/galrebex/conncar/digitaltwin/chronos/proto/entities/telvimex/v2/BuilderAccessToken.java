package com.galrebex.conncar.digitaltwin.chronos.proto.entities.telvimex.v2;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
