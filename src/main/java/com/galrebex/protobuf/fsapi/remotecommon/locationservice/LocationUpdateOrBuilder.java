/*
 * Read-only accessors shared by LocationUpdate and its Builder, so callers can read the same
 * fields from a built message or one still being assembled.
 */
package com.galrebex.protobuf.fsapi.remotecommon.locationservice;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.galrebex.api.common.CommonTypes;

public interface LocationUpdateOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  int getBitmaskedTrigger();

  /**
   * Needed because getTimestamp returns the default instance when unset, so only this tells unset
   * from empty.
   */
  boolean hasTimestamp();

  CommonTypes.TimeStamp getTimestamp();

  boolean hasCoordinate();

  LocationUpdate.Coordinate getCoordinate();

  long getAltitude();

  int getHeading();

  long getSpeed();

  String getMessageId();

  ByteString
      getMessageIdBytes();

  @Override
  boolean isInitialized();
}
