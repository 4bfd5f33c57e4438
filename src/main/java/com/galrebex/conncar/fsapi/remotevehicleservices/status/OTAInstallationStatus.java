package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final  class OTAInstallationStatus extends
    GeneratedMessageLite<
        OTAInstallationStatus, OTAInstallationStatus.OTAInstallationStatusBuilder> implements
    MessageLiteOrBuilder {
  private OTAInstallationStatus() {
  }
  public static final int OTA_INSTALLATION_STATUS_FIELD_NUMBER = 1;
  private int otaInstallationStatus_;
  /**
   * @return The enum numeric value on the wire for otaInstallationStatus.
   */
  public int getOtaInstallationStatusValue() {
    return otaInstallationStatus_;
  }
  /**
   * @return The otaInstallationStatus.
   */
  public OTAInstallationStatusValue getOtaInstallationStatus() {
    OTAInstallationStatusValue result = OTAInstallationStatusValue.forNumber(otaInstallationStatus_);
    return result == null ? OTAInstallationStatusValue.UNRECOGNIZED : result;
  }
  /**
   * @param value The enum numeric value on the wire for otaInstallationStatus to set.
   */
  private void setOtaInstallationStatusValue(int value) {
    otaInstallationStatus_ = value;
  }
  /**
   * @param value The otaInstallationStatus to set.
   */
  private void setOtaInstallationStatus(OTAInstallationStatusValue value) {
    otaInstallationStatus_ = value.getNumber();
  }
  private void clearOtaInstallationStatus() {
    otaInstallationStatus_ = 0;
  }

  public static OTAInstallationStatus parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OTAInstallationStatus parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OTAInstallationStatus parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OTAInstallationStatus parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OTAInstallationStatus parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OTAInstallationStatus parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OTAInstallationStatus parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static OTAInstallationStatus parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static OTAInstallationStatus parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static OTAInstallationStatus parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static OTAInstallationStatus parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static OTAInstallationStatus parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static OTAInstallationStatusBuilder newBuilder() {
    return (OTAInstallationStatusBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static OTAInstallationStatusBuilder newBuilder(OTAInstallationStatus prototype) {
    return (OTAInstallationStatusBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class OTAInstallationStatusBuilder extends
      GeneratedMessageLite.Builder<
          OTAInstallationStatus, OTAInstallationStatusBuilder> implements
      MessageLiteOrBuilder {
    public OTAInstallationStatusBuilder() {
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
        return new OTAInstallationStatus();
      }
      case NEW_BUILDER: {
        return new OTAInstallationStatusBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "otaInstallationStatus_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<OTAInstallationStatus> parser = PARSER;
        if (parser == null) {
          synchronized (OTAInstallationStatus.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<OTAInstallationStatus>(DEFAULT_INSTANCE);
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


  private static final OTAInstallationStatus DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new OTAInstallationStatus();
    GeneratedMessageLite.registerDefaultInstance(
      OTAInstallationStatus.class, DEFAULT_INSTANCE);
  }

  public static OTAInstallationStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<OTAInstallationStatus> PARSER;

  public static Parser<OTAInstallationStatus> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
