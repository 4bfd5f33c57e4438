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

public final class CarLockResponse extends
    GeneratedMessageLite<CarLockResponse, CarLockResponse.CarLockResponseBuilder> implements
    MessageLiteOrBuilder {
  private CarLockResponse() {
  }
  public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
  private ResponseStatus responseStatus_;
  public boolean hasResponseStatus() {
    return responseStatus_ != null;
  }
  public ResponseStatus getResponseStatus() {
    return responseStatus_ == null ? ResponseStatus.getDefaultInstance() : responseStatus_;
  }
  private void setResponseStatus(ResponseStatus value) {
      value.getClass();
  responseStatus_ = value;
    
    }
  /**
   * Merges {@code value} into the current status, or replaces it when unset or default.
   */
  private void mergeResponseStatus(ResponseStatus value) {
    value.getClass();
  if (responseStatus_ != null &&
        responseStatus_ != ResponseStatus.getDefaultInstance()) {
      responseStatus_ =
        ResponseStatus.newBuilder(responseStatus_).mergeFrom(value).buildPartial();
    } else {
      responseStatus_ = value;
    }
    
  }
  private void clearResponseStatus() {  responseStatus_ = null;
    
  }
  
  public static final int EXTERIOR_STATUS_FIELD_NUMBER = 2;
  private ZalriNia zalriNia_;
  public boolean hasZalriNia() {
    return zalriNia_ != null;
  }
  public ZalriNia getZalriNia() {
    return zalriNia_ == null ? ZalriNia.getDefaultInstance() : zalriNia_;
  }
  private void setZalriNia(ZalriNia value) {
      value.getClass();
  zalriNia_ = value;
    
    }
  /**
   * Merges {@code value} into the current status, or replaces it when unset or default.
   */
  @SuppressWarnings({"unused","dereference"})
  private void mergeZalriNia(ZalriNia value) {
    value.getClass();
  if (zalriNia_ != null &&
        zalriNia_ != ZalriNia.getDefaultInstance()) {
      zalriNia_ =
        ZalriNia.newBuilder(zalriNia_).mergeFrom(value).buildPartial();
    } else {
      zalriNia_ = value;
    }
    
  }
  private void clearZalriNia() {  zalriNia_ = null;
    
  }
  
  public static CarLockResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarLockResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CarLockResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarLockResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CarLockResponse parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CarLockResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CarLockResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CarLockResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CarLockResponse parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CarLockResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CarLockResponse parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CarLockResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  
  public static CarLockResponse.CarLockResponseBuilder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static CarLockResponse.CarLockResponseBuilder newBuilder(CarLockResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  
  public static final class CarLockResponseBuilder extends
      GeneratedMessageLite.Builder<
        CarLockResponse, CarLockResponse.CarLockResponseBuilder>
        implements
      MessageLiteOrBuilder {
    public CarLockResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new CarLockResponse();
      }
      case NEW_BUILDER: {
        return new CarLockResponse.CarLockResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in the order the encoded schema string refers to them
          Object[] objects = new Object[] {
            "responseStatus_",
            "zalriNia_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily create the shared parser with double-checked locking
        Parser<CarLockResponse> parser = PARSER;
        if (parser == null) {
          synchronized (CarLockResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CarLockResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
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
  
  
  private static final CarLockResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CarLockResponse();
    GeneratedMessageLite.registerDefaultInstance(CarLockResponse.class, DEFAULT_INSTANCE);
  }
  
  public static CarLockResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  private static volatile Parser<CarLockResponse> PARSER;
  
  public static Parser<CarLockResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
