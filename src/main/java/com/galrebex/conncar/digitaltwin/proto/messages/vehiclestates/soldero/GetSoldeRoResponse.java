package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.soldero;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.soldero.SoldeRo;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetSoldeRoResponse extends GeneratedMessageLite<GetSoldeRoResponse, GetSoldeRoResponse.ResponseBuilder> implements MessageLiteOrBuilder {
   private static final GetSoldeRoResponse DEFAULT_INSTANCE;
   public static final int ENGINE_REMOTE_START_FIELD_NUMBER = 3;
   public static final int ID_FIELD_NUMBER = 1;
   private static volatile Parser<GetSoldeRoResponse> PARSER;
   public static final int VIN_FIELD_NUMBER = 2;
   private int bitField0_;
   private SoldeRo soldeRo_;
   private String id_ = "";
   private String vin_ = "";

   static {
      GetSoldeRoResponse instance = new GetSoldeRoResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(GetSoldeRoResponse.class, instance);
   }

   private GetSoldeRoResponse() {
   }

   public static GetSoldeRoResponse defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearSoldeRo() {
      this.soldeRo_ = null;
      this.bitField0_ &= -2;
   }

   private void clearId() {
      this.id_ = getDefaultInstance().getId();
   }

   private void clearVin() {
      this.vin_ = getDefaultInstance().getVin();
   }

   public static GetSoldeRoResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeSoldeRo(SoldeRo value) {
      value.getClass();
      SoldeRo current = this.soldeRo_;
      if (current != null && current != SoldeRo.getDefaultInstance()) {
         this.soldeRo_ = SoldeRo.newBuilder(this.soldeRo_).mergeFrom(value).buildPartial();
      } else {
         this.soldeRo_ = value;
      }

      this.bitField0_ |= 1;
   }

   public static GetSoldeRoResponse.ResponseBuilder newBuilder() {
      return (GetSoldeRoResponse.ResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GetSoldeRoResponse parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static GetSoldeRoResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<GetSoldeRoResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setSoldeRo(SoldeRo value) {
      value.getClass();
      this.soldeRo_ = value;
      this.bitField0_ |= 1;
   }

   private void setId(String value) {
      value.getClass();
      this.id_ = value;
   }

   private void setIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.id_ = value.toStringUtf8();
   }

   private void setVin(String value) {
      value.getClass();
      this.vin_ = value;
   }

   private void setVinBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.vin_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      case NEW_BUILDER:
         return new GetSoldeRoResponse.ResponseBuilder((BuilderAccessToken)null);
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"bitField0_", "id_", "vin_", "soldeRo_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(GetSoldeRoResponse.class) {
               parser = PARSER;
               if (parser == null) {
                  PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return parser;
      case NEW_MUTABLE_INSTANCE:
         return new GetSoldeRoResponse();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public SoldeRo getSoldeRo() {
      SoldeRo value = this.soldeRo_;
      if (value == null) {
         value = SoldeRo.getDefaultInstance();
      }

      return value;
   }

   public String getId() {
      return this.id_;
   }

   public ByteString getIdBytes() {
      return ByteString.copyFromUtf8(this.id_);
   }

   public String getVin() {
      return this.vin_;
   }

   public ByteString getVinBytes() {
      return ByteString.copyFromUtf8(this.vin_);
   }

   public boolean hasSoldeRo() {
      int bits = this.bitField0_;
      boolean present = true;
      if ((bits & 1) == 0) {
         present = false;
      }

      return present;
   }

   public static GetSoldeRoResponse.ResponseBuilder newBuilder(GetSoldeRoResponse response) {
      return (GetSoldeRoResponse.ResponseBuilder)DEFAULT_INSTANCE.createBuilder(response);
   }

   public static GetSoldeRoResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static GetSoldeRoResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static GetSoldeRoResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetSoldeRoResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetSoldeRoResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetSoldeRoResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetSoldeRoResponse parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static GetSoldeRoResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static GetSoldeRoResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetSoldeRoResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class ResponseBuilder extends GeneratedMessageLite.Builder<GetSoldeRoResponse, GetSoldeRoResponse.ResponseBuilder> implements MessageLiteOrBuilder {
      public ResponseBuilder() {
         super(GetSoldeRoResponse.defaultInstance());
      }

      // Used by dynamicMethod to create a builder.
      public ResponseBuilder(BuilderAccessToken marker) {
         this();
      }
   }
}
