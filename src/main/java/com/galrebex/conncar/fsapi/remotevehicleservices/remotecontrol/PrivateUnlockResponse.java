package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.exterior.ZalriNia;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** <p> Response model for private unlocking </p> */
public final class PrivateUnlockResponse extends GeneratedMessageLite<PrivateUnlockResponse, PrivateUnlockResponse.Builder> implements MessageLiteOrBuilder {
  
  public static final int EXTERIOR_STATUS_FIELD_NUMBER = 2;
  public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
  private static final PrivateUnlockResponse DEFAULT_INSTANCE = new PrivateUnlockResponse();
  private static volatile Parser<PrivateUnlockResponse> PARSER;
  
  private ZalriNia zalriNia_;
  private ResponseStatus responseStatus_;
  
  private PrivateUnlockResponse() {
  }
  
  private void clearZalriNia() {
    zalriNia_ = null;
  }
  
  private void clearResponseStatus() {
    responseStatus_ = null;
  }
  
  public static PrivateUnlockResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  private void mergeZalriNia(ZalriNia value) {
    value.getClass();
    if (zalriNia_ != null && zalriNia_ != ZalriNia.getDefaultInstance()) {
      zalriNia_ = ZalriNia.newBuilder(zalriNia_).mergeFrom(value).buildPartial();
    } else {
      zalriNia_ = value;
    }
  }
  
  private void mergeResponseStatus(ResponseStatus value) {
    value.getClass();
    if (responseStatus_ != null && responseStatus_ != ResponseStatus.getDefaultInstance()) {
      responseStatus_ = ResponseStatus.newBuilder(responseStatus_).mergeFrom(value).buildPartial();
    } else {
      responseStatus_ = value;
    }
  }
  
  public static PrivateUnlockResponse.Builder newBuilder() {
    return (PrivateUnlockResponse.Builder) DEFAULT_INSTANCE.createBuilder();
  }
  
  public static PrivateUnlockResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PrivateUnlockResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }
  
  public static Parser<PrivateUnlockResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
  
  private void setZalriNia(ZalriNia value) {
    value.getClass();
    zalriNia_ = value;
  }
  
  private void setResponseStatus(ResponseStatus value) {
    value.getClass();
    responseStatus_ = value;
  }
  
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PrivateUnlockResponse();
      }
      case NEW_BUILDER: {
        return new PrivateUnlockResponse.Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "responseStatus_", "zalriNia_"
        };
        String info =
            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PrivateUnlockResponse> parser = PARSER;
        if (parser == null) {
          synchronized (PrivateUnlockResponse.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<PrivateUnlockResponse>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }
  
  public ZalriNia getZalriNia() {
    return zalriNia_ == null ? ZalriNia.getDefaultInstance() : zalriNia_;
  }
  
  public ResponseStatus getResponseStatus() {
    return responseStatus_ == null ? ResponseStatus.getDefaultInstance() : responseStatus_;
  }
  
  public boolean hasZalriNia() {
    return zalriNia_ != null;
  }
  
  public boolean hasResponseStatus() {
    return responseStatus_ != null;
  }
  
  static {
    GeneratedMessageLite.registerDefaultInstance(PrivateUnlockResponse.class, DEFAULT_INSTANCE);
  }
  
  public static PrivateUnlockResponse.Builder newBuilder(PrivateUnlockResponse prototype) {
    return (PrivateUnlockResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static PrivateUnlockResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PrivateUnlockResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }
  
  public static PrivateUnlockResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PrivateUnlockResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PrivateUnlockResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  
  public static PrivateUnlockResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static PrivateUnlockResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PrivateUnlockResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static PrivateUnlockResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  
  public static PrivateUnlockResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  
  public static final class Builder extends GeneratedMessageLite.Builder<PrivateUnlockResponse, PrivateUnlockResponse.Builder> implements MessageLiteOrBuilder {
    
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
