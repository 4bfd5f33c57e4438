/*
 * Read view shared by RemoveDeviceSelfRequest and its Builder; with no fields, it only redeclares
 * base members.
 */
package com.galrebex.protobuf.fsapi.caraccess.userselfmanagement;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  interface RemoveDeviceSelfRequestOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
