/*
 * Read-only view shared by the status message and its builder.
 */
package com.galrebex.protobuf.fsapi.caraccess.passive;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PassiveKeyStatusOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Keeps numbers the enum lacks, which getKeyStatus reports as UNRECOGNIZED.
   */
  int getKeyStatusValue();
  KeyStatus getKeyStatus();

  @Override
  boolean isInitialized();
}
