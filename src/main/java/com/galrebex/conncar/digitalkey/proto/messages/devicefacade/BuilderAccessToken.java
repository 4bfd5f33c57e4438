package com.galrebex.conncar.digitalkey.proto.messages.devicefacade;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
