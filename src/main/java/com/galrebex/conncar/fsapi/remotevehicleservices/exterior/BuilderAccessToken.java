package com.galrebex.conncar.fsapi.remotevehicleservices.exterior;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
