package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.BasicVehicleData;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf message holding a response status and basic vehicle data.
 */
public final class GetBasicVehicleDataResponse extends
    GeneratedMessageLite<
        GetBasicVehicleDataResponse, GetBasicVehicleDataResponse.Builder> implements
    MessageLiteOrBuilder{
  private GetBasicVehicleDataResponse() {
  }
  public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
  private ResponseStatus responseStatus_;
  /**
   * <pre>
   * Base response properties
   * </pre>
   */
  public boolean hasResponseStatus() {
    return responseStatus_ != null;
  }
  /**
   * <pre>
   * Base response properties
   * </pre>
   */
  public ResponseStatus getResponseStatus() {
    return responseStatus_ == null ? ResponseStatus.getDefaultInstance() : responseStatus_;
  }
  /**
   * <pre>
   * Base response properties
   * </pre>
   */
  private void setResponseStatus(ResponseStatus value) {
    value.getClass();
    responseStatus_ = value;
  }
  /**
   * <pre>
   * Base response properties
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeResponseStatus(ResponseStatus value) {
    value.getClass();
    if (responseStatus_ != null &&
        responseStatus_ != ResponseStatus.getDefaultInstance()) {
      responseStatus_ =
          ResponseStatus.newBuilder(responseStatus_).mergeFrom(value).buildPartial();
    } else {
      responseStatus_ = value;
    }
  }
  /**
   * <pre>
   * Base response properties
   * </pre>
   */
  private void clearResponseStatus() { responseStatus_ = null; }

  public static final int BASIC_VEHICLE_DATA_FIELD_NUMBER = 2;
  private BasicVehicleData basicVehicleData_;
  /**
   * <pre>
   * Basic Vehicle data
   * </pre>
   */
  public boolean hasBasicVehicleData() {
    return basicVehicleData_ != null;
  }
  /**
   * <pre>
   * Basic Vehicle data
   * </pre>
   */
  public BasicVehicleData getBasicVehicleData() {
    return basicVehicleData_ == null ? BasicVehicleData.getDefaultInstance() : basicVehicleData_;
  }
  /**
   * <pre>
   * Basic Vehicle data
   * </pre>
   */
  private void setBasicVehicleData(BasicVehicleData value) {
    value.getClass();
    basicVehicleData_ = value;
  }
  /**
   * <pre>
   * Basic Vehicle data
   * </pre>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeBasicVehicleData(BasicVehicleData value) {
    value.getClass();
    if (basicVehicleData_ != null &&
        basicVehicleData_ != BasicVehicleData.getDefaultInstance()) {
      basicVehicleData_ =
          BasicVehicleData.newBuilder(basicVehicleData_).mergeFrom(value).buildPartial();
    } else {
      basicVehicleData_ = value;
    }
  }
  /**
   * <pre>
   * Basic Vehicle data
   * </pre>
   */
  private void clearBasicVehicleData() { basicVehicleData_ = null; }

  public static GetBasicVehicleDataResponse parseFrom(
      CodedInputStream data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBasicVehicleDataResponse parseFrom(
      CodedInputStream data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBasicVehicleDataResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBasicVehicleDataResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static GetBasicVehicleDataResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetBasicVehicleDataResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetBasicVehicleDataResponse parseFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBasicVehicleDataResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetBasicVehicleDataResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBasicVehicleDataResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetBasicVehicleDataResponse parseFrom(
      ByteBuffer input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetBasicVehicleDataResponse parseFrom(
      ByteBuffer input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetBasicVehicleDataResponse prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@link GetBasicVehicleDataResponse}.
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
              GetBasicVehicleDataResponse, Builder> implements
          MessageLiteOrBuilder{
    private Builder() {
      super(DEFAULT_INSTANCE);
    }



  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetBasicVehicleDataResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "responseStatus_",
            "basicVehicleData_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetBasicVehicleDataResponse> parser = PARSER;
        if (parser == null) {
          synchronized (GetBasicVehicleDataResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<GetBasicVehicleDataResponse>(DEFAULT_INSTANCE);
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


  private static final GetBasicVehicleDataResponse DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new GetBasicVehicleDataResponse();
    GeneratedMessageLite.registerDefaultInstance(
      GetBasicVehicleDataResponse.class, DEFAULT_INSTANCE);
  }
  public static GetBasicVehicleDataResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetBasicVehicleDataResponse> PARSER;

  public static Parser<GetBasicVehicleDataResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
