package com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read side of {@link DepartureTime} and its builder, as the OrBuilder lists of the messages that hold it hand it out.
 * No caller reads a field through it.
 */
public interface DepartureTimeOrBuilder extends MessageLiteOrBuilder {
}
