package com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
