package com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.soldero;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetSoldeRoRequest extends GeneratedMessageLite<GetSoldeRoRequest, GetSoldeRoRequest.RequestBuilder> implements MessageLiteOrBuilder {
   public static final int ID_FIELD_NUMBER = 1;
   private static final GetSoldeRoRequest DEFAULT_INSTANCE;
   private static volatile Parser<GetSoldeRoRequest> PARSER;
   public static final int VIN_FIELD_NUMBER = 2;
   private String id_ = "";
   private String vin_ = "";

   static {
      GetSoldeRoRequest instance = new GetSoldeRoRequest();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(GetSoldeRoRequest.class, instance);
   }

   private GetSoldeRoRequest() {
   }

   // Lets the builder set the VIN on its instance.
   public static void setVinOf(GetSoldeRoRequest instance, String value) {
      instance.setVin(value);
   }

   public static GetSoldeRoRequest defaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void clearId() {
      this.id_ = getDefaultInstance().getId();
   }

   private void clearVin() {
      this.vin_ = getDefaultInstance().getVin();
   }

   public static GetSoldeRoRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static GetSoldeRoRequest.RequestBuilder newBuilder() {
      return (GetSoldeRoRequest.RequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static GetSoldeRoRequest parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static GetSoldeRoRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<GetSoldeRoRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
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
         return new GetSoldeRoRequest.RequestBuilder((BuilderAccessToken)null);
      case BUILD_MESSAGE_INFO:
         Object[] fieldNames = new Object[]{"id_", "vin_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", fieldNames);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(GetSoldeRoRequest.class) {
               parser = PARSER;
               if (parser == null) {
                  PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
               }
            }
         }

         return parser;
      case NEW_MUTABLE_INSTANCE:
         return new GetSoldeRoRequest();
      default:
         throw new UnsupportedOperationException();
      }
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

   public static GetSoldeRoRequest.RequestBuilder newBuilder(GetSoldeRoRequest request) {
      return (GetSoldeRoRequest.RequestBuilder)DEFAULT_INSTANCE.createBuilder(request);
   }

   public static GetSoldeRoRequest parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static GetSoldeRoRequest parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static GetSoldeRoRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetSoldeRoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetSoldeRoRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static GetSoldeRoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static GetSoldeRoRequest parseFrom(InputStream stream) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static GetSoldeRoRequest parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static GetSoldeRoRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static GetSoldeRoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class RequestBuilder extends GeneratedMessageLite.Builder<GetSoldeRoRequest, GetSoldeRoRequest.RequestBuilder> implements MessageLiteOrBuilder {
      public RequestBuilder() {
         super(GetSoldeRoRequest.defaultInstance());
      }

      // Used by dynamicMethod to create a builder.
      public RequestBuilder(BuilderAccessToken marker) {
         this();
      }

      public String getVin() {
         return instance.getVin();
      }

      public GetSoldeRoRequest.RequestBuilder setVin(String value) {
         this.copyOnWrite();
         GetSoldeRoRequest.setVinOf(instance, value);
         return this;
      }
   }
}
