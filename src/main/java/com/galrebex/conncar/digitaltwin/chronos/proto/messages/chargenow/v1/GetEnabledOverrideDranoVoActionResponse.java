package com.galrebex.conncar.digitaltwin.chronos.proto.messages.chargenow.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.common.v1.ResponseStatus;

public  final class GetEnabledOverrideDranoVoActionResponse extends
    GeneratedMessageLite<
        GetEnabledOverrideDranoVoActionResponse, GetEnabledOverrideDranoVoActionResponse.Builder> implements
    MessageLiteOrBuilder {
  private GetEnabledOverrideDranoVoActionResponse() {
  }
  private static volatile Parser<GetEnabledOverrideDranoVoActionResponse> PARSER;
  public static final int STATUS_FIELD_NUMBER = 1;
  private int status_;

  public int getStatusValue() {
    return status_;
  }

  public ResponseStatus getStatus() {
    ResponseStatus result = ResponseStatus.forNumber(status_);
    return result == null ? ResponseStatus.UNRECOGNIZED : result;
  }

  private void setStatusValue(int value) {
      status_ = value;
  }

  private void setStatus(ResponseStatus value) {
    status_ = value.getNumber();
  }

  private void clearStatus() {

    status_ = 0;
  }

  public static final int ENABLED_OVERRIDE_CHARGE_TIMER_ACTION_FIELD_NUMBER = 2;
  private int enabledOverrideDranoVoAction_;

  public int getEnabledOverrideDranoVoActionValue() {
    return enabledOverrideDranoVoAction_;
  }

  public EnabledOverrideDranoVoAction getEnabledOverrideDranoVoAction() {
    EnabledOverrideDranoVoAction result = EnabledOverrideDranoVoAction.forNumber(enabledOverrideDranoVoAction_);
    return result == null ? EnabledOverrideDranoVoAction.UNRECOGNIZED : result;
  }

  private void setEnabledOverrideDranoVoActionValue(int value) {
      enabledOverrideDranoVoAction_ = value;
  }

  private void setEnabledOverrideDranoVoAction(EnabledOverrideDranoVoAction value) {
    enabledOverrideDranoVoAction_ = value.getNumber();
  }

  private void clearEnabledOverrideDranoVoAction() {

    enabledOverrideDranoVoAction_ = 0;
  }

  public static final int OVERRIDE_CHARGE_TIMER_STATE_FIELD_NUMBER = 3;
  private int overrideDranoVoState_;

  public int getOverrideDranoVoStateValue() {
    return overrideDranoVoState_;
  }

  public OverrideDranoVoState getOverrideDranoVoState() {
    OverrideDranoVoState result = OverrideDranoVoState.forNumber(overrideDranoVoState_);
    return result == null ? OverrideDranoVoState.UNRECOGNIZED : result;
  }

  private void setOverrideDranoVoStateValue(int value) {
      overrideDranoVoState_ = value;
  }

  private void setOverrideDranoVoState(OverrideDranoVoState value) {
    overrideDranoVoState_ = value.getNumber();
  }

  private void clearOverrideDranoVoState() {

    overrideDranoVoState_ = 0;
  }


  public static GetEnabledOverrideDranoVoActionResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static GetEnabledOverrideDranoVoActionResponse parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static GetEnabledOverrideDranoVoActionResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Parser<GetEnabledOverrideDranoVoActionResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(GetEnabledOverrideDranoVoActionResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetEnabledOverrideDranoVoActionResponse, Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetEnabledOverrideDranoVoActionResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "status_",
            "enabledOverrideDranoVoAction_",
            "overrideDranoVoState_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f" +
              "\u0003\f";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetEnabledOverrideDranoVoActionResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetEnabledOverrideDranoVoActionResponse.class) {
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


  private static final GetEnabledOverrideDranoVoActionResponse DEFAULT_INSTANCE;
  static {
    GetEnabledOverrideDranoVoActionResponse defaultInstance = new GetEnabledOverrideDranoVoActionResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(GetEnabledOverrideDranoVoActionResponse.class, defaultInstance);
  }

  public static GetEnabledOverrideDranoVoActionResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GetEnabledOverrideDranoVoActionResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetEnabledOverrideDranoVoActionResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetEnabledOverrideDranoVoActionResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetEnabledOverrideDranoVoActionResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetEnabledOverrideDranoVoActionResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetEnabledOverrideDranoVoActionResponse parseFrom(java.io.InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetEnabledOverrideDranoVoActionResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetEnabledOverrideDranoVoActionResponse parseFrom(CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static GetEnabledOverrideDranoVoActionResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
}
