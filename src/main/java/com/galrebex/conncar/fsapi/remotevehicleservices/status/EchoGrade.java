package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class EchoGrade extends GeneratedMessageLite<EchoGrade, EchoGrade.EchoGradeBuilder> implements MessageLiteOrBuilder {
   public static final int BREAKING_FIELD_NUMBER = 2;
   private static final EchoGrade DEFAULT_INSTANCE;
   private static volatile Parser<EchoGrade> PARSER;
   public static final int PROPULSION_FIELD_NUMBER = 1;
   private int breaking_;
   private int propulsion_;

   static {
      EchoGrade instance = new EchoGrade();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(EchoGrade.class, instance);
   }

   private EchoGrade() {
   }

   // Static entry points to the private mutators.
   public static void access$100(EchoGrade grade, int value) {
      grade.setPropulsion(value);
   }

   public static void access$200(EchoGrade grade) {
      grade.clearPropulsion();
   }

   public static void access$300(EchoGrade grade, int value) {
      grade.setBreaking(value);
   }

   public static void access$400(EchoGrade grade) {
      grade.clearBreaking();
   }

   private void clearBreaking() {
      this.breaking_ = 0;
   }

   private void clearPropulsion() {
      this.propulsion_ = 0;
   }

   public static EchoGrade getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static EchoGrade.EchoGradeBuilder newBuilder() {
      return (EchoGrade.EchoGradeBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static EchoGrade parseDelimitedFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static EchoGrade parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser<EchoGrade> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setBreaking(int value) {
      this.breaking_ = value;
   }

   private void setPropulsion(int value) {
      this.propulsion_ = value;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new EchoGrade();
         case NEW_BUILDER:
            return new EchoGrade.EchoGradeBuilder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"propulsion_", "breaking_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (EchoGrade.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public int getBreaking() {
      return this.breaking_;
   }

   public int getPropulsion() {
      return this.propulsion_;
   }

   public static EchoGrade.EchoGradeBuilder newBuilder(EchoGrade grade) {
      return (EchoGrade.EchoGradeBuilder)DEFAULT_INSTANCE.createBuilder(grade);
   }

   public static EchoGrade parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static EchoGrade parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
   }

   public static EchoGrade parseFrom(ByteString string) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
   }

   public static EchoGrade parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, extensionRegistry);
   }

   public static EchoGrade parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static EchoGrade parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
   }

   public static EchoGrade parseFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static EchoGrade parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
   }

   public static EchoGrade parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static EchoGrade parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class EchoGradeBuilder extends GeneratedMessageLite.Builder<EchoGrade, EchoGrade.EchoGradeBuilder> implements MessageLiteOrBuilder {
      public EchoGradeBuilder() {
         super(EchoGrade.DEFAULT_INSTANCE);
      }
   }
}
