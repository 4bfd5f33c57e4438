package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetBatteryChargeTargetLevelRequest extends GeneratedMessageLite<GetBatteryChargeTargetLevelRequest, GetBatteryChargeTargetLevelRequest.TargetLevelRequestBuilder> implements MessageLiteOrBuilder {
  private static final GetBatteryChargeTargetLevelRequest DEFAULT_INSTANCE;
  private static volatile Parser<GetBatteryChargeTargetLevelRequest> PARSER;

  private GetBatteryChargeTargetLevelRequest() {
  }

  public static GetBatteryChargeTargetLevelRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetBatteryChargeTargetLevelRequest.TargetLevelRequestBuilder newBuilder() {
    return (GetBatteryChargeTargetLevelRequest.TargetLevelRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static GetBatteryChargeTargetLevelRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return (GetBatteryChargeTargetLevelRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetBatteryChargeTargetLevelRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTargetLevelRequest) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Parser<GetBatteryChargeTargetLevelRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override // com.google.protobuf.GeneratedMessageLite
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new GetBatteryChargeTargetLevelRequest();
      case NEW_BUILDER:
        return new TargetLevelRequestBuilder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser<GetBatteryChargeTargetLevelRequest> tmpParser = PARSER;
        if (tmpParser != null) {
          return tmpParser;
        }
        synchronized (GetBatteryChargeTargetLevelRequest.class) {
          tmpParser = PARSER;
          if (tmpParser == null) {
            GeneratedMessageLite.DefaultInstanceBasedParser<GetBatteryChargeTargetLevelRequest> tmpParser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

  public static GetBatteryChargeTargetLevelRequest.TargetLevelRequestBuilder newBuilder(GetBatteryChargeTargetLevelRequest prototype) {
    return (GetBatteryChargeTargetLevelRequest.TargetLevelRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static GetBatteryChargeTargetLevelRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return (GetBatteryChargeTargetLevelRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetBatteryChargeTargetLevelRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTargetLevelRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetBatteryChargeTargetLevelRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTargetLevelRequest) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetBatteryChargeTargetLevelRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTargetLevelRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetBatteryChargeTargetLevelRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetBatteryChargeTargetLevelRequest) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetBatteryChargeTargetLevelRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return (GetBatteryChargeTargetLevelRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetBatteryChargeTargetLevelRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTargetLevelRequest) parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetBatteryChargeTargetLevelRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTargetLevelRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetBatteryChargeTargetLevelRequest parseFrom(CodedInputStream data) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTargetLevelRequest) parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetBatteryChargeTargetLevelRequest parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (GetBatteryChargeTargetLevelRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  static {
    GetBatteryChargeTargetLevelRequest defaultInstance = new GetBatteryChargeTargetLevelRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GetBatteryChargeTargetLevelRequest.class, defaultInstance);
  }

  public static final class TargetLevelRequestBuilder extends GeneratedMessageLite.Builder<GetBatteryChargeTargetLevelRequest, TargetLevelRequestBuilder> implements MessageLiteOrBuilder {
    private TargetLevelRequestBuilder() {
      super(GetBatteryChargeTargetLevelRequest.DEFAULT_INSTANCE);
    }
  }
}
