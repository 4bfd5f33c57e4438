/*
 * Read-only view that the response message and its builder both implement, exposing one optional
 * nested ResponseInfo field; in the shown implementations getResponseInfo yields ResponseInfo's
 * default instance, not null, when hasResponseInfo is false.
 */
package com.galrebex.protobuf.fsapi.caraccess.adminusermanagement;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.galrebex.protobuf.fsapi.caraccess.common.ResponseInfo;

public  interface EndOwnershipResponseOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * @return Whether the responseInfo field is set.
   */
  boolean hasResponseInfo();
  /**
   * @return The responseInfo.
   */
  ResponseInfo getResponseInfo();

  @Override
  boolean isInitialized();
}
