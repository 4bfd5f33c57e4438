package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetBatteryChargeTorraVikResponse extends GeneratedMessageLite<GetBatteryChargeTorraVikResponse, GetBatteryChargeTorraVikResponse.TorraVikResponseBuilder> implements MessageLiteOrBuilder {
  public static final int BATTERY_CHARGE_AMPERAGE_LIMIT_FIELD_NUMBER = 2;
  private static final GetBatteryChargeTorraVikResponse DEFAULT_INSTANCE;
  private static volatile Parser<GetBatteryChargeTorraVikResponse> PARSER;
  public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
  private int batteryChargeTorraVik_;
  private ResponseStatus responseStatus_;

  private GetBatteryChargeTorraVikResponse() {
  }

  private void clearBatteryChargeTorraVik() {
    this.batteryChargeTorraVik_ = 0;
  }

  private void clearResponseStatus() {
    this.responseStatus_ = null;
  }

  public static GetBatteryChargeTorraVikResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeResponseStatus(ResponseStatus responseStatus) {
    responseStatus.getClass();
    ResponseStatus responseStatus2 = this.responseStatus_;
    if (responseStatus2 != null && responseStatus2 != ResponseStatus.getDefaultInstance()) {
      this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(responseStatus).buildPartial();
    } else {
      this.responseStatus_ = responseStatus;
    }
  }

  public static GetBatteryChargeTorraVikResponse.TorraVikResponseBuilder newBuilder() {
    return (GetBatteryChargeTorraVikResponse.TorraVikResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static GetBatteryChargeTorraVikResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return (GetBatteryChargeTorraVikResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetBatteryChargeTorraVikResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTorraVikResponse) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<GetBatteryChargeTorraVikResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setBatteryChargeTorraVik(int i) {
    this.batteryChargeTorraVik_ = i;
  }

  private void setResponseStatus(ResponseStatus responseStatus) {
    responseStatus.getClass();
    this.responseStatus_ = responseStatus;
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GetBatteryChargeTorraVikResponse();
      case NEW_BUILDER:
        return new TorraVikResponseBuilder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u000b", new Object[]{"responseStatus_", "batteryChargeTorraVik_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<GetBatteryChargeTorraVikResponse> tmpParser = PARSER;
        if (tmpParser != null) {
          return tmpParser;
        }
        synchronized (GetBatteryChargeTorraVikResponse.class) {
          tmpParser = PARSER;
          if (tmpParser == null) {
            GeneratedMessageLite.DefaultInstanceBasedParser<GetBatteryChargeTorraVikResponse> tmpParser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            PARSER = tmpParser2;
            return tmpParser2;
          }
        }
        return tmpParser;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public int getBatteryChargeTorraVik() {
    return this.batteryChargeTorraVik_;
  }

  public ResponseStatus getResponseStatus() {
    ResponseStatus responseStatus = this.responseStatus_;
    return responseStatus == null ? ResponseStatus.getDefaultInstance() : responseStatus;
  }

  public boolean hasResponseStatus() {
    return this.responseStatus_ != null;
  }

  public static GetBatteryChargeTorraVikResponse.TorraVikResponseBuilder newBuilder(GetBatteryChargeTorraVikResponse prototype) {
    return (GetBatteryChargeTorraVikResponse.TorraVikResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetBatteryChargeTorraVikResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (GetBatteryChargeTorraVikResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetBatteryChargeTorraVikResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTorraVikResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetBatteryChargeTorraVikResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTorraVikResponse) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetBatteryChargeTorraVikResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTorraVikResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetBatteryChargeTorraVikResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetBatteryChargeTorraVikResponse) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetBatteryChargeTorraVikResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetBatteryChargeTorraVikResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetBatteryChargeTorraVikResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTorraVikResponse) parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetBatteryChargeTorraVikResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTorraVikResponse) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetBatteryChargeTorraVikResponse parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTorraVikResponse) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetBatteryChargeTorraVikResponse parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTorraVikResponse) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  static {
    GetBatteryChargeTorraVikResponse defaultInstance = new GetBatteryChargeTorraVikResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GetBatteryChargeTorraVikResponse.class, defaultInstance);
  }

  public static final class TorraVikResponseBuilder extends GeneratedMessageLite.Builder<GetBatteryChargeTorraVikResponse, TorraVikResponseBuilder> implements MessageLiteOrBuilder {
    private TorraVikResponseBuilder() {
      super(GetBatteryChargeTorraVikResponse.DEFAULT_INSTANCE);
    }
  }
}
