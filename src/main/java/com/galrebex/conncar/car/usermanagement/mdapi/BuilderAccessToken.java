package com.galrebex.conncar.car.usermanagement.mdapi;

// Marker type taken by the message builders' constructors.
public final class BuilderAccessToken {
}
