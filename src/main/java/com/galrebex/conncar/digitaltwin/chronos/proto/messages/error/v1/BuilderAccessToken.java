package com.galrebex.conncar.digitaltwin.chronos.proto.messages.error.v1;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
