package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class OverrideDranoVo extends
    GeneratedMessageLite<
        OverrideDranoVo, OverrideDranoVo.Builder> implements
    MessageLiteOrBuilder {
  private OverrideDranoVo() {
  }

  // Gives the builder access to the default instance.
  public static OverrideDranoVo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final int OVERRIDE_FIELD_NUMBER = 1;
  private boolean override_;
  /**
   * <code>bool override = 1;</code>
   * @return The override.
   */
  public boolean getOverride() {
    return override_;
  }
  /**
   * <code>bool override = 1;</code>
   * @param value The override to set.
   */
  private void setOverride(boolean value) {
    
    override_ = value;
  }
  /**
   * <code>bool override = 1;</code>
   */
  private void clearOverride() {

    override_ = false;
  }

  public static final int UPDATED_AT_FIELD_NUMBER = 2;
  private long updatedAt_;
  /**
   * @return The updatedAt.
   */
  public long getUpdatedAt() {
    return updatedAt_;
  }
  /**
   * @param value The updatedAt to set.
   */
  private void setUpdatedAt(long value) {
    
    updatedAt_ = value;
  }
  private void clearUpdatedAt() {

    updatedAt_ = 0L;
  }

  public static OverrideDranoVo parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OverrideDranoVo parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OverrideDranoVo parseFrom(
          CodedInputStream data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OverrideDranoVo parseFrom(
          CodedInputStream data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OverrideDranoVo parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OverrideDranoVo parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OverrideDranoVo parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OverrideDranoVo parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OverrideDranoVo parseDelimitedFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OverrideDranoVo parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OverrideDranoVo parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OverrideDranoVo parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(OverrideDranoVo prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        OverrideDranoVo, Builder> implements
      MessageLiteOrBuilder {
    // The marker argument only selects this constructor.
    public Builder(BuilderAccessToken marker) {
      this();
    }

    // Construct using com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1.OverrideDranoVo.newBuilder()
    public Builder() {
      super(OverrideDranoVo.defaultInstance());
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    return switch (method) {
      case NEW_MUTABLE_INSTANCE -> new OverrideDranoVo();
      case NEW_BUILDER -> new Builder(null);
      case BUILD_MESSAGE_INFO -> {
        Object[] objects = new java.lang.Object[] {"override_", "updatedAt_"};
        String info =
            "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0007\u0002\u0003";
        yield newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
      case GET_PARSER -> {
        Parser<OverrideDranoVo> parser =
            PARSER;
        if (parser == null) {
          synchronized (OverrideDranoVo.class) {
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

  private static final OverrideDranoVo DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OverrideDranoVo();
    GeneratedMessageLite.registerDefaultInstance(OverrideDranoVo.class, DEFAULT_INSTANCE);
  }

  public static OverrideDranoVo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OverrideDranoVo> PARSER;

  public static Parser<OverrideDranoVo> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
