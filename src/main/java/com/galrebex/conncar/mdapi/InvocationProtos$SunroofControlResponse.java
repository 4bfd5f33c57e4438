package com.galrebex.conncar.mdapi;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvocationProtos$SunroofControlResponse extends
    GeneratedMessageLite<
        InvocationProtos$SunroofControlResponse,
        InvocationProtos$SunroofControlResponse.Builder>
    implements
    MessageLiteOrBuilder {
  private InvocationProtos$SunroofControlResponse() {
  }
  private int bitField0_;
  public static final int RESPONSE_FIELD_NUMBER = 1;
  private InvocationProtos$InvocationResponse response_;

  /**
   * Default instance the builder starts from.
   */
  public static InvocationProtos$SunroofControlResponse defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }
  /**
   * @return Whether the response field is set.
   */
  public boolean hasResponse() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * @return The response.
   */
  public InvocationProtos$InvocationResponse getResponse() {
    return response_ == null ? InvocationProtos$InvocationResponse.getDefaultInstance() : response_;
  }
  private void setResponse(InvocationProtos$InvocationResponse value) {
    value.getClass();
    response_ = value;
    bitField0_ |= 1;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeResponse(InvocationProtos$InvocationResponse value) {
    value.getClass();
    if (response_ != null &&
        response_ != InvocationProtos$InvocationResponse.getDefaultInstance()) {
      response_ =
        InvocationProtos$InvocationResponse.newBuilder(response_).mergeFrom(value).buildPartial();
    } else {
      response_ = value;
    }
    bitField0_ |= 1;
  }
  private void clearResponse() {  response_ = null;
    bitField0_ = (bitField0_ & ~1);
  }

  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseFrom(
      byte[] data) {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseFrom(
      InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseDelimitedFrom(InputStream input) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse, Builder> implements
      MessageLiteOrBuilder {
    public Builder(ConstructorMarker marker) {
      this();
    }

    // Construct using com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse.newBuilder()
    public Builder() {
      super(InvocationProtos$SunroofControlResponse.defaultInstanceForBuilder());
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "response_",
          };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<InvocationProtos$SunroofControlResponse> parser = PARSER;
            if (parser == null) {
          synchronized (InvocationProtos$SunroofControlResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<InvocationProtos$SunroofControlResponse>(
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


  private static final InvocationProtos$SunroofControlResponse DEFAULT_INSTANCE;
  static {
    com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse defaultInstance
        = new com.galrebex.conncar.mdapi.InvocationProtos$SunroofControlResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      InvocationProtos$SunroofControlResponse.class, DEFAULT_INSTANCE);
  }

  public static InvocationProtos$SunroofControlResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<InvocationProtos$SunroofControlResponse> PARSER;

  public static com.google.protobuf.Parser<InvocationProtos$SunroofControlResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
