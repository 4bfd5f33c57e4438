package com.galrebex.conncar.car.usermanagement.mdapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AcceptInvitationRequest extends
    GeneratedMessageLite<
        AcceptInvitationRequest, AcceptInvitationRequest.Builder> implements
    MessageLiteOrBuilder {
  private AcceptInvitationRequest() {
    invitationCode_ = "";
  }
  public static final int INVITATION_CODE_FIELD_NUMBER = 1;
  private String invitationCode_;
  /**
   * <code>string invitation_code = 1;</code>
   */
  public String getInvitationCode() {
    return invitationCode_;
  }
  /**
   * <code>string invitation_code = 1;</code>
   */
  public ByteString
      getInvitationCodeBytes() {
    return ByteString.copyFromUtf8(invitationCode_);
  }
  /**
   * <code>string invitation_code = 1;</code>
   * @param value The invitationCode to set.
   */
  private void setInvitationCode(
      String value) {
    value.getClass();

    invitationCode_ = value;
  }
  /**
   * <code>string invitation_code = 1;</code>
   */
  private void clearInvitationCode() {
    invitationCode_ = getDefaultInstance().getInvitationCode();
  }
  /**
   * <code>string invitation_code = 1;</code>
   * @param value The bytes for invitationCode to set.
   */
  private void setInvitationCodeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    invitationCode_ = value.toStringUtf8();

  }

  public static AcceptInvitationRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AcceptInvitationRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AcceptInvitationRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AcceptInvitationRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AcceptInvitationRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AcceptInvitationRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AcceptInvitationRequest parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AcceptInvitationRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AcceptInvitationRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AcceptInvitationRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AcceptInvitationRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AcceptInvitationRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AcceptInvitationRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          AcceptInvitationRequest, Builder> implements
      MessageLiteOrBuilder {
    // Construct using AcceptInvitationRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    public String getInvitationCode() {
        return instance.getInvitationCode();
    }


    /**
     * <code>string invitation_code = 1;</code>
     * @param value The invitationCode to set.
     * @return This builder for chaining.
     */
    public Builder setInvitationCode(
        String value) {
      copyOnWrite();
      instance.setInvitationCode(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AcceptInvitationRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "invitationCode_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AcceptInvitationRequest> parser = PARSER;
        if (parser == null) {
          synchronized (AcceptInvitationRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  private static final AcceptInvitationRequest DEFAULT_INSTANCE;
  static {
    AcceptInvitationRequest defaultInstance = new AcceptInvitationRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      AcceptInvitationRequest.class, defaultInstance);
  }

  public static AcceptInvitationRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AcceptInvitationRequest> PARSER;

  public static Parser<AcceptInvitationRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
