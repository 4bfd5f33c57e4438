package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.CarAccessStateStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class CarAccessStateResponse extends
    GeneratedMessageLite<CarAccessStateResponse, CarAccessStateResponse.Builder> implements MessageLiteOrBuilder {
  public static final int CAR_ACCESS_STATE_STATUS_FIELD_NUMBER = 2;
  private static final CarAccessStateResponse DEFAULT_INSTANCE;
  private static volatile Parser<CarAccessStateResponse> PARSER;
  public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
  private CarAccessStateStatus carAccessStateStatus_;
  private ResponseStatus responseStatus_;

  static {
    DEFAULT_INSTANCE = new CarAccessStateResponse();
    GeneratedMessageLite.registerDefaultInstance(
        CarAccessStateResponse.class, DEFAULT_INSTANCE);
  }

  private CarAccessStateResponse() {
  }

  private void clearCarAccessStateStatus() {
    this.carAccessStateStatus_ = null;
  }

  private void clearResponseStatus() {
    this.responseStatus_ = null;
  }

  public static CarAccessStateResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeCarAccessStateStatus(CarAccessStateStatus carAccessStateStatus) {
    carAccessStateStatus.getClass();
    CarAccessStateStatus carAccessStateStatus2 = this.carAccessStateStatus_;
    if (carAccessStateStatus2 == null
        || carAccessStateStatus2 == CarAccessStateStatus.getDefaultInstance()) {
      this.carAccessStateStatus_ = carAccessStateStatus;
    } else {
      this.carAccessStateStatus_ = CarAccessStateStatus.newBuilder(this.carAccessStateStatus_)
          .mergeFrom(carAccessStateStatus)
          .buildPartial();
    }
  }

  private void mergeResponseStatus(ResponseStatus responseStatus) {
    responseStatus.getClass();
    ResponseStatus responseStatus2 = this.responseStatus_;
    if (responseStatus2 == null
        || responseStatus2 == ResponseStatus.getDefaultInstance()) {
      this.responseStatus_ = responseStatus;
    } else {
      this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_)
          .mergeFrom(responseStatus).buildPartial();
    }
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(
      CarAccessStateResponse carAccessStateResponse) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(carAccessStateResponse);
  }

  public static CarAccessStateResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static CarAccessStateResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static CarAccessStateResponse parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static CarAccessStateResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static CarAccessStateResponse parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static CarAccessStateResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static CarAccessStateResponse parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
  }

  public static CarAccessStateResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
  }

  public static CarAccessStateResponse parseFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static CarAccessStateResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static CarAccessStateResponse parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static CarAccessStateResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<CarAccessStateResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setCarAccessStateStatus(CarAccessStateStatus carAccessStateStatus) {
    carAccessStateStatus.getClass();
    this.carAccessStateStatus_ = carAccessStateStatus;
  }

  private void setResponseStatus(ResponseStatus responseStatus) {
    responseStatus.getClass();
    this.responseStatus_ = responseStatus;
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object o, Object o1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new CarAccessStateResponse();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        Object[] objects = new Object[]{"responseStatus_", "carAccessStateStatus_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\t\u0002\t", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<CarAccessStateResponse> parser = PARSER;
        if (parser == null) {
          synchronized (CarAccessStateResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    throw new UnsupportedOperationException();
  }

  public CarAccessStateStatus getCarAccessStateStatus() {
    CarAccessStateStatus carAccessStateStatus = this.carAccessStateStatus_;
    return carAccessStateStatus == null ? CarAccessStateStatus.getDefaultInstance()
        : carAccessStateStatus;
  }

  public ResponseStatus getResponseStatus() {
    ResponseStatus responseStatus = this.responseStatus_;
    return responseStatus == null ? ResponseStatus.getDefaultInstance() : responseStatus;
  }

  public boolean hasCarAccessStateStatus() {
    return this.carAccessStateStatus_ != null;
  }

  public boolean hasResponseStatus() {
    return this.responseStatus_ != null;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<CarAccessStateResponse,
          Builder> implements
      MessageLiteOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
}
