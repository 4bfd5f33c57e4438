/*
 * Read-only view of a location, implemented by both Location and its Builder: timestamp,
 * coordinate, altitude, heading and speed.
 */
package com.galrebex.api.common;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LocationOrBuilder extends MessageLiteOrBuilder {
    long getAltitude();

    Location.Coordinate getCoordinate();

    @Override
    MessageLite getDefaultInstanceForType();

    int getHeading();

    long getSpeed();

    CommonTypes.TimeStamp getTimestamp();

    /**
     * When this is false, getCoordinate returns the default instance rather than null.
     */
    boolean hasCoordinate();

    boolean hasTimestamp();

    @Override
    boolean isInitialized();
}
