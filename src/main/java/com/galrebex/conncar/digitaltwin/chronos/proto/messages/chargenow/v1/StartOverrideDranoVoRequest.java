package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

public final class StartOverrideDranoVoRequest extends
    GeneratedMessageLite<
        StartOverrideDranoVoRequest, StartOverrideDranoVoRequest.Builder> implements
    MessageLiteOrBuilder {
  private StartOverrideDranoVoRequest() {
  }

  // Lets the builder set the request on its instance.
  public static void applyRequest(StartOverrideDranoVoRequest message, ChronosRequest request) {
    message.setRequest(request);
  }

  // Gives the builder access to the default instance.
  public static StartOverrideDranoVoRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private int bitField0_;
  public static final int REQUEST_FIELD_NUMBER = 1;
  private ChronosRequest request_;
  public boolean hasRequest() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  public ChronosRequest getRequest() {
    return request_ == null ? ChronosRequest.getDefaultInstance() : request_;
  }
  private void setRequest(ChronosRequest value) {
    value.getClass();
  request_ = value;
    bitField0_ |= 0x00000001;
    }
  @SuppressWarnings("ReferenceEquality")
  private void mergeRequest(ChronosRequest value) {
    value.getClass();
  if (request_ != null &&
        request_ != ChronosRequest.getDefaultInstance()) {
      request_ =
        ChronosRequest.newBuilder(request_).mergeFrom(value).buildPartial();
    } else {
      request_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearRequest() {  request_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static StartOverrideDranoVoRequest parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StartOverrideDranoVoRequest parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StartOverrideDranoVoRequest parseFrom(
          CodedInputStream data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StartOverrideDranoVoRequest parseFrom(
          CodedInputStream data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StartOverrideDranoVoRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StartOverrideDranoVoRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StartOverrideDranoVoRequest parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StartOverrideDranoVoRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StartOverrideDranoVoRequest parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StartOverrideDranoVoRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StartOverrideDranoVoRequest parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StartOverrideDranoVoRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StartOverrideDranoVoRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StartOverrideDranoVoRequest, Builder> implements
      MessageLiteOrBuilder {
    // The marker argument only selects this constructor.
    public Builder(BuilderAccessToken marker) {
      this();
    }

  public Builder setRequest(ChronosRequest value) {
    copyOnWrite();
    StartOverrideDranoVoRequest.applyRequest(instance, value);
    return this;
  }

    // Construct using com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoRequest.newBuilder()
    public Builder() {
      super(StartOverrideDranoVoRequest.defaultInstance());
    }

    public ChronosRequest getRequest() {
        return instance.getRequest();
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return switch (method) {
      case NEW_MUTABLE_INSTANCE -> new StartOverrideDranoVoRequest();
      case NEW_BUILDER -> new Builder(null);
      case BUILD_MESSAGE_INFO -> {
        Object[] objects = new java.lang.Object[] {"bitField0_", "request_"};
        String info =
            "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0";
        yield newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
      case GET_PARSER -> {
        Parser<StartOverrideDranoVoRequest> parser =
            PARSER;
        if (parser == null) {
          synchronized (StartOverrideDranoVoRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        yield parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED -> null;
      default -> throw new UnsupportedOperationException();
    };
  }

  private static final StartOverrideDranoVoRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StartOverrideDranoVoRequest();
    GeneratedMessageLite.registerDefaultInstance(StartOverrideDranoVoRequest.class, DEFAULT_INSTANCE);
  }

  public static StartOverrideDranoVoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StartOverrideDranoVoRequest> PARSER;

  public static Parser<StartOverrideDranoVoRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
