/*
 * Read-only view shared by the response message and its builder, so callers can read the status
 * and the five byte-string fields from either.
 */
package com.galrebex.protobuf.fsapi.caraccess.passive;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.galrebex.api.common.ResponseStatus;

public interface PassiveKeyResponseOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Needed because getResponseStatus returns the default instance when no status is set.
   */
  boolean hasResponseStatus();
  ResponseStatus getResponseStatus();

  ByteString getPakmUuid();

  ByteString getPakmBeaconId();

  ByteString getTcamBeaconId();

  ByteString getPakmHelloKey();

  ByteString getLongtermAccessKey();

  @Override
  boolean isInitialized();
}
