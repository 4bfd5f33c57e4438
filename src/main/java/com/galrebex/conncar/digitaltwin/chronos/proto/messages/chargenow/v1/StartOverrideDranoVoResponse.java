package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus;

public final class StartOverrideDranoVoResponse extends
    GeneratedMessageLite<
        StartOverrideDranoVoResponse, StartOverrideDranoVoResponse.Builder> implements
    MessageLiteOrBuilder {
  private StartOverrideDranoVoResponse() {
  }

  // Gives the builder access to the default instance.
  public static StartOverrideDranoVoResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;
  /**
   * @return The enum numeric value on the wire for status.
   */
  public int getStatusValue() {
    return status_;
  }
  /**
   * @param value The enum numeric value on the wire for status to set.
   */
  private void setStatusValue(int value) {
      status_ = value;
  }
  /**
   * @return The status.
   */
  public ResponseStatus getStatus() {
    ResponseStatus result = ResponseStatus.forNumber(status_);
    return result == null ? ResponseStatus.UNRECOGNIZED : result;
  }
  /**
   * @param value The status to set.
   */
  private void setStatus(ResponseStatus value) {
    status_ = value.getNumber();
    
  }
  private void clearStatus() {

    status_ = 0;
  }

  public static StartOverrideDranoVoResponse parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StartOverrideDranoVoResponse parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StartOverrideDranoVoResponse parseFrom(
          CodedInputStream data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StartOverrideDranoVoResponse parseFrom(
          CodedInputStream data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StartOverrideDranoVoResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StartOverrideDranoVoResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static StartOverrideDranoVoResponse parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static StartOverrideDranoVoResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StartOverrideDranoVoResponse parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static StartOverrideDranoVoResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static StartOverrideDranoVoResponse parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static StartOverrideDranoVoResponse parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(StartOverrideDranoVoResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        StartOverrideDranoVoResponse, Builder> implements
      MessageLiteOrBuilder {
    // The marker argument only selects this constructor.
    public Builder(BuilderAccessToken marker) {
      this();
    }

    // Construct using com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.StartOverrideDranoVoResponse.newBuilder()
    public Builder() {
      super(StartOverrideDranoVoResponse.defaultInstance());
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return switch (method) {
      case NEW_MUTABLE_INSTANCE -> new StartOverrideDranoVoResponse();
      case NEW_BUILDER -> new Builder(null);
      case BUILD_MESSAGE_INFO -> {
        Object[] objects = new java.lang.Object[] {"status_"};
        String info =
            "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\f";
        yield newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
      case GET_PARSER -> {
        Parser<StartOverrideDranoVoResponse> parser =
            PARSER;
        if (parser == null) {
          synchronized (StartOverrideDranoVoResponse.class) {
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

  private static final StartOverrideDranoVoResponse DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new StartOverrideDranoVoResponse();
    GeneratedMessageLite.registerDefaultInstance(StartOverrideDranoVoResponse.class, DEFAULT_INSTANCE);
  }

  public static StartOverrideDranoVoResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<StartOverrideDranoVoResponse> PARSER;

  public static Parser<StartOverrideDranoVoResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
