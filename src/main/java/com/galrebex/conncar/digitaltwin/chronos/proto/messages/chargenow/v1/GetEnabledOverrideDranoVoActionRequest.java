package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.common.v1.ChronosRequest;

public  final class GetEnabledOverrideDranoVoActionRequest extends
    GeneratedMessageLite<
        GetEnabledOverrideDranoVoActionRequest, GetEnabledOverrideDranoVoActionRequest.Builder> implements
    MessageLiteOrBuilder {
  private GetEnabledOverrideDranoVoActionRequest() {
  }
  private static volatile Parser<GetEnabledOverrideDranoVoActionRequest> PARSER;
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

  private void clearRequest() {
    request_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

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

  public static GetEnabledOverrideDranoVoActionRequest parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetEnabledOverrideDranoVoActionRequest parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetEnabledOverrideDranoVoActionRequest parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<GetEnabledOverrideDranoVoActionRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetEnabledOverrideDranoVoActionRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetEnabledOverrideDranoVoActionRequest, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setRequest(ChronosRequest value) {
      copyOnWrite();
      instance.setRequest(value);
      return this;
    }

    public ChronosRequest getRequest() {
      return instance.getRequest();
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetEnabledOverrideDranoVoActionRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "request_",
          };
          java.lang.String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetEnabledOverrideDranoVoActionRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetEnabledOverrideDranoVoActionRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final GetEnabledOverrideDranoVoActionRequest DEFAULT_INSTANCE;
  static {
    GetEnabledOverrideDranoVoActionRequest defaultInstance = new GetEnabledOverrideDranoVoActionRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GetEnabledOverrideDranoVoActionRequest.class, defaultInstance);
  }

  public static GetEnabledOverrideDranoVoActionRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetEnabledOverrideDranoVoActionRequest parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetEnabledOverrideDranoVoActionRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetEnabledOverrideDranoVoActionRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetEnabledOverrideDranoVoActionRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetEnabledOverrideDranoVoActionRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetEnabledOverrideDranoVoActionRequest parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetEnabledOverrideDranoVoActionRequest parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetEnabledOverrideDranoVoActionRequest parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetEnabledOverrideDranoVoActionRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
}
