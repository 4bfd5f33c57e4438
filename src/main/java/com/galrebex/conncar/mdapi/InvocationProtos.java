package com.galrebex.conncar.mdapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InvocationProtos {
    private InvocationProtos() {}

    public static final class EngineStartRequest extends
            GeneratedMessageLite<InvocationProtos.EngineStartRequest, InvocationProtos.EngineStartRequest.EngineStartRequestBuilder> implements
            MessageLiteOrBuilder {
        private static final InvocationProtos.EngineStartRequest DEFAULT_INSTANCE;
        private static volatile Parser<InvocationProtos.EngineStartRequest> PARSER;
        public static final int REQUEST_FIELD_NUMBER = 1;
        public static final int RUNTIME_MINUTES_FIELD_NUMBER = 3;
        public static final int START_FIELD_NUMBER = 2;
        private int bitField0_;
        private InvocationProtos.InvocationRequest request_;
        private int runtimeMinutes_;
        private boolean start_;

        static {
            InvocationProtos.EngineStartRequest instance = new InvocationProtos.EngineStartRequest();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.EngineStartRequest.class, instance);
        }

        private EngineStartRequest() {
        }

        public static void applyRequest(InvocationProtos.EngineStartRequest message, InvocationProtos.InvocationRequest request) {
            message.setRequest(request);
        }

        public static void applyRuntimeMinutes(InvocationProtos.EngineStartRequest message, int runtimeMinutes) {
            message.setRuntimeMinutes(runtimeMinutes);
        }

        public static void applyStart(InvocationProtos.EngineStartRequest message, boolean start) {
            message.setStart(start);
        }

        private void clearRequest() {
            this.request_ = null;
            this.bitField0_ &= -2;
        }

        private void clearRuntimeMinutes() {
            this.runtimeMinutes_ = 0;
        }

        private void clearStart() {
            this.start_ = false;
        }

        public static InvocationProtos.EngineStartRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InvocationProtos.EngineStartRequest getDefaultInstance() {
            return InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE;
        }

        private void mergeRequest(InvocationProtos.InvocationRequest request) {
            request.getClass();
            InvocationProtos.InvocationRequest current = this.request_;
            if(current != null && current != InvocationProtos.InvocationRequest.getDefaultInstance()) {
                this.request_ = InvocationProtos.InvocationRequest.newBuilder(this.request_).mergeFrom(request).buildPartial();
            }
            else {
                this.request_ = request;
            }
            this.bitField0_ |= 1;
        }

        public static InvocationProtos.EngineStartRequest.EngineStartRequestBuilder newBuilder() {
            return (InvocationProtos.EngineStartRequest.EngineStartRequestBuilder)InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationProtos.EngineStartRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.EngineStartRequest parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, buffer);
        }

        public static Parser<InvocationProtos.EngineStartRequest> parser() {
            return InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE.getParserForType();
        }

        private void setRequest(InvocationProtos.InvocationRequest request) {
            request.getClass();
            this.request_ = request;
            this.bitField0_ |= 1;
        }

        private void setRuntimeMinutes(int runtimeMinutes) {
            this.runtimeMinutes_ = runtimeMinutes;
        }

        private void setStart(boolean start) {
            this.start_ = start;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InvocationProtos.EngineStartRequest();
                }
                case NEW_BUILDER: {
                    return new InvocationProtos.EngineStartRequest.EngineStartRequestBuilder(null);
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003\u000b", new Object[]{"bitField0_", "request_", "start_", "runtimeMinutes_"});
                }
                case GET_DEFAULT_INSTANCE: {
                    return InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = InvocationProtos.EngineStartRequest.PARSER;
                    if(parser == null) {
                        Class lock = InvocationProtos.EngineStartRequest.class;
                        synchronized(lock) {
                            parser = InvocationProtos.EngineStartRequest.PARSER;
                            if(parser == null) {
                                DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE);
                                InvocationProtos.EngineStartRequest.PARSER = newParser;
                                parser = newParser;
                            }
                            return parser;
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
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public InvocationProtos.InvocationRequest getRequest() {
            InvocationProtos.InvocationRequest request = this.request_;
            return request == null ? InvocationProtos.InvocationRequest.getDefaultInstance() : request;
        }

        public int getRuntimeMinutes() {
            return this.runtimeMinutes_;
        }

        public boolean getStart() {
            return this.start_;
        }

        public boolean hasRequest() {
            return (this.bitField0_ & 1) != 0;
        }

        public static InvocationProtos.EngineStartRequest.EngineStartRequestBuilder newBuilder(InvocationProtos.EngineStartRequest prototype) {
            return (InvocationProtos.EngineStartRequest.EngineStartRequestBuilder)InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InvocationProtos.EngineStartRequest parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.EngineStartRequest parseFrom(ByteBuffer buffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static InvocationProtos.EngineStartRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.EngineStartRequest parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.EngineStartRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.EngineStartRequest parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.EngineStartRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.EngineStartRequest parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.EngineStartRequest parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.EngineStartRequest parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartRequest.DEFAULT_INSTANCE, input, extensionRegistry);
        }


        public static final class EngineStartRequestBuilder extends GeneratedMessageLite.Builder<InvocationProtos.EngineStartRequest, InvocationProtos.EngineStartRequest.EngineStartRequestBuilder> implements 
        MessageLiteOrBuilder {
            public EngineStartRequestBuilder() {
                super(InvocationProtos.EngineStartRequest.defaultInstance());
            }

            public EngineStartRequestBuilder(ConstructorAccess access) {
                this();
            }

            public InvocationProtos.InvocationRequest getRequest() {
                return this.instance.getRequest();
            }

            public int getRuntimeMinutes() {
                return this.instance.getRuntimeMinutes();
            }

            public boolean getStart() {
                return this.instance.getStart();
            }

            public EngineStartRequestBuilder setRequest(InvocationProtos.InvocationRequest request) {
                this.copyOnWrite();
                InvocationProtos.EngineStartRequest.applyRequest(this.instance, request);
                return this;
            }

            public EngineStartRequestBuilder setRuntimeMinutes(int runtimeMinutes) {
                this.copyOnWrite();
                InvocationProtos.EngineStartRequest.applyRuntimeMinutes(this.instance, runtimeMinutes);
                return this;
            }

            public EngineStartRequestBuilder setStart(boolean start) {
                this.copyOnWrite();
                InvocationProtos.EngineStartRequest.applyStart(this.instance, start);
                return this;
            }
        }

    }

    public static final class EngineStartResponse extends GeneratedMessageLite<InvocationProtos.EngineStartResponse, InvocationProtos.EngineStartResponse.EngineStartResponseBuilder> implements MessageLiteOrBuilder {

        private static volatile Parser<InvocationProtos.EngineStartResponse> PARSER;
        public static final int RESPONSE_FIELD_NUMBER = 1;
        private static final InvocationProtos.EngineStartResponse DEFAULT_INSTANCE;
        private int bitField0_;
        private InvocationProtos.InvocationResponse response_;

        private EngineStartResponse() {
        }

        public static InvocationProtos.EngineStartResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearResponse() {
            this.response_ = (InvocationProtos.InvocationResponse) null;
            this.bitField0_ &= -2;
        }

        public static InvocationProtos.EngineStartResponse getDefaultInstance() {
            return InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE;
        }

        private void mergeResponse(InvocationProtos.InvocationResponse invocationprotos_invocationresponse) {
            invocationprotos_invocationresponse.getClass();
            InvocationProtos.InvocationResponse invocationprotos_invocationresponse1 = this.response_;

            if (invocationprotos_invocationresponse1 != null && invocationprotos_invocationresponse1 != InvocationProtos.InvocationResponse.getDefaultInstance()) {
                this.response_ = (InvocationProtos.InvocationResponse) ((InvocationProtos.InvocationResponse.InvocationResponseBuilder) InvocationProtos.InvocationResponse.newBuilder(this.response_).mergeFrom(invocationprotos_invocationresponse)).buildPartial();
            } else {
                this.response_ = invocationprotos_invocationresponse;
            }

            this.bitField0_ |= 1;
        }

        public static InvocationProtos.EngineStartResponse.EngineStartResponseBuilder newBuilder() {
            return (InvocationProtos.EngineStartResponse.EngineStartResponseBuilder) InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationProtos.EngineStartResponse parseDelimitedFrom(InputStream inputstream) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseDelimitedFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, inputstream);
        }

        public static InvocationProtos.EngineStartResponse parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, bytebuffer);
        }

        public static Parser<InvocationProtos.EngineStartResponse> parser() {
            return InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE.getParserForType();
        }

        private void setResponse(InvocationProtos.InvocationResponse invocationprotos_invocationresponse) {
            invocationprotos_invocationresponse.getClass();
            this.response_ = invocationprotos_invocationresponse;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedmessagelite_methodtoinvoke, Object object, Object object1) {
            switch (generatedmessagelite_methodtoinvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.EngineStartResponse();
                case NEW_BUILDER:
                    return new InvocationProtos.EngineStartResponse.EngineStartResponseBuilder((BuilderAccessTag) null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
                case GET_DEFAULT_INSTANCE:
                    return InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InvocationProtos.EngineStartResponse> parser = InvocationProtos.EngineStartResponse.PARSER;

                    if (parser == null) {
                        synchronized (InvocationProtos.EngineStartResponse.class) {
                            parser = InvocationProtos.EngineStartResponse.PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE);
                                InvocationProtos.EngineStartResponse.PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public InvocationProtos.InvocationResponse getResponse() {
            InvocationProtos.InvocationResponse invocationprotos_invocationresponse = this.response_;

            return invocationprotos_invocationresponse == null ? InvocationProtos.InvocationResponse.getDefaultInstance() : invocationprotos_invocationresponse;
        }

        public boolean hasResponse() {
            return (this.bitField0_ & 1) != 0;
        }

        public static InvocationProtos.EngineStartResponse.EngineStartResponseBuilder newBuilder(InvocationProtos.EngineStartResponse invocationprotos_enginestartresponse) {
            return (InvocationProtos.EngineStartResponse.EngineStartResponseBuilder) InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE.createBuilder(invocationprotos_enginestartresponse);
        }

        public static InvocationProtos.EngineStartResponse parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseDelimitedFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, inputstream, extensionregistrylite);
        }

        public static InvocationProtos.EngineStartResponse parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, bytebuffer, extensionregistrylite);
        }

        public static InvocationProtos.EngineStartResponse parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, bytestring);
        }

        public static InvocationProtos.EngineStartResponse parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, bytestring, extensionregistrylite);
        }

        public static InvocationProtos.EngineStartResponse parseFrom(byte[] abyte) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, abyte);
        }

        public static InvocationProtos.EngineStartResponse parseFrom(byte[] abyte, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, abyte, extensionregistrylite);
        }

        public static InvocationProtos.EngineStartResponse parseFrom(InputStream inputstream) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, inputstream);
        }

        public static InvocationProtos.EngineStartResponse parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, inputstream, extensionregistrylite);
        }

        public static InvocationProtos.EngineStartResponse parseFrom(CodedInputStream codedinputstream) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, codedinputstream);
        }

        public static InvocationProtos.EngineStartResponse parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.EngineStartResponse) GeneratedMessageLite.parseFrom(InvocationProtos.EngineStartResponse.DEFAULT_INSTANCE, codedinputstream, extensionregistrylite);
        }

        static {
            InvocationProtos.EngineStartResponse invocationprotos_enginestartresponse = new InvocationProtos.EngineStartResponse();
            DEFAULT_INSTANCE = invocationprotos_enginestartresponse;
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.EngineStartResponse.class, invocationprotos_enginestartresponse);
        }

        public static final class EngineStartResponseBuilder extends GeneratedMessageLite.Builder<InvocationProtos.EngineStartResponse, InvocationProtos.EngineStartResponse.EngineStartResponseBuilder> implements MessageLiteOrBuilder {

            public EngineStartResponseBuilder() {
                super(InvocationProtos.EngineStartResponse.defaultInstance());
            }

            public EngineStartResponseBuilder(BuilderAccessTag builderaccesstag) {
                this();
            }
        }
    }

    public enum HeatingIntensity implements Internal.EnumLite {

        /**
         * Wire numbers are offset from the level names: OFF is 1 and LEVEL1 is 2, with 0 kept for
         * unspecified.
         */
        HEATING_INTENSITY_UNSPECIFIED(0), OFF(1), LEVEL1(2), LEVEL2(3), LEVEL3(4), UNRECOGNIZED(-1);

        public static final int HEATING_INTENSITY_UNSPECIFIED_VALUE = 0;
        public static final int LEVEL1_VALUE = 2;
        public static final int LEVEL2_VALUE = 3;
        public static final int LEVEL3_VALUE = 4;
        public static final int OFF_VALUE = 1;
        private static final Internal.EnumLiteMap<InvocationProtos.HeatingIntensity> internalValueMap = new Internal.EnumLiteMap<InvocationProtos.HeatingIntensity>() {
            @Override
            public InvocationProtos.HeatingIntensity findValueByNumber(int i) {
                return InvocationProtos.HeatingIntensity.forNumber(i);
            }
        };
        private final int value;

        private HeatingIntensity(int i) {
            this.value = i;
        }

        public static InvocationProtos.HeatingIntensity forNumber(int i) {
            switch (i) {
                case 0:
                    return InvocationProtos.HeatingIntensity.HEATING_INTENSITY_UNSPECIFIED;
                case 1:
                    return InvocationProtos.HeatingIntensity.OFF;
                case 2:
                    return InvocationProtos.HeatingIntensity.LEVEL1;
                case 3:
                    return InvocationProtos.HeatingIntensity.LEVEL2;
                case 4:
                    return InvocationProtos.HeatingIntensity.LEVEL3;
                // Unknown numbers, including -1, give null rather than UNRECOGNIZED, and callers
                // decide how to map them.
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<InvocationProtos.HeatingIntensity> internalGetValueMap() {
            return InvocationProtos.HeatingIntensity.internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return InvocationProtos.HeatingIntensity.HeatingIntensityVerifier.INSTANCE;
        }

        @Deprecated
        public static InvocationProtos.HeatingIntensity valueOf(int i) {
            return forNumber(i);
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so its -1 is never returned here and callers must check
            // for it before asking for the number.
            if (this == InvocationProtos.HeatingIntensity.UNRECOGNIZED) {
                throw new IllegalArgumentException("Can\'t get the number of an unknown enum value.");
            } else {
                return this.value;
            }
        }

        public static final class HeatingIntensityVerifier implements Internal.EnumVerifier {

            public static final Internal.EnumVerifier INSTANCE =  new InvocationProtos.HeatingIntensity.HeatingIntensityVerifier();

            @Override
            public boolean isInRange(int i) {
                // A number is in range only when forNumber maps it to a constant, so 5 or -1 fail.
                return InvocationProtos.HeatingIntensity.forNumber(i) != null;
            }

        }
    }

    public static final class HonkFlashRequest extends GeneratedMessageLite<InvocationProtos.HonkFlashRequest, InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder> implements MessageLiteOrBuilder {

        public static final int HONK_FLASH_TYPE_FIELD_NUMBER = 2;
        private static final InvocationProtos.HonkFlashRequest DEFAULT_INSTANCE;
        private static volatile Parser<InvocationProtos.HonkFlashRequest> PARSER;
        public static final int REQUEST_FIELD_NUMBER = 1;
        private int bitField0_;
        private int honkFlashType_;
        private InvocationProtos.InvocationRequest request_;

        private HonkFlashRequest() {}

        public static void applyHonkFlashType(InvocationProtos.HonkFlashRequest invocationprotos_honkflashrequest, InvocationProtos.HonkFlashType invocationprotos_honkflashtype) {
            invocationprotos_honkflashrequest.setHonkFlashType(invocationprotos_honkflashtype);
        }

        public static void applyRequest(InvocationProtos.HonkFlashRequest invocationprotos_honkflashrequest, InvocationProtos.InvocationRequest invocationprotos_invocationrequest) {
            invocationprotos_honkflashrequest.setRequest(invocationprotos_invocationrequest);
        }

        public static InvocationProtos.HonkFlashRequest defaultInstance() {
            return InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE;
        }

        private void clearHonkFlashType() {
            this.honkFlashType_ = 0;
        }

        private void clearRequest() {
            this.request_ = (InvocationProtos.InvocationRequest) null;
            this.bitField0_ &= -2;
        }

        public static InvocationProtos.HonkFlashRequest getDefaultInstance() {
            return InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE;
        }

        private void mergeRequest(InvocationProtos.InvocationRequest invocationprotos_invocationrequest) {
            invocationprotos_invocationrequest.getClass();
            InvocationProtos.InvocationRequest invocationprotos_invocationrequest1 = this.request_;

            if (invocationprotos_invocationrequest1 != null && invocationprotos_invocationrequest1 != InvocationProtos.InvocationRequest.getDefaultInstance()) {
                this.request_ = (InvocationProtos.InvocationRequest) ((InvocationProtos.InvocationRequest.Builder) InvocationProtos.InvocationRequest.newBuilder(this.request_).mergeFrom(invocationprotos_invocationrequest)).buildPartial();
            } else {
                this.request_ = invocationprotos_invocationrequest;
            }

            this.bitField0_ |= 1;
        }

        public static InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder newBuilder() {
            return (InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder) InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationProtos.HonkFlashRequest parseDelimitedFrom(InputStream inputstream) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseDelimitedFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, inputstream);
        }

        public static InvocationProtos.HonkFlashRequest parseFrom(ByteBuffer bytebuffer) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, bytebuffer);
        }

        public static Parser<InvocationProtos.HonkFlashRequest> parser() {
            return InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE.getParserForType();
        }

        private void setHonkFlashType(InvocationProtos.HonkFlashType invocationprotos_honkflashtype) {
            this.honkFlashType_ = invocationprotos_honkflashtype.getNumber();
        }

        private void setHonkFlashTypeValue(int i) {
            this.honkFlashType_ = i;
        }

        private void setRequest(InvocationProtos.InvocationRequest invocationprotos_invocationrequest) {
            invocationprotos_invocationrequest.getClass();
            this.request_ = invocationprotos_invocationrequest;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedmessagelite_methodtoinvoke, Object object, Object object1) {
            switch (generatedmessagelite_methodtoinvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.HonkFlashRequest();
                case NEW_BUILDER:
                    return new InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder((BuilderAccessTag) null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f", new Object[]{"bitField0_", "request_", "honkFlashType_"});
                case GET_DEFAULT_INSTANCE:
                    return InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InvocationProtos.HonkFlashRequest> parser = InvocationProtos.HonkFlashRequest.PARSER;

                    if (parser == null) {
                        synchronized (InvocationProtos.HonkFlashRequest.class) {
                            parser = InvocationProtos.HonkFlashRequest.PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE);
                                InvocationProtos.HonkFlashRequest.PARSER = parser;
                            }
                        }
                    }

                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public InvocationProtos.HonkFlashType getHonkFlashType() {
            InvocationProtos.HonkFlashType invocationprotos_honkflashtype = InvocationProtos.HonkFlashType.forNumber(this.honkFlashType_);

            return invocationprotos_honkflashtype == null ? InvocationProtos.HonkFlashType.UNRECOGNIZED : invocationprotos_honkflashtype;
        }

        public int getHonkFlashTypeValue() {
            return this.honkFlashType_;
        }

        public InvocationProtos.InvocationRequest getRequest() {
            InvocationProtos.InvocationRequest invocationprotos_invocationrequest = this.request_;

            return invocationprotos_invocationrequest == null ? InvocationProtos.InvocationRequest.getDefaultInstance() : invocationprotos_invocationrequest;
        }

        public boolean hasRequest() {
            return (this.bitField0_ & 1) != 0;
        }

        public static InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder newBuilder(InvocationProtos.HonkFlashRequest invocationprotos_honkflashrequest) {
            return (InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder) InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE.createBuilder(invocationprotos_honkflashrequest);
        }

        public static InvocationProtos.HonkFlashRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseDelimitedFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, inputstream, extensionregistrylite);
        }

        public static InvocationProtos.HonkFlashRequest parseFrom(ByteBuffer bytebuffer, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, bytebuffer, extensionregistrylite);
        }

        public static InvocationProtos.HonkFlashRequest parseFrom(ByteString bytestring) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, bytestring);
        }

        public static InvocationProtos.HonkFlashRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, bytestring, extensionregistrylite);
        }

        public static InvocationProtos.HonkFlashRequest parseFrom(byte[] abyte) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, abyte);
        }

        public static InvocationProtos.HonkFlashRequest parseFrom(byte[] abyte, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, abyte, extensionregistrylite);
        }

        public static InvocationProtos.HonkFlashRequest parseFrom(InputStream inputstream) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, inputstream);
        }

        public static InvocationProtos.HonkFlashRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, inputstream, extensionregistrylite);
        }

        public static InvocationProtos.HonkFlashRequest parseFrom(CodedInputStream codedinputstream) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, codedinputstream);
        }

        public static InvocationProtos.HonkFlashRequest parseFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashRequest) GeneratedMessageLite.parseFrom(InvocationProtos.HonkFlashRequest.DEFAULT_INSTANCE, codedinputstream, extensionregistrylite);
        }

        static {
            InvocationProtos.HonkFlashRequest invocationprotos_honkflashrequest = new InvocationProtos.HonkFlashRequest();
            DEFAULT_INSTANCE = invocationprotos_honkflashrequest;
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.HonkFlashRequest.class, invocationprotos_honkflashrequest);
        }

        public static final class HonkFlashRequestBuilder extends GeneratedMessageLite.Builder<InvocationProtos.HonkFlashRequest, InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder> implements MessageLiteOrBuilder {

            public HonkFlashRequestBuilder() {
                super(InvocationProtos.HonkFlashRequest.defaultInstance());
            }

            public HonkFlashRequestBuilder(BuilderAccessTag builderaccesstag) {
                this();
            }

            public InvocationProtos.InvocationRequest getRequest() {
                return instance.getRequest();
            }

            public InvocationProtos.HonkFlashType getHonkFlashType() {
                return instance.getHonkFlashType();
            }

            public InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder setHonkFlashType(InvocationProtos.HonkFlashType invocationprotos_honkflashtype) {
                this.copyOnWrite();
                InvocationProtos.HonkFlashRequest.applyHonkFlashType((InvocationProtos.HonkFlashRequest) this.instance, invocationprotos_honkflashtype);
                return this;
            }

            public InvocationProtos.HonkFlashRequest.HonkFlashRequestBuilder setRequest(InvocationProtos.InvocationRequest invocationprotos_invocationrequest) {
                this.copyOnWrite();
                InvocationProtos.HonkFlashRequest.applyRequest((InvocationProtos.HonkFlashRequest) this.instance, invocationprotos_invocationrequest);
                return this;
            }
        }
    }

    public static final class HonkFlashResponse extends
            GeneratedMessageLite<InvocationProtos.HonkFlashResponse, InvocationProtos.HonkFlashResponse.HonkFlashResponseBuilder> implements MessageLiteOrBuilder {
        private static final InvocationProtos.HonkFlashResponse DEFAULT_INSTANCE;
        private static volatile Parser<InvocationProtos.HonkFlashResponse> PARSER;
        public static final int RESPONSE_FIELD_NUMBER = 1;
        private int bitField0_;
        private InvocationProtos.InvocationResponse response_;

        private HonkFlashResponse() {
        }

        private void clearResponse() {
            this.response_ = null;
            this.bitField0_ &= -2;
        }

        private void mergeResponse(InvocationProtos.InvocationResponse value) {
            value.getClass();
            InvocationProtos.InvocationResponse current = this.response_;
            if (current == null || current == InvocationProtos.InvocationResponse.getDefaultInstance()) {
                this.response_ = value;
            } else {
                this.response_ = InvocationProtos.InvocationResponse.newBuilder(this.response_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static InvocationProtos.HonkFlashResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InvocationProtos.HonkFlashResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static HonkFlashResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationProtos.HonkFlashResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<InvocationProtos.HonkFlashResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setResponse(InvocationProtos.InvocationResponse value) {
            value.getClass();
            this.response_ = value;
            this.bitField0_ |= 1;
        }

        static {

            DEFAULT_INSTANCE = new InvocationProtos.HonkFlashResponse();

            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.HonkFlashResponse.class, DEFAULT_INSTANCE);
        }

        public static final class HonkFlashResponseBuilder extends GeneratedMessageLite.Builder<InvocationProtos.HonkFlashResponse, HonkFlashResponseBuilder> implements MessageLiteOrBuilder {
            public HonkFlashResponseBuilder() {
                super(InvocationProtos.HonkFlashResponse.DEFAULT_INSTANCE);
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.HonkFlashResponse();
                case NEW_BUILDER:
                    return new HonkFlashResponseBuilder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InvocationProtos.HonkFlashResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvocationProtos.HonkFlashResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public InvocationProtos.InvocationResponse getResponse() {
            InvocationProtos.InvocationResponse response = this.response_;
            return response == null ? InvocationProtos.InvocationResponse.getDefaultInstance() : response;
        }

        public boolean hasResponse() {
            return (this.bitField0_ & 1) != 0;
        }

        public static HonkFlashResponseBuilder newBuilder(InvocationProtos.HonkFlashResponse prototype) {
            return (HonkFlashResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InvocationProtos.HonkFlashResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.HonkFlashResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static InvocationProtos.HonkFlashResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InvocationProtos.HonkFlashResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.HonkFlashResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.HonkFlashResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static InvocationProtos.HonkFlashResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.HonkFlashResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static InvocationProtos.HonkFlashResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.HonkFlashResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.HonkFlashResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.HonkFlashResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }
    }

    public enum HonkFlashType implements Internal.EnumLite {
        HONK_AND_FLASH(0),
        HONK(1),
        FLASH(2),
        UNRECOGNIZED(-1);
    
        public static final int FLASH_VALUE = 2;
        public static final int HONK_AND_FLASH_VALUE = 0;
        public static final int HONK_VALUE = 1;
        private static final Internal.EnumLiteMap<InvocationProtos.HonkFlashType> internalValueMap;
        private final int value;

        static {
            internalValueMap = new Internal.EnumLiteMap<InvocationProtos.HonkFlashType>() {

                @Override // com.google.protobuf.Internal.EnumLiteMap
                public InvocationProtos.HonkFlashType findValueByNumber(int i) {
                    return InvocationProtos.HonkFlashType.forNumber(i);
                }
            };
        }

        private HonkFlashType(int value) {
            this.value = value;
        }

        public static InvocationProtos.HonkFlashType forNumber(int i) {
            if (i == 0) {
                return HONK_AND_FLASH;
            }
            if (i == 1) {
                return HONK;
            }
            // Any number other than 0, 1 or 2, including -1, gives null rather than UNRECOGNIZED, so
            // callers must handle null.
            if (i != 2) {
                return null;
            }
            return FLASH;
        }

        public static Internal.EnumLiteMap<InvocationProtos.HonkFlashType> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return HonkFlashTypeVerifier.INSTANCE;
        }

        /**
         * Same result as forNumber, null included.
         */
        @Deprecated
        public static InvocationProtos.HonkFlashType valueOf(int i) {
            return forNumber(i);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            // UNRECOGNIZED has no real number, so its -1 is never handed out; asking for it throws
            // instead.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        public static final class HonkFlashTypeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new HonkFlashTypeVerifier();

            @Override
            public boolean isInRange(int i) {
                // Only 0, 1 and 2 are in range; -1, the value UNRECOGNIZED holds, counts as out of
                // range.
                return InvocationProtos.HonkFlashType.forNumber(i) != null;
            }
        }
    }

    public static final class InvocationRequest extends
            GeneratedMessageLite<InvocationProtos.InvocationRequest, InvocationProtos.InvocationRequest.Builder> implements MessageLiteOrBuilder {
        private static final InvocationProtos.InvocationRequest DEFAULT_INSTANCE;
        private static volatile Parser<InvocationProtos.InvocationRequest> PARSER;
        public static final int VIN_FIELD_NUMBER = 1;
        private String vin_ = "";

        private InvocationRequest() {
        }

        // Sets the VIN on the given request; used by the builder.
        public static void setVinOf(InvocationProtos.InvocationRequest request, String str) {
            request.setVin(str);
        }

        private void clearVin() {
            this.vin_ = getDefaultInstance().getVin();
        }

        public static InvocationProtos.InvocationRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InvocationProtos.InvocationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationProtos.InvocationRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<InvocationProtos.InvocationRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setVin(String str) {
            str.getClass();
            this.vin_ = str;
        }

        private void setVinBytes(ByteString byteString) {
            AbstractMessageLite.checkByteStringIsUtf8(byteString);
            this.vin_ = byteString.toStringUtf8();
        }

        static {

            DEFAULT_INSTANCE = new InvocationProtos.InvocationRequest();

            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.InvocationRequest.class, DEFAULT_INSTANCE);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos.InvocationRequest, Builder> implements MessageLiteOrBuilder {
            public Builder() {
                super(InvocationProtos.InvocationRequest.DEFAULT_INSTANCE);
            }

            public String getVin() {
                return instance.getVin();
            }

            public Builder setVin(String str) {
                copyOnWrite();
                InvocationProtos.InvocationRequest.setVinOf(this.instance, str);
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.InvocationRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001Ȉ", new Object[]{"vin_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InvocationProtos.InvocationRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvocationProtos.InvocationRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getVin() {
            return this.vin_;
        }

        public ByteString getVinBytes() {
            return ByteString.copyFromUtf8(this.vin_);
        }

        public static Builder newBuilder(InvocationProtos.InvocationRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InvocationProtos.InvocationRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.InvocationRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static InvocationProtos.InvocationRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InvocationProtos.InvocationRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.InvocationRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.InvocationRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static InvocationProtos.InvocationRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.InvocationRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static InvocationProtos.InvocationRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.InvocationRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.InvocationRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (InvocationProtos.InvocationRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }
    }

    public static final class InvocationResponse extends GeneratedMessageLite<InvocationProtos.InvocationResponse, InvocationProtos.InvocationResponse.InvocationResponseBuilder> implements MessageLiteOrBuilder {
        public static final int ID_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 4;
        private static volatile Parser<InvocationProtos.InvocationResponse> PARSER = null;
        public static final int STATUS_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        public static final int VIN_FIELD_NUMBER = 2;
        private static final InvocationProtos.InvocationResponse DEFAULT_INSTANCE = new InvocationProtos.InvocationResponse();
        private String id_ = "";
        private String message_ = "";
        private int status_;
        private long timestamp_;
        private String vin_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.InvocationResponse.class, DEFAULT_INSTANCE);
        }

        public static final class InvocationResponseBuilder extends GeneratedMessageLite.Builder<InvocationProtos.InvocationResponse, InvocationResponseBuilder> implements MessageLiteOrBuilder {
            // Used by dynamicMethod for NEW_BUILDER.
            public InvocationResponseBuilder(InvocationProtosMarker marker) {
                this();
            }

            public InvocationResponseBuilder() {
                super(InvocationProtos.InvocationResponse.defaultInstance());
            }
        }

        private InvocationResponse() {
        }

        public static InvocationProtos.InvocationResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public String getId() {
            return this.id_;
        }

        public ByteString getIdBytes() {
            return ByteString.copyFromUtf8(this.id_);
        }

        private void setId(String value) {
            value.getClass();
            this.id_ = value;
        }

        private void setIdBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.id_ = value.toStringUtf8();
        }

        private void clearId() {
            this.id_ = getDefaultInstance().getId();
        }

        public String getVin() {
            return this.vin_;
        }

        public ByteString getVinBytes() {
            return ByteString.copyFromUtf8(this.vin_);
        }

        private void setVin(String value) {
            value.getClass();
            this.vin_ = value;
        }

        private void setVinBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.vin_ = value.toStringUtf8();
        }

        private void clearVin() {
            this.vin_ = getDefaultInstance().getVin();
        }

        public int getStatusValue() {
            return this.status_;
        }

        public InvocationProtos.Status getStatus() {
            InvocationProtos.Status result = InvocationProtos.Status.forNumber(this.status_);
            return result == null ? InvocationProtos.Status.UNRECOGNIZED : result;
        }

        private void setStatusValue(int value) {
            this.status_ = value;
        }

        private void setStatus(InvocationProtos.Status value) {
            this.status_ = value.getNumber();
        }

        private void clearStatus() {
            this.status_ = 0;
        }

        public String getMessage() {
            return this.message_;
        }

        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(this.message_);
        }

        private void setMessage(String value) {
            value.getClass();
            this.message_ = value;
        }

        private void setMessageBytes(ByteString value) {
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.message_ = value.toStringUtf8();
        }

        private void clearMessage() {
            this.message_ = getDefaultInstance().getMessage();
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static InvocationProtos.InvocationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InvocationResponseBuilder newBuilder() {
            return (InvocationResponseBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationResponseBuilder newBuilder(InvocationProtos.InvocationResponse prototype) {
            return (InvocationResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InvocationProtos.InvocationResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.InvocationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.InvocationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.InvocationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.InvocationResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.InvocationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.InvocationResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.InvocationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.InvocationResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.InvocationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.InvocationResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.InvocationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<InvocationProtos.InvocationResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.InvocationResponse();
                case NEW_BUILDER:
                    return new InvocationResponseBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\f\u0004\u0208\u0005\u0003", new Object[]{"id_", "vin_", "status_", "message_", "timestamp_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InvocationProtos.InvocationResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvocationProtos.InvocationResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public enum LockError implements Internal.EnumLite {
        LOCK_ERROR_UNSPECIFIED(0),
        LOCK_ERROR_DOOR_OPEN(1),
        UNRECOGNIZED(-1);
    
        /**
         * Must match the constructor arguments of the constants above.
         */
        public static final int LOCK_ERROR_DOOR_OPEN_VALUE = 1;
        public static final int LOCK_ERROR_UNSPECIFIED_VALUE = 0;
        private static final Internal.EnumLiteMap<InvocationProtos.LockError> internalValueMap;
        private final int value;

        public static final class LockErrorVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier verifier;

            static {
                verifier = new LockErrorVerifier();
            }

            @Override
            public boolean isInRange(int number) {
                // False for any number forNumber rejects, such as 2 or -1.
                return InvocationProtos.LockError.forNumber(number) != null;
            }
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<InvocationProtos.LockError>() {
                @Override
                public InvocationProtos.LockError findValueByNumber(int number) {
                    return InvocationProtos.LockError.forNumber(number);
                }
            };
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number, so asking for it throws rather than returning -1.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static InvocationProtos.LockError valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Maps only 0 and 1. Any other number, including -1, gives null, so callers must substitute
         * UNRECOGNIZED themselves.
         */
        public static InvocationProtos.LockError forNumber(int value) {
            if (value == 0) {
                return LOCK_ERROR_UNSPECIFIED;
            }
            if (value != 1) {
                return null;
            }
            return LOCK_ERROR_DOOR_OPEN;
        }

        public static Internal.EnumLiteMap<InvocationProtos.LockError> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return LockErrorVerifier.verifier;
        }

        private LockError(int value) {
            this.value = value;
        }
    }

    public static final class LockRequest extends GeneratedMessageLite<InvocationProtos.LockRequest, InvocationProtos.LockRequest.LockRequestBuilder> implements MessageLiteOrBuilder {
        public static final int LOCK_TYPE_FIELD_NUMBER = 2;
        private static volatile Parser<InvocationProtos.LockRequest> PARSER = null;
        public static final int REQUEST_FIELD_NUMBER = 1;
        private static final InvocationProtos.LockRequest DEFAULT_INSTANCE = new InvocationProtos.LockRequest();
        private int bitField0_;
        private int lockType_;
        private InvocationProtos.InvocationRequest request_;

        static {
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.LockRequest.class, DEFAULT_INSTANCE);
        }

        public static final class LockRequestBuilder extends GeneratedMessageLite.Builder<InvocationProtos.LockRequest, LockRequestBuilder> implements MessageLiteOrBuilder {
            // Used by dynamicMethod for NEW_BUILDER.
            public LockRequestBuilder(InvocationProtosMarker marker) {
                this();
            }

            public LockRequestBuilder setRequest(InvocationProtos.InvocationRequest value) {
                copyOnWrite();
                InvocationProtos.LockRequest.applyRequest(this.instance, value);
                return this;
            }

            public LockRequestBuilder setLockType(InvocationProtos.LockType value) {
                copyOnWrite();
                InvocationProtos.LockRequest.applyLockType(this.instance, value);
                return this;
            }

            public LockRequestBuilder() {
                super(InvocationProtos.LockRequest.defaultInstance());
            }
        }

        private LockRequest() {
        }

        public static InvocationProtos.LockRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public boolean hasRequest() {
            return (this.bitField0_ & 1) != 0;
        }

        public InvocationProtos.InvocationRequest getRequest() {
            InvocationProtos.InvocationRequest request = this.request_;
            return request == null ? InvocationProtos.InvocationRequest.getDefaultInstance() : request;
        }

        private void setRequest(InvocationProtos.InvocationRequest value) {
            value.getClass();
            this.request_ = value;
            this.bitField0_ |= 1;
        }

        private void mergeRequest(InvocationProtos.InvocationRequest value) {
            value.getClass();
            InvocationProtos.InvocationRequest current = this.request_;
            if (current != null && current != InvocationProtos.InvocationRequest.getDefaultInstance()) {
                this.request_ = InvocationProtos.InvocationRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
            } else {
                this.request_ = value;
            }
            this.bitField0_ |= 1;
        }

        private void clearRequest() {
            this.request_ = null;
            this.bitField0_ &= -2;
        }

        public int getLockTypeValue() {
            return this.lockType_;
        }

        public InvocationProtos.LockType getLockType() {
            InvocationProtos.LockType result = InvocationProtos.LockType.forNumber(this.lockType_);
            return result == null ? InvocationProtos.LockType.UNRECOGNIZED : result;
        }

        private void setLockTypeValue(int value) {
            this.lockType_ = value;
        }

        private void setLockType(InvocationProtos.LockType value) {
            this.lockType_ = value.getNumber();
        }

        private void clearLockType() {
            this.lockType_ = 0;
        }

        public static InvocationProtos.LockRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static LockRequestBuilder newBuilder() {
            return (LockRequestBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static LockRequestBuilder newBuilder(InvocationProtos.LockRequest prototype) {
            return (LockRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InvocationProtos.LockRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.LockRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.LockRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.LockRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.LockRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.LockRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.LockRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.LockRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.LockRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.LockRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.LockRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.LockRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<InvocationProtos.LockRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.LockRequest();
                case NEW_BUILDER:
                    return new LockRequestBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f", new Object[]{"bitField0_", "request_", "lockType_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InvocationProtos.LockRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvocationProtos.LockRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static void applyRequest(InvocationProtos.LockRequest message, InvocationProtos.InvocationRequest value) {
            message.setRequest(value);
        }

        public static void applyLockType(InvocationProtos.LockRequest message, InvocationProtos.LockType value) {
            message.setLockType(value);
        }
    }

    public static final class LockResponse extends GeneratedMessageLite<InvocationProtos.LockResponse, InvocationProtos.LockResponse.LockResponseBuilder> implements MessageLiteOrBuilder {
      private int bitField0_;
      public static final int RESPONSE_FIELD_NUMBER = 1;
      private InvocationProtos.InvocationResponse response_;
      public static final int LOCK_ERROR_FIELD_NUMBER = 2;
      private int lockError_;

      private LockResponse() {}

      // Default instance handed to the builder.
      public static InvocationProtos.LockResponse internalDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private void clearLockError() {

        this.lockError_ = 0;
      }

      private void clearResponse() {
        this.response_ = null;
        bitField0_ &= ~0x00000001;
      }

      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new InvocationProtos.LockResponse();
          }
          case NEW_BUILDER: {
            return new LockResponseBuilder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "response_",
                "lockError_",
              };
              String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                  "\u0002\f";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<InvocationProtos.LockResponse> parser = PARSER;
            if (parser == null) {
              synchronized (InvocationProtos.LockResponse.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<InvocationProtos.LockResponse>(DEFAULT_INSTANCE);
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

      public static Parser<InvocationProtos.LockResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * @return The response.
       */
      public InvocationProtos.InvocationResponse getResponse() {
        return response_ == null ? InvocationProtos.InvocationResponse.getDefaultInstance() : response_;
      }
      /**
       * @return Whether the response field is set.
       */
      public boolean hasResponse() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      private void setResponse(InvocationProtos.InvocationResponse value) {
        value.getClass();  // throws on null
      this.response_ = value;
        bitField0_ |= 0x00000001;
      }

      private void mergeResponse(InvocationProtos.InvocationResponse value) {
        value.getClass();  // throws on null
      if (response_ != null &&
            response_ != InvocationProtos.InvocationResponse.getDefaultInstance()) {
          response_ =
            InvocationProtos.InvocationResponse.newBuilder(response_).mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        bitField0_ |= 0x00000001;
      }

      /**
       * @return The enum numeric value on the wire for lockError.
       */
      public int getLockErrorValue() {
        return lockError_;
      }
      /**
       * @return The lockError.
       */
      public InvocationProtos.LockError getLockError() {
        InvocationProtos.LockError result = InvocationProtos.LockError.forNumber(lockError_);
        return result == null ? InvocationProtos.LockError.UNRECOGNIZED : result;
      }
      /**
       * @param value The enum numeric value on the wire for lockError to set.
       */
      private void setLockErrorValue(int value) {
          this.lockError_ = value;
      }
      /**
       * @param value The lockError to set.
       */
      private void setLockError(InvocationProtos.LockError value) {
        lockError_ = value.getNumber();

      }

      public static InvocationProtos.LockResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static LockResponseBuilder newBuilder() {
        return (LockResponseBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static LockResponseBuilder newBuilder(InvocationProtos.LockResponse prototype) {
        return (LockResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static InvocationProtos.LockResponse parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static InvocationProtos.LockResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InvocationProtos.LockResponse parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static InvocationProtos.LockResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InvocationProtos.LockResponse parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static InvocationProtos.LockResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InvocationProtos.LockResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static InvocationProtos.LockResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InvocationProtos.LockResponse parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static InvocationProtos.LockResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InvocationProtos.LockResponse parseFrom(CodedInputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static InvocationProtos.LockResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class LockResponseBuilder extends
          GeneratedMessageLite.Builder<
            InvocationProtos.LockResponse, LockResponseBuilder>
          implements MessageLiteOrBuilder {
        public LockResponseBuilder() {
          super(InvocationProtos.LockResponse.internalDefaultInstance());
        }

      }

      private static final InvocationProtos.LockResponse DEFAULT_INSTANCE;
      static {
        InvocationProtos.LockResponse defaultInstance = new InvocationProtos.LockResponse();
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos.LockResponse.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
      }

      private static volatile Parser<InvocationProtos.LockResponse> PARSER;
    }

    public enum LockType implements Internal.EnumLite {
      /**
       * <code>LOCK = 0;</code>
       */
      LOCK(0),
      /**
       * <code>LOCK_REDUCED_GUARD = 1;</code>
       */
      LOCK_REDUCED_GUARD(1),
      /**
       * Sentinel only: forNumber never returns it, even for -1.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>LOCK = 0;</code>
       */
      public static final int LOCK_VALUE = 0;
      /**
       * <code>LOCK_REDUCED_GUARD = 1;</code>
       */
      public static final int LOCK_REDUCED_GUARD_VALUE = 1;


      @Override
      public final int getNumber() {
        // UNRECOGNIZED has no wire number, so this throws instead of returning its -1; check for it
        // before setting a field from this value.
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static InvocationProtos.LockType valueOf(int value) {
        return forNumber(value);
      }

      public static InvocationProtos.LockType forNumber(int value) {
        switch (value) {
          case 0: return LOCK;
          case 1: return LOCK_REDUCED_GUARD;
          // Unknown numbers give null, not UNRECOGNIZED; the verifier and the value map both rely on
          // null to mean out of range.
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<InvocationProtos.LockType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<InvocationProtos.LockType>
          internalValueMap =
            new Internal.EnumLiteMap<InvocationProtos.LockType>() {
              @Override
              public InvocationProtos.LockType findValueByNumber(int number) {
                return InvocationProtos.LockType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier
          internalGetVerifier() {
        return LockTypeVerifier.INSTANCE;
      }

      public static final class LockTypeVerifier implements
           Internal.EnumVerifier {
              public static final Internal.EnumVerifier
                  INSTANCE = new LockTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                // True only for 0 and 1.
                return InvocationProtos.LockType.forNumber(number) != null;
              }
            };

      private final int value;

      private LockType(int value) {
        this.value = value;
      }
    }

    public static final class PreCleaningRequest extends GeneratedMessageLite<InvocationProtos.PreCleaningRequest, InvocationProtos.PreCleaningRequest.PreCleaningRequestBuilder> implements MessageLiteOrBuilder {
      private int bitField0_;
      public static final int REQUEST_FIELD_NUMBER = 1;
      private InvocationProtos.InvocationRequest request_;
      public static final int START_FIELD_NUMBER = 2;
      private boolean start_;

      private PreCleaningRequest() {}

        // Lets the builder set the request on its instance.
        public static void accessSetRequest(InvocationProtos.PreCleaningRequest instance, InvocationProtos.InvocationRequest value) {
            instance.setRequest(value);
        }

        // Lets the builder set the start flag on its instance.
        public static void accessSetStart(InvocationProtos.PreCleaningRequest instance, boolean value) {
            instance.setStart(value);
        }

      // Default instance handed to the builder.
      public static InvocationProtos.PreCleaningRequest internalDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private void clearRequest() {
        this.request_ = null;
        bitField0_ &= ~0x00000001;
      }

      private void clearStart() {

        this.start_ = false;
      }

      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new InvocationProtos.PreCleaningRequest();
          }
          case NEW_BUILDER: {
            return new PreCleaningRequestBuilder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "request_",
                "start_",
              };
              String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                  "\u0002\u0007";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<InvocationProtos.PreCleaningRequest> parser = PARSER;
            if (parser == null) {
              synchronized (InvocationProtos.PreCleaningRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<InvocationProtos.PreCleaningRequest>(DEFAULT_INSTANCE);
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

      public static Parser<InvocationProtos.PreCleaningRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * @return The request.
       */
      public InvocationProtos.InvocationRequest getRequest() {
        return request_ == null ? InvocationProtos.InvocationRequest.getDefaultInstance() : request_;
      }
      /**
       * @return Whether the request field is set.
       */
      public boolean hasRequest() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      private void setRequest(InvocationProtos.InvocationRequest value) {
        value.getClass();  // throws on null
      this.request_ = value;
        bitField0_ |= 0x00000001;
      }

      private void mergeRequest(InvocationProtos.InvocationRequest value) {
        value.getClass();  // throws on null
      if (request_ != null &&
            request_ != InvocationProtos.InvocationRequest.getDefaultInstance()) {
          request_ =
            InvocationProtos.InvocationRequest.newBuilder(request_).mergeFrom(value).buildPartial();
        } else {
          request_ = value;
        }
        bitField0_ |= 0x00000001;
      }

      /**
       * @return The start.
       */
      public boolean getStart() {
        return start_;
      }
      /**
       * @param value The start to set.
       */
      private void setStart(boolean value) {

        start_ = value;
      }


      public static InvocationProtos.PreCleaningRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static PreCleaningRequestBuilder newBuilder() {
        return (PreCleaningRequestBuilder) DEFAULT_INSTANCE.createBuilder();
      }
      public static PreCleaningRequestBuilder newBuilder(InvocationProtos.PreCleaningRequest prototype) {
        return (PreCleaningRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static InvocationProtos.PreCleaningRequest parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static InvocationProtos.PreCleaningRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InvocationProtos.PreCleaningRequest parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static InvocationProtos.PreCleaningRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InvocationProtos.PreCleaningRequest parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static InvocationProtos.PreCleaningRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InvocationProtos.PreCleaningRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static InvocationProtos.PreCleaningRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InvocationProtos.PreCleaningRequest parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static InvocationProtos.PreCleaningRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static InvocationProtos.PreCleaningRequest parseFrom(CodedInputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static InvocationProtos.PreCleaningRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static final class PreCleaningRequestBuilder extends
          GeneratedMessageLite.Builder<
            InvocationProtos.PreCleaningRequest, PreCleaningRequestBuilder>
          implements MessageLiteOrBuilder {
        public PreCleaningRequestBuilder() {
          super(InvocationProtos.PreCleaningRequest.internalDefaultInstance());
        }

          public PreCleaningRequestBuilder setRequest(InvocationProtos.InvocationRequest value) {
              copyOnWrite();
              InvocationProtos.PreCleaningRequest.accessSetRequest(instance, value);
              return this;
          }

          public PreCleaningRequestBuilder setStart(boolean value) {
              copyOnWrite();
              InvocationProtos.PreCleaningRequest.accessSetStart(instance, value);
              return this;
          }
      }


      private static final InvocationProtos.PreCleaningRequest DEFAULT_INSTANCE;
      static {
        InvocationProtos.PreCleaningRequest defaultInstance = new InvocationProtos.PreCleaningRequest();
        GeneratedMessageLite.registerDefaultInstance(InvocationProtos.PreCleaningRequest.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
      }

      private static volatile Parser<InvocationProtos.PreCleaningRequest> PARSER;
    }

    public static final class PreCleaningResponse extends GeneratedMessageLite<InvocationProtos.PreCleaningResponse, InvocationProtos.PreCleaningResponse.Builder> implements MessageLiteOrBuilder {
        private static final InvocationProtos.PreCleaningResponse DEFAULT_INSTANCE;
        public static final int RESPONSE_FIELD_NUMBER = 1;
        private static volatile Parser<InvocationProtos.PreCleaningResponse> PARSER;
        private int bitField0_;
        private InvocationProtos.InvocationResponse response_;

        public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos.PreCleaningResponse, Builder> implements MessageLiteOrBuilder {
            // The tag argument is unused; it only selects this constructor.
            public Builder(BuilderTag tag) {
                this();
            }

            public Builder() {
                super(InvocationProtos.PreCleaningResponse.defaultInstance());
            }
        }

        static {
            InvocationProtos.PreCleaningResponse defaultInstance = new InvocationProtos.PreCleaningResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.PreCleaningResponse.class, defaultInstance);
        }

        private PreCleaningResponse() {
        }

        public static InvocationProtos.PreCleaningResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearResponse() {
            this.response_ = null;
            this.bitField0_ &= -2;
        }

        public static InvocationProtos.PreCleaningResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeResponse(InvocationProtos.InvocationResponse response) {
            response.getClass();
            InvocationProtos.InvocationResponse existing = this.response_;
            if (existing == null || existing == InvocationProtos.InvocationResponse.getDefaultInstance()) {
                this.response_ = response;
            } else {
                this.response_ = InvocationProtos.InvocationResponse.newBuilder(this.response_).mergeFrom(response).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static InvocationProtos.PreCleaningResponse.Builder newBuilder() {
            return (InvocationProtos.PreCleaningResponse.Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationProtos.PreCleaningResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.PreCleaningResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<InvocationProtos.PreCleaningResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setResponse(InvocationProtos.InvocationResponse response) {
            response.getClass();
            this.response_ = response;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.PreCleaningResponse();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<InvocationProtos.PreCleaningResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvocationProtos.PreCleaningResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public InvocationProtos.InvocationResponse getResponse() {
            InvocationProtos.InvocationResponse response = this.response_;
            return response == null ? InvocationProtos.InvocationResponse.getDefaultInstance() : response;
        }

        public boolean hasResponse() {
            return (this.bitField0_ & 1) != 0;
        }

        public static InvocationProtos.PreCleaningResponse.Builder newBuilder(InvocationProtos.PreCleaningResponse prototype) {
            return (InvocationProtos.PreCleaningResponse.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InvocationProtos.PreCleaningResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InvocationProtos.PreCleaningResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static InvocationProtos.PreCleaningResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static InvocationProtos.PreCleaningResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static InvocationProtos.PreCleaningResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.PreCleaningResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.PreCleaningResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.PreCleaningResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InvocationProtos.PreCleaningResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.PreCleaningResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    /** 
     * Remote command to start solveza.
     */
    public static final class SolvezaStartRequest extends
        GeneratedMessageLite<
            InvocationProtos.SolvezaStartRequest, InvocationProtos.SolvezaStartRequest.Builder> implements
        MessageLiteOrBuilder {
      private SolvezaStartRequest() {
      }
      private int bitField0_;
      public static final int REQUEST_FIELD_NUMBER = 1;
      private InvocationProtos.InvocationRequest request_;
      /**
       * <pre>
       * Invocation request.
       * </pre>
       *
       * @return Whether the request field is set.
       */
      public boolean hasRequest() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * <pre>
       * Invocation request.
       * </pre>
       *
       * @return The request.
       */
      public InvocationProtos.InvocationRequest getRequest() {
        return request_ == null ? InvocationProtos.InvocationRequest.getDefaultInstance() : request_;
      }
      /**
       * <pre>
       * Invocation request.
       * </pre>
       */
      private void setRequest(InvocationProtos.InvocationRequest value) {
        value.getClass();
      request_ = value;
          bitField0_ |= 0x00000001;
        }
      /**
       * <pre>
       * Invocation request.
       * </pre>
       */
      private void mergeRequest(InvocationProtos.InvocationRequest value) {
        value.getClass();
      if (request_ != null &&
            request_ != InvocationProtos.InvocationRequest.getDefaultInstance()) {
          request_ =
            InvocationProtos.InvocationRequest.newBuilder(request_).mergeFrom(value).buildPartial();
        } else {
          request_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      /**
       * <pre>
       * Invocation request.
       * </pre>
       */
      private void clearRequest() {  request_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static final int START_FIELD_NUMBER = 2;
      private boolean start_;
      /**
       * @return The start.
       */
      public boolean getStart() {
        return start_;
      }
      /**
       * @param value The start to set.
       */
      private void setStart(boolean value) {

        start_ = value;
      }
      private void clearStart() {

        start_ = false;
      }

      public static final int COMPARTMENT_TEMPERATURE_CELSIUS_FIELD_NUMBER = 3;
      private float compartmentTemperatureCelsius_;
      /**
       * <pre>
       * The target compartment temperature in Celsius.
       * </pre>
       *
       * @return The compartmentTemperatureCelsius.
       */
      public float getCompartmentTemperatureCelsius() {
        return compartmentTemperatureCelsius_;
      }
      /**
       * <pre>
       * The target compartment temperature in Celsius.
       * </pre>
       *
       * @param value The compartmentTemperatureCelsius to set.
       */
      private void setCompartmentTemperatureCelsius(float value) {

        compartmentTemperatureCelsius_ = value;
      }
      /**
       * <pre>
       * The target compartment temperature in Celsius.
       * </pre>
       */
      private void clearCompartmentTemperatureCelsius() {

        compartmentTemperatureCelsius_ = 0F;
      }

      public static final int FRONT_RIGHT_SEAT_FIELD_NUMBER = 4;
      private int frontRightSeat_;
      /**
       * <pre>
       * Front right seat heating intensity.
       * </pre>
       *
       * @return The enum numeric value on the wire for frontRightSeat.
       */
      public int getFrontRightSeatValue() {
        return frontRightSeat_;
      }
      /**
       * <pre>
       * Front right seat heating intensity.
       * </pre>
       *
       * @param value The enum numeric value on the wire for frontRightSeat to set.
       */
      private void setFrontRightSeatValue(int value) {
          frontRightSeat_ = value;
      }
      /**
       * <pre>
       * Front right seat heating intensity.
       * </pre>
       *
       * @return The frontRightSeat.
       */
      public InvocationProtos.HeatingIntensity getFrontRightSeat() {
        InvocationProtos.HeatingIntensity result = InvocationProtos.HeatingIntensity.forNumber(frontRightSeat_);
        return result == null ? InvocationProtos.HeatingIntensity.UNRECOGNIZED : result;
      }
      /**
       * <pre>
       * Front right seat heating intensity.
       * </pre>
       *
       * @param value The frontRightSeat to set.
       */
      private void setFrontRightSeat(InvocationProtos.HeatingIntensity value) {
        frontRightSeat_ = value.getNumber();

      }
      private void clearFrontRightSeat() {

        frontRightSeat_ = 0;
      }

      public static final int FRONT_LEFT_SEAT_FIELD_NUMBER = 5;
      private int frontLeftSeat_;
      /**
       * <pre>
       * Front left seat heating intensity.
       * </pre>
       *
       * @return The enum numeric value on the wire for frontLeftSeat.
       */
      public int getFrontLeftSeatValue() {
        return frontLeftSeat_;
      }
      /**
       * <pre>
       * Front left seat heating intensity.
       * </pre>
       *
       * @param value The enum numeric value on the wire for frontLeftSeat to set.
       */
      private void setFrontLeftSeatValue(int value) {
          frontLeftSeat_ = value;
      }
      /**
       * <pre>
       * Front left seat heating intensity.
       * </pre>
       *
       * @return The frontLeftSeat.
       */
      public InvocationProtos.HeatingIntensity getFrontLeftSeat() {
        InvocationProtos.HeatingIntensity result = InvocationProtos.HeatingIntensity.forNumber(frontLeftSeat_);
        return result == null ? InvocationProtos.HeatingIntensity.UNRECOGNIZED : result;
      }
      /**
       * <pre>
       * Front left seat heating intensity.
       * </pre>
       *
       * @param value The frontLeftSeat to set.
       */
      private void setFrontLeftSeat(InvocationProtos.HeatingIntensity value) {
        frontLeftSeat_ = value.getNumber();

      }
      private void clearFrontLeftSeat() {

        frontLeftSeat_ = 0;
      }

      public static final int REAR_RIGHT_SEAT_FIELD_NUMBER = 6;
      private int rearRightSeat_;
      /**
       * <pre>
       * Rear right seat heating intensity.
       * </pre>
       *
       * @return The enum numeric value on the wire for rearRightSeat.
       */
      public int getRearRightSeatValue() {
        return rearRightSeat_;
      }
      /**
       * <pre>
       * Rear right seat heating intensity.
       * </pre>
       *
       * @param value The enum numeric value on the wire for rearRightSeat to set.
       */
      private void setRearRightSeatValue(int value) {
          rearRightSeat_ = value;
      }
      /**
       * <pre>
       * Rear right seat heating intensity.
       * </pre>
       *
       * @return The rearRightSeat.
       */
      public InvocationProtos.HeatingIntensity getRearRightSeat() {
        InvocationProtos.HeatingIntensity result = InvocationProtos.HeatingIntensity.forNumber(rearRightSeat_);
        return result == null ? InvocationProtos.HeatingIntensity.UNRECOGNIZED : result;
      }
      /**
       * <pre>
       * Rear right seat heating intensity.
       * </pre>
       *
       * @param value The rearRightSeat to set.
       */
      private void setRearRightSeat(InvocationProtos.HeatingIntensity value) {
        rearRightSeat_ = value.getNumber();

      }
      private void clearRearRightSeat() {

        rearRightSeat_ = 0;
      }

      public static final int REAR_LEFT_SEAT_FIELD_NUMBER = 7;
      private int rearLeftSeat_;
      /**
       * <pre>
       * Rear left seat heating intensity.
       * </pre>
       *
       * @return The enum numeric value on the wire for rearLeftSeat.
       */
      public int getRearLeftSeatValue() {
        return rearLeftSeat_;
      }
      /**
       * <pre>
       * Rear left seat heating intensity.
       * </pre>
       *
       * @param value The enum numeric value on the wire for rearLeftSeat to set.
       */
      private void setRearLeftSeatValue(int value) {
          rearLeftSeat_ = value;
      }
      /**
       * <pre>
       * Rear left seat heating intensity.
       * </pre>
       *
       * @return The rearLeftSeat.
       */
      public InvocationProtos.HeatingIntensity getRearLeftSeat() {
        InvocationProtos.HeatingIntensity result = InvocationProtos.HeatingIntensity.forNumber(rearLeftSeat_);
        return result == null ? InvocationProtos.HeatingIntensity.UNRECOGNIZED : result;
      }
      /**
       * <pre>
       * Rear left seat heating intensity.
       * </pre>
       *
       * @param value The rearLeftSeat to set.
       */
      private void setRearLeftSeat(InvocationProtos.HeatingIntensity value) {
        rearLeftSeat_ = value.getNumber();

      }
      private void clearRearLeftSeat() {

        rearLeftSeat_ = 0;
      }

      public static final int STEERING_WHEEL_FIELD_NUMBER = 8;
      private int steeringWheel_;
      /**
       * <pre>
       * Steering wheel heating intensity.
       * </pre>
       *
       * @return The enum numeric value on the wire for steeringWheel.
       */
      public int getSteeringWheelValue() {
        return steeringWheel_;
      }
      /**
       * <pre>
       * Steering wheel heating intensity.
       * </pre>
       *
       * @param value The enum numeric value on the wire for steeringWheel to set.
       */
      private void setSteeringWheelValue(int value) {
          steeringWheel_ = value;
      }
      /**
       * <pre>
       * Steering wheel heating intensity.
       * </pre>
       *
       * @return The steeringWheel.
       */
      public InvocationProtos.HeatingIntensity getSteeringWheel() {
        InvocationProtos.HeatingIntensity result = InvocationProtos.HeatingIntensity.forNumber(steeringWheel_);
        return result == null ? InvocationProtos.HeatingIntensity.UNRECOGNIZED : result;
      }
      /**
       * <pre>
       * Steering wheel heating intensity.
       * </pre>
       *
       * @param value The steeringWheel to set.
       */
      private void setSteeringWheel(InvocationProtos.HeatingIntensity value) {
        steeringWheel_ = value.getNumber();

      }
      private void clearSteeringWheel() {

        steeringWheel_ = 0;
      }

      // Static setters through which the builder updates its instance.
      public static void setCompartmentTemperatureCelsius(InvocationProtos.SolvezaStartRequest message, float value) {
        message.setCompartmentTemperatureCelsius(value);
      }

      public static void setFrontLeftSeat(InvocationProtos.SolvezaStartRequest message,
          InvocationProtos.HeatingIntensity value) {
        message.setFrontLeftSeat(value);
      }

      public static void setFrontRightSeat(InvocationProtos.SolvezaStartRequest message,
          InvocationProtos.HeatingIntensity value) {
        message.setFrontRightSeat(value);
      }

      public static void setRearLeftSeat(InvocationProtos.SolvezaStartRequest message,
          InvocationProtos.HeatingIntensity value) {
        message.setRearLeftSeat(value);
      }

      public static void setRearRightSeat(InvocationProtos.SolvezaStartRequest message,
          InvocationProtos.HeatingIntensity value) {
        message.setRearRightSeat(value);
      }

      public static void setRequest(InvocationProtos.SolvezaStartRequest message,
          InvocationProtos.InvocationRequest value) {
        message.setRequest(value);
      }

      public static void setStart(InvocationProtos.SolvezaStartRequest message, boolean value) {
        message.setStart(value);
      }

      public static void setSteeringWheel(InvocationProtos.SolvezaStartRequest message,
          InvocationProtos.HeatingIntensity value) {
        message.setSteeringWheel(value);
      }

      public static InvocationProtos.SolvezaStartRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static InvocationProtos.SolvezaStartRequest defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static InvocationProtos.SolvezaStartRequest parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static InvocationProtos.SolvezaStartRequest parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static InvocationProtos.SolvezaStartRequest parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static InvocationProtos.SolvezaStartRequest parseFrom(ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static InvocationProtos.SolvezaStartRequest parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static InvocationProtos.SolvezaStartRequest parseFrom(ByteString data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static InvocationProtos.SolvezaStartRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static InvocationProtos.SolvezaStartRequest parseFrom(byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static InvocationProtos.SolvezaStartRequest parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static InvocationProtos.SolvezaStartRequest parseFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static InvocationProtos.SolvezaStartRequest parseFrom(CodedInputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static InvocationProtos.SolvezaStartRequest parseFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(InvocationProtos.SolvezaStartRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      /**
       * <pre>
       * Remote command to start solveza.
       * </pre>
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
              InvocationProtos.SolvezaStartRequest, Builder> implements
          MessageLiteOrBuilder {
        // Construct using com.galrebex.conncar.mdapi.InvocationProtos.SolvezaStartRequest.newBuilder()
        public Builder() {
          super(InvocationProtos.SolvezaStartRequest.defaultInstance());
        }

        /**
         * <pre>
         * Invocation request.
         * </pre>
         *
         * @return This builder for chaining.
         */
        public InvocationProtos.InvocationRequest getRequest() {
          return instance.getRequest();
        }

        public boolean getStart() {
          return instance.getStart();
        }

        public float getCompartmentTemperatureCelsius() {
          return instance.getCompartmentTemperatureCelsius();
        }

        public InvocationProtos.HeatingIntensity getFrontRightSeat() {
          return instance.getFrontRightSeat();
        }

        public InvocationProtos.HeatingIntensity getFrontLeftSeat() {
          return instance.getFrontLeftSeat();
        }

        public InvocationProtos.HeatingIntensity getRearRightSeat() {
          return instance.getRearRightSeat();
        }

        public InvocationProtos.HeatingIntensity getRearLeftSeat() {
          return instance.getRearLeftSeat();
        }

        public InvocationProtos.HeatingIntensity getSteeringWheel() {
          return instance.getSteeringWheel();
        }

        public Builder setRequest(InvocationProtos.InvocationRequest value) {
          copyOnWrite();
    InvocationProtos.SolvezaStartRequest.setRequest(instance, value);
          return this;
        }

        /**
         * @param value The start to set.
         * @return This builder for chaining.
         */
        public Builder setStart(boolean value) {
          copyOnWrite();
          InvocationProtos.SolvezaStartRequest.setStart(instance, value);
          return this;
        }

        /**
         * <pre>
         * The target compartment temperature in Celsius.
         * </pre>
         *
         * @param value The compartmentTemperatureCelsius to set.
         * @return This builder for chaining.
         */
        public Builder setCompartmentTemperatureCelsius(float value) {
          copyOnWrite();
          InvocationProtos.SolvezaStartRequest.setCompartmentTemperatureCelsius(instance, value);
          return this;
        }

        /**
         * <pre>
         * Front right seat heating intensity.
         * </pre>
         *
         * @param value The frontRightSeat to set.
         * @return This builder for chaining.
         */
        public Builder setFrontRightSeat(InvocationProtos.HeatingIntensity value) {
          copyOnWrite();
          InvocationProtos.SolvezaStartRequest.setFrontRightSeat(instance, value);
          return this;
        }

        /**
         * <pre>
         * Front left seat heating intensity.
         * </pre>
         *
         * @param value The frontLeftSeat to set.
         * @return This builder for chaining.
         */
        public Builder setFrontLeftSeat(InvocationProtos.HeatingIntensity value) {
          copyOnWrite();
          InvocationProtos.SolvezaStartRequest.setFrontLeftSeat(instance, value);
          return this;
        }

        /**
         * <pre>
         * Rear right seat heating intensity.
         * </pre>
         *
         * @param value The rearRightSeat to set.
         * @return This builder for chaining.
         */
        public Builder setRearRightSeat(InvocationProtos.HeatingIntensity value) {
          copyOnWrite();
          InvocationProtos.SolvezaStartRequest.setRearRightSeat(instance, value);
          return this;
        }

        /**
         * <pre>
         * Rear left seat heating intensity.
         * </pre>
         *
         * @param value The rearLeftSeat to set.
         * @return This builder for chaining.
         */
        public Builder setRearLeftSeat(InvocationProtos.HeatingIntensity value) {
          copyOnWrite();
          InvocationProtos.SolvezaStartRequest.setRearLeftSeat(instance, value);
          return this;
        }

        /**
         * <pre>
         * Steering wheel heating intensity.
         * </pre>
         *
         * @param value The steeringWheel to set.
         * @return This builder for chaining.
         */
        public Builder setSteeringWheel(InvocationProtos.HeatingIntensity value) {
          copyOnWrite();
          InvocationProtos.SolvezaStartRequest.setSteeringWheel(instance, value);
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
            return new InvocationProtos.SolvezaStartRequest();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "bitField0_",
              "request_",
              "start_",
              "compartmentTemperatureCelsius_",
              "frontRightSeat_",
              "frontLeftSeat_",
              "rearRightSeat_",
              "rearLeftSeat_",
              "steeringWheel_",
            };
            String info =
                "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0007\u0003"
                    + "\u0001\u0004\f\u0005\f\u0006\f\u0007\f\b\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<InvocationProtos.SolvezaStartRequest> parser = PARSER;
            if (parser == null) {
              synchronized (InvocationProtos.SolvezaStartRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<InvocationProtos.SolvezaStartRequest>(
                          DEFAULT_INSTANCE);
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


      private static final InvocationProtos.SolvezaStartRequest DEFAULT_INSTANCE;
      static {
        InvocationProtos.SolvezaStartRequest defaultInstance = new InvocationProtos.SolvezaStartRequest();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          InvocationProtos.SolvezaStartRequest.class, defaultInstance);
      }

      private static volatile Parser<InvocationProtos.SolvezaStartRequest> PARSER;

      public static Parser<InvocationProtos.SolvezaStartRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final class SolvezaStartResponse extends GeneratedMessageLite<InvocationProtos.SolvezaStartResponse, InvocationProtos.SolvezaStartResponse.Builder> implements MessageLiteOrBuilder {
        private static final InvocationProtos.SolvezaStartResponse DEFAULT_INSTANCE;
        private static volatile Parser<InvocationProtos.SolvezaStartResponse> PARSER = null;
        public static final int RESPONSE_FIELD_NUMBER = 1;
        private int bitField0_;
        private InvocationProtos.InvocationResponse response_;

        private SolvezaStartResponse() {
        }

        private void clearResponse() {
            this.response_ = null;
            this.bitField0_ &= -2;
        }

        public static InvocationProtos.SolvezaStartResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeResponse(InvocationProtos.InvocationResponse invocationProtos$InvocationResponse) {
            invocationProtos$InvocationResponse.getClass();
            InvocationProtos.InvocationResponse invocationProtos$InvocationResponse2 = this.response_;
            if (invocationProtos$InvocationResponse2 != null && invocationProtos$InvocationResponse2 != InvocationProtos.InvocationResponse.getDefaultInstance()) {
                this.response_ = InvocationProtos.InvocationResponse.newBuilder(this.response_).mergeFrom(invocationProtos$InvocationResponse).buildPartial();
            } else {
                this.response_ = invocationProtos$InvocationResponse;
            }
            this.bitField0_ |= 1;
        }

        public static InvocationProtos.SolvezaStartResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationProtos.SolvezaStartResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Parser<InvocationProtos.SolvezaStartResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setResponse(InvocationProtos.InvocationResponse invocationProtos$InvocationResponse) {
            invocationProtos$InvocationResponse.getClass();
            this.response_ = invocationProtos$InvocationResponse;
            this.bitField0_ |= 1;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.SolvezaStartResponse();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<InvocationProtos.SolvezaStartResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvocationProtos.SolvezaStartResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public InvocationProtos.InvocationResponse getResponse() {
            InvocationProtos.InvocationResponse invocationProtos$InvocationResponse = this.response_;
            return invocationProtos$InvocationResponse == null ? InvocationProtos.InvocationResponse.getDefaultInstance() : invocationProtos$InvocationResponse;
        }

        public boolean hasResponse() {
            return (this.bitField0_ & 1) != 0;
        }

        static {
            InvocationProtos.SolvezaStartResponse invocationProtos$SolvezaStartResponse = new InvocationProtos.SolvezaStartResponse();
            DEFAULT_INSTANCE = invocationProtos$SolvezaStartResponse;
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.SolvezaStartResponse.class, invocationProtos$SolvezaStartResponse);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos.SolvezaStartResponse, Builder> implements MessageLiteOrBuilder {
            public /* synthetic */ Builder(BuilderMarker builderMarker) {
                this();
            }

            public Builder() {
                super(InvocationProtos.SolvezaStartResponse.defaultInstance());
            }
        }

        public static InvocationProtos.SolvezaStartResponse.Builder newBuilder(InvocationProtos.SolvezaStartResponse invocationProtos$SolvezaStartResponse) {
            return DEFAULT_INSTANCE.createBuilder(invocationProtos$SolvezaStartResponse);
        }

        public static InvocationProtos.SolvezaStartResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InvocationProtos.SolvezaStartResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static InvocationProtos.SolvezaStartResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static InvocationProtos.SolvezaStartResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static InvocationProtos.SolvezaStartResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static InvocationProtos.SolvezaStartResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static InvocationProtos.SolvezaStartResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static InvocationProtos.SolvezaStartResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static InvocationProtos.SolvezaStartResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.SolvezaStartResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static InvocationProtos.SolvezaStartResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static InvocationProtos.SolvezaStartResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStartResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public static final class SolvezaStopRequest extends GeneratedMessageLite<InvocationProtos.SolvezaStopRequest, InvocationProtos.SolvezaStopRequest.Builder> implements MessageLiteOrBuilder {
        private static final InvocationProtos.SolvezaStopRequest DEFAULT_INSTANCE;
        private static volatile Parser<InvocationProtos.SolvezaStopRequest> PARSER = null;
        public static final int REQUEST_FIELD_NUMBER = 1;
        private int bitField0_;
        private InvocationProtos.InvocationRequest request_;

        private SolvezaStopRequest() {
        }

        private void clearRequest() {
            this.request_ = null;
            this.bitField0_ &= -2;
        }

        public static InvocationProtos.SolvezaStopRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeRequest(InvocationProtos.InvocationRequest invocationProtos$InvocationRequest) {
            invocationProtos$InvocationRequest.getClass();
            InvocationProtos.InvocationRequest invocationProtos$InvocationRequest2 = this.request_;
            if (invocationProtos$InvocationRequest2 != null && invocationProtos$InvocationRequest2 != InvocationProtos.InvocationRequest.getDefaultInstance()) {
                this.request_ = InvocationProtos.InvocationRequest.newBuilder(this.request_).mergeFrom(invocationProtos$InvocationRequest).buildPartial();
            } else {
                this.request_ = invocationProtos$InvocationRequest;
            }
            this.bitField0_ |= 1;
        }

        public static InvocationProtos.SolvezaStopRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationProtos.SolvezaStopRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Parser<InvocationProtos.SolvezaStopRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static void setRequest(InvocationProtos.SolvezaStopRequest invocationProtos$SolvezaStopRequest, InvocationProtos.InvocationRequest invocationProtos$InvocationRequest) {
            invocationProtos$SolvezaStopRequest.setRequest(invocationProtos$InvocationRequest);
        }

        private void setRequest(InvocationProtos.InvocationRequest invocationProtos$InvocationRequest) {
            invocationProtos$InvocationRequest.getClass();
            this.request_ = invocationProtos$InvocationRequest;
            this.bitField0_ |= 1;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.SolvezaStopRequest();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "request_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<InvocationProtos.SolvezaStopRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvocationProtos.SolvezaStopRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public InvocationProtos.InvocationRequest getRequest() {
            InvocationProtos.InvocationRequest invocationProtos$InvocationRequest = this.request_;
            return invocationProtos$InvocationRequest == null ? InvocationProtos.InvocationRequest.getDefaultInstance() : invocationProtos$InvocationRequest;
        }

        public boolean hasRequest() {
            return (this.bitField0_ & 1) != 0;
        }

        static {
            InvocationProtos.SolvezaStopRequest invocationProtos$SolvezaStopRequest = new InvocationProtos.SolvezaStopRequest();
            DEFAULT_INSTANCE = invocationProtos$SolvezaStopRequest;
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.SolvezaStopRequest.class, invocationProtos$SolvezaStopRequest);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos.SolvezaStopRequest, Builder> implements MessageLiteOrBuilder {
            public /* synthetic */ Builder(BuilderMarker builderMarker) {
                this();
            }

            public Builder setRequest(InvocationProtos.InvocationRequest invocationProtos$InvocationRequest) {
                copyOnWrite();
                InvocationProtos.SolvezaStopRequest.setRequest((InvocationProtos.SolvezaStopRequest) this.instance, invocationProtos$InvocationRequest);
                return this;
            }

            public Builder() {
                super(InvocationProtos.SolvezaStopRequest.defaultInstance());
            }

            public InvocationProtos.InvocationRequest getRequest() {
                return instance.getRequest();
            }
        }

        public static InvocationProtos.SolvezaStopRequest.Builder newBuilder(InvocationProtos.SolvezaStopRequest invocationProtos$SolvezaStopRequest) {
            return DEFAULT_INSTANCE.createBuilder(invocationProtos$SolvezaStopRequest);
        }

        public static InvocationProtos.SolvezaStopRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InvocationProtos.SolvezaStopRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static InvocationProtos.SolvezaStopRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static InvocationProtos.SolvezaStopRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static InvocationProtos.SolvezaStopRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static InvocationProtos.SolvezaStopRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static InvocationProtos.SolvezaStopRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static InvocationProtos.SolvezaStopRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static InvocationProtos.SolvezaStopRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.SolvezaStopRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static InvocationProtos.SolvezaStopRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static InvocationProtos.SolvezaStopRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (InvocationProtos.SolvezaStopRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }
    }

    public static final class SolvezaStopResponse extends
            GeneratedMessageLite<InvocationProtos.SolvezaStopResponse, InvocationProtos.SolvezaStopResponse.SolvezaStopResponseBuilder> implements
            MessageLiteOrBuilder {
        private static final InvocationProtos.SolvezaStopResponse DEFAULT_INSTANCE;
        private static volatile Parser<InvocationProtos.SolvezaStopResponse> PARSER;
        public static final int RESPONSE_FIELD_NUMBER = 1;
        private int bitField0_;
        private InvocationProtos.InvocationResponse response_;

        static {
            InvocationProtos.SolvezaStopResponse instance = new InvocationProtos.SolvezaStopResponse();
            DEFAULT_INSTANCE = instance;
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.SolvezaStopResponse.class, instance);
        }

        private SolvezaStopResponse() {
        }

        public static InvocationProtos.SolvezaStopResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearResponse() {
            this.response_ = null;
            this.bitField0_ &= -2;
        }

        public static InvocationProtos.SolvezaStopResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeResponse(InvocationProtos.InvocationResponse response) {
            response.getClass();
            InvocationProtos.InvocationResponse current = this.response_;
            if(current != null && current != InvocationProtos.InvocationResponse.getDefaultInstance()) {
                this.response_ = InvocationProtos.InvocationResponse.newBuilder(this.response_).mergeFrom(response).buildPartial();
            }
            else {
                this.response_ = response;
            }
            this.bitField0_ |= 1;
        }

        public static InvocationProtos.SolvezaStopResponse.SolvezaStopResponseBuilder newBuilder() {
            return (InvocationProtos.SolvezaStopResponse.SolvezaStopResponseBuilder)InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationProtos.SolvezaStopResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.SolvezaStopResponse parseFrom(ByteBuffer buffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, buffer);
        }

        public static Parser<InvocationProtos.SolvezaStopResponse> parser() {
            return InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE.getParserForType();
        }

        private void setResponse(InvocationProtos.InvocationResponse response) {
            response.getClass();
            this.response_ = response;
            this.bitField0_ |= 1;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch(method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new InvocationProtos.SolvezaStopResponse();
                }
                case NEW_BUILDER: {
                    return new InvocationProtos.SolvezaStopResponse.SolvezaStopResponseBuilder(null);
                }
                case BUILD_MESSAGE_INFO: {
                    return GeneratedMessageLite.newMessageInfo(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "response_"});
                }
                case GET_DEFAULT_INSTANCE: {
                    return InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser parser = InvocationProtos.SolvezaStopResponse.PARSER;
                    if(parser == null) {
                        Class lock = InvocationProtos.SolvezaStopResponse.class;
                        synchronized(lock) {
                            parser = InvocationProtos.SolvezaStopResponse.PARSER;
                            if(parser == null) {
                                DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE);
                                InvocationProtos.SolvezaStopResponse.PARSER = newParser;
                                parser = newParser;
                            }
                            return parser;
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
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public InvocationProtos.InvocationResponse getResponse() {
            InvocationProtos.InvocationResponse response = this.response_;
            return response == null ? InvocationProtos.InvocationResponse.getDefaultInstance() : response;
        }

        public boolean hasResponse() {
            return (this.bitField0_ & 1) != 0;
        }

        public static InvocationProtos.SolvezaStopResponse.SolvezaStopResponseBuilder newBuilder(InvocationProtos.SolvezaStopResponse prototype) {
            return (InvocationProtos.SolvezaStopResponse.SolvezaStopResponseBuilder)InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InvocationProtos.SolvezaStopResponse parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InvocationProtos.SolvezaStopResponse parseFrom(ByteBuffer buffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, buffer, extensionRegistry);
        }

        public static InvocationProtos.SolvezaStopResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, 
                    data);
        }

        public static InvocationProtos.SolvezaStopResponse parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, 
                    data, extensionRegistry);
        }

        public static InvocationProtos.SolvezaStopResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.SolvezaStopResponse parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.SolvezaStopResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, 
                    input);
        }

        public static InvocationProtos.SolvezaStopResponse parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, 
                    input, extensionRegistry);
        }

        public static InvocationProtos.SolvezaStopResponse parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, 
                    input);
        }

        public static InvocationProtos.SolvezaStopResponse parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(InvocationProtos.SolvezaStopResponse.DEFAULT_INSTANCE, 
                    input, extensionRegistry);
        }


        public static final class SolvezaStopResponseBuilder extends GeneratedMessageLite.Builder<InvocationProtos.SolvezaStopResponse, InvocationProtos.SolvezaStopResponse.SolvezaStopResponseBuilder> implements 
        MessageLiteOrBuilder {
            public SolvezaStopResponseBuilder() {
                super(InvocationProtos.SolvezaStopResponse.defaultInstance());
            }

            public SolvezaStopResponseBuilder(ConstructorAccess access) {
                this();
            }
        }

    }

    public enum Status implements Internal.EnumLite {
        UNKNOWN_ERROR(0),
        SENT(1),
        CAR_OFFLINE(2),
        /**
         * No constant has the number 3, so DELIVERED comes right after CAR_OFFLINE at 4.
         */
        DELIVERED(4),
        DELIVERY_TIMEOUT(5),
        SUCCESS(6),
        RESPONSE_TIMEOUT(7),
        UNKNOWN_CAR_ERROR(8),
        NOT_ALLOWED_PRIVACY_ENABLED(9),
        NOT_ALLOWED_WRONG_USAGE_MODE(10),
        INVOCATION_SPECIFIC_ERROR(11),
        NOT_ALLOWED_CONFLICTING_INVOCATION(12),
        /**
         * forNumber(-1) returns null rather than this constant, so a number lookup never yields
         * UNRECOGNIZED.
         */
        UNRECOGNIZED(-1);
    
        public static final int CAR_OFFLINE_VALUE = 2;
        public static final int DELIVERED_VALUE = 4;
        public static final int DELIVERY_TIMEOUT_VALUE = 5;
        public static final int INVOCATION_SPECIFIC_ERROR_VALUE = 11;
        public static final int NOT_ALLOWED_CONFLICTING_INVOCATION_VALUE = 12;
        public static final int NOT_ALLOWED_PRIVACY_ENABLED_VALUE = 9;
        public static final int NOT_ALLOWED_WRONG_USAGE_MODE_VALUE = 10;
        public static final int RESPONSE_TIMEOUT_VALUE = 7;
        public static final int SENT_VALUE = 1;
        public static final int SUCCESS_VALUE = 6;
        public static final int UNKNOWN_CAR_ERROR_VALUE = 8;
        public static final int UNKNOWN_ERROR_VALUE = 0;
        private static final Internal.EnumLiteMap<InvocationProtos.Status> internalValueMap = new Internal.EnumLiteMap<InvocationProtos.Status>() {
            @Override
            public InvocationProtos.Status findValueByNumber(int i) {
                return InvocationProtos.Status.forNumber(i);
            }
        };
        private final int value;

        public static final class RangeVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new RangeVerifier();

            @Override // com.google.protobuf.Internal.EnumVerifier
            public boolean isInRange(int i) {
                // A number is in range exactly when forNumber has a constant for it: 0 and 12 pass, 3
                // does not.
                return InvocationProtos.Status.forNumber(i) != null;
            }
        }

        private Status(int i) {
            this.value = i;
        }

        /**
         * Maps a wire number to its constant, or returns null for any number without one, such as 3,
         * 13 or any negative, so callers must handle null.
         */
        public static InvocationProtos.Status forNumber(int i) {
            if (i == 0) {
                return UNKNOWN_ERROR;
            }
            if (i == 1) {
                return SENT;
            }
            if (i == 2) {
                return CAR_OFFLINE;
            }
            if (i == 4) {
                return DELIVERED;
            }
            if (i == 5) {
                return DELIVERY_TIMEOUT;
            }
            if (i == 6) {
                return SUCCESS;
            }
            if (i == 7) {
                return RESPONSE_TIMEOUT;
            }
            if (i == 8) {
                return UNKNOWN_CAR_ERROR;
            }
            if (i == 9) {
                return NOT_ALLOWED_PRIVACY_ENABLED;
            }
            if (i == 10) {
                return NOT_ALLOWED_WRONG_USAGE_MODE;
            }
            if (i == 11) {
                return INVOCATION_SPECIFIC_ERROR;
            }
            if (i != 12) {
                return null;
            }
            return NOT_ALLOWED_CONFLICTING_INVOCATION;
        }

        public static Internal.EnumLiteMap<InvocationProtos.Status> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return RangeVerifier.INSTANCE;
        }

        @Deprecated
        public static InvocationProtos.Status valueOf(int i) {
            return forNumber(i);
        }

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            // UNRECOGNIZED stands for a number this enum has no constant for, so it has no number to
            // give back; its stored -1 is never returned.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
    }

    public static final class SunroofControlRequest extends GeneratedMessageLite<InvocationProtos.SunroofControlRequest, InvocationProtos.SunroofControlRequest.Builder> implements MessageLiteOrBuilder {
        private static final InvocationProtos.SunroofControlRequest DEFAULT_INSTANCE;
        public static final int REQUEST_FIELD_NUMBER = 1;
        public static final int SUNROOF_CONTROL_FIELD_NUMBER = 2;
        private static volatile Parser<InvocationProtos.SunroofControlRequest> PARSER;
        private int bitField0_;
        private InvocationProtos.InvocationRequest request_;
        private int sunroofControl_;

        public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos.SunroofControlRequest, Builder> implements MessageLiteOrBuilder {
            // The tag argument is unused; it only selects this constructor.
            public Builder(BuilderTag tag) {
                this();
            }

            public Builder setRequest(InvocationProtos.InvocationRequest request) {
                copyOnWrite();
                InvocationProtos.SunroofControlRequest.withRequest(this.instance, request);
                return this;
            }

            public Builder setSunroofControl(InvocationProtos.SunroofControlType sunroofControl) {
                copyOnWrite();
                InvocationProtos.SunroofControlRequest.withSunroofControl(this.instance, sunroofControl);
                return this;
            }

            public Builder() {
                super(InvocationProtos.SunroofControlRequest.defaultInstance());
            }
        }

        static {
            InvocationProtos.SunroofControlRequest defaultInstance = new InvocationProtos.SunroofControlRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.SunroofControlRequest.class, defaultInstance);
        }

        private SunroofControlRequest() {
        }

        public static void withRequest(InvocationProtos.SunroofControlRequest target, InvocationProtos.InvocationRequest request) {
            target.setRequest(request);
        }

        public static void withSunroofControl(InvocationProtos.SunroofControlRequest target, InvocationProtos.SunroofControlType sunroofControl) {
            target.setSunroofControl(sunroofControl);
        }

        public static InvocationProtos.SunroofControlRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearRequest() {
            this.request_ = null;
            this.bitField0_ &= -2;
        }

        private void clearSunroofControl() {
            this.sunroofControl_ = 0;
        }

        public static InvocationProtos.SunroofControlRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeRequest(InvocationProtos.InvocationRequest request) {
            request.getClass();
            InvocationProtos.InvocationRequest existing = this.request_;
            if (existing == null || existing == InvocationProtos.InvocationRequest.getDefaultInstance()) {
                this.request_ = request;
            } else {
                this.request_ = InvocationProtos.InvocationRequest.newBuilder(this.request_).mergeFrom(request).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static InvocationProtos.SunroofControlRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.SunroofControlRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<InvocationProtos.SunroofControlRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setRequest(InvocationProtos.InvocationRequest request) {
            request.getClass();
            this.request_ = request;
            this.bitField0_ |= 1;
        }

        private void setSunroofControl(InvocationProtos.SunroofControlType sunroofControl) {
            this.sunroofControl_ = sunroofControl.getNumber();
        }

        private void setSunroofControlValue(int i) {
            this.sunroofControl_ = i;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.SunroofControlRequest();
                case NEW_BUILDER:
                    return new Builder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f", new Object[]{"bitField0_", "request_", "sunroofControl_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<InvocationProtos.SunroofControlRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvocationProtos.SunroofControlRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public InvocationProtos.InvocationRequest getRequest() {
            InvocationProtos.InvocationRequest request = this.request_;
            return request == null ? InvocationProtos.InvocationRequest.getDefaultInstance() : request;
        }

        public InvocationProtos.SunroofControlType getSunroofControl() {
            InvocationProtos.SunroofControlType forNumber = InvocationProtos.SunroofControlType.forNumber(this.sunroofControl_);
            return forNumber == null ? InvocationProtos.SunroofControlType.UNRECOGNIZED : forNumber;
        }

        public int getSunroofControlValue() {
            return this.sunroofControl_;
        }

        public boolean hasRequest() {
            return (this.bitField0_ & 1) != 0;
        }

        public static Builder newBuilder(InvocationProtos.SunroofControlRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static InvocationProtos.SunroofControlRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InvocationProtos.SunroofControlRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static InvocationProtos.SunroofControlRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static InvocationProtos.SunroofControlRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static InvocationProtos.SunroofControlRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InvocationProtos.SunroofControlRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InvocationProtos.SunroofControlRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.SunroofControlRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InvocationProtos.SunroofControlRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InvocationProtos.SunroofControlRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static final class SunroofControlResponse extends
        GeneratedMessageLite<
            InvocationProtos.SunroofControlResponse,
            InvocationProtos.SunroofControlResponse.Builder>
        implements
        MessageLiteOrBuilder {
      private SunroofControlResponse() {
      }
      private int bitField0_;
      public static final int RESPONSE_FIELD_NUMBER = 1;
      private InvocationProtos.InvocationResponse response_;

      /**
       * Default instance the builder starts from.
       */
      public static InvocationProtos.SunroofControlResponse defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
      }
      /**
       * @return Whether the response field is set.
       */
      public boolean hasResponse() {
        return ((bitField0_ & 1) != 0);
      }
      /**
       * @return The response.
       */
      public InvocationProtos.InvocationResponse getResponse() {
        return response_ == null ? InvocationProtos.InvocationResponse.getDefaultInstance() : response_;
      }
      private void setResponse(InvocationProtos.InvocationResponse value) {
        value.getClass();
        response_ = value;
        bitField0_ |= 1;
        }
      @SuppressWarnings("ReferenceEquality")
      private void mergeResponse(InvocationProtos.InvocationResponse value) {
        value.getClass();
        if (response_ != null &&
            response_ != InvocationProtos.InvocationResponse.getDefaultInstance()) {
          response_ =
            InvocationProtos.InvocationResponse.newBuilder(response_).mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        bitField0_ |= 1;
      }
      private void clearResponse() {  response_ = null;
        bitField0_ = (bitField0_ & ~1);
      }

      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseFrom(
          ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseFrom(
          ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseFrom(
          byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseFrom(
          InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse, Builder> implements
          MessageLiteOrBuilder {
        public Builder(ConstructorMarker marker) {
          this();
        }

        // Construct using com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse.newBuilder()
        public Builder() {
          super(InvocationProtos.SunroofControlResponse.defaultInstanceForBuilder());
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse();
          }
          case NEW_BUILDER: {
            return new Builder(null);
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "response_",
              };
              String info =
                  "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<InvocationProtos.SunroofControlResponse> parser = PARSER;
                if (parser == null) {
              synchronized (InvocationProtos.SunroofControlResponse.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<InvocationProtos.SunroofControlResponse>(
                          DEFAULT_INSTANCE);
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


      private static final InvocationProtos.SunroofControlResponse DEFAULT_INSTANCE;
      static {
        com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse defaultInstance
            = new com.galrebex.conncar.mdapi.InvocationProtos.SunroofControlResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          InvocationProtos.SunroofControlResponse.class, DEFAULT_INSTANCE);
      }

      public static InvocationProtos.SunroofControlResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<InvocationProtos.SunroofControlResponse> PARSER;

      public static com.google.protobuf.Parser<InvocationProtos.SunroofControlResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public enum SunroofControlType
      implements Internal.EnumLite {
      /**
       * SUNROOF_CONTROL_TYPE_UNSPECIFIED = 0;
       */
      SUNROOF_CONTROL_TYPE_UNSPECIFIED(0),
      /**
       * OPEN = 1;
       */
      OPEN(1),
      /**
       * CLOSE = 2;
       */
      CLOSE(2),
      /**
       * Represents any number other than 0, 1 or 2; getNumber never returns its -1.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * SUNROOF_CONTROL_TYPE_UNSPECIFIED = 0;
       */
      public static final int SUNROOF_CONTROL_TYPE_UNSPECIFIED_VALUE = 0;
      /**
       * OPEN = 1;
       */
      public static final int OPEN_VALUE = 1;
      /**
       * CLOSE = 2;
       */
      public static final int CLOSE_VALUE = 2;


      @Override
      public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static InvocationProtos.SunroofControlType valueOf(int value) {
        return forNumber(value);
      }

      public static InvocationProtos.SunroofControlType forNumber(int value) {
        switch (value) {
          case 0: return SUNROOF_CONTROL_TYPE_UNSPECIFIED;
          case 1: return OPEN;
          case 2: return CLOSE;
          // Unknown numbers such as 3 or -1 give null, not UNRECOGNIZED, so callers must check for
          // null.
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<InvocationProtos.SunroofControlType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          InvocationProtos.SunroofControlType> internalValueMap =
          new Internal.EnumLiteMap<InvocationProtos.SunroofControlType>() {
            @Override
            public InvocationProtos.SunroofControlType findValueByNumber(int number) {
              return InvocationProtos.SunroofControlType.forNumber(number);
            }
          };

      public static Internal.EnumVerifier 
          internalGetVerifier() {
        return SunroofControlTypeVerifier.INSTANCE;
      }

      public static final class SunroofControlTypeVerifier implements 
           Internal.EnumVerifier {
              public static final Internal.EnumVerifier INSTANCE = new SunroofControlTypeVerifier();
              @Override
              public boolean isInRange(int number) {
                // True only for 0, 1 and 2, because forNumber returns null for every other number.
                return InvocationProtos.SunroofControlType.forNumber(number) != null;
              }
            };

      private final int value;

      SunroofControlType(int value) {
        this.value = value;
      }
    }

    public static final class TailgateControlRequest extends
        GeneratedMessageLite<
            InvocationProtos.TailgateControlRequest,
            InvocationProtos.TailgateControlRequest.Builder>
        implements
        MessageLiteOrBuilder {
      private TailgateControlRequest() {
      }
      private int bitField0_;
      public static final int REQUEST_FIELD_NUMBER = 1;
      private InvocationProtos.InvocationRequest request_;

      public static void applyRequest(InvocationProtos.TailgateControlRequest message, InvocationProtos.InvocationRequest value) {
        message.setRequest(value);
      }

      public static void applyTailgateControl(InvocationProtos.TailgateControlRequest message, InvocationProtos.TailgateControlType value) {
        message.setTailgateControl(value);
      }

      /**
       * Default instance the builder starts from.
       */
      public static InvocationProtos.TailgateControlRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
      }
      /**
       * @return Whether the request field is set.
       */
      public boolean hasRequest() {
        return ((bitField0_ & 1) != 0);
      }
      /**
       * @return The request.
       */
      public InvocationProtos.InvocationRequest getRequest() {
        return request_ == null ? InvocationProtos.InvocationRequest.getDefaultInstance() : request_;
      }
      private void setRequest(InvocationProtos.InvocationRequest value) {
        value.getClass();
        request_ = value;
        bitField0_ |= 1;
        }
      @SuppressWarnings("ReferenceEquality")
      private void mergeRequest(InvocationProtos.InvocationRequest value) {
        value.getClass();
        if (request_ != null &&
            request_ != InvocationProtos.InvocationRequest.getDefaultInstance()) {
          request_ =
            InvocationProtos.InvocationRequest.newBuilder(request_).mergeFrom(value).buildPartial();
        } else {
          request_ = value;
        }
        bitField0_ |= 1;
      }
      private void clearRequest() {  request_ = null;
        bitField0_ = (bitField0_ & ~1);
      }

      public static final int TAILGATE_CONTROL_FIELD_NUMBER = 2;
      private int tailgateControl_;
      /**
       * @return The enum numeric value on the wire for tailgateControl.
       */
      public int getTailgateControlValue() {
        return tailgateControl_;
      }
      /**
       * @return The tailgateControl.
       */
      public InvocationProtos.TailgateControlType getTailgateControl() {
        InvocationProtos.TailgateControlType result = InvocationProtos.TailgateControlType.forNumber(tailgateControl_);
        return result == null ? InvocationProtos.TailgateControlType.UNRECOGNIZED : result;
      }
      /**
       * @param value The enum numeric value on the wire for tailgateControl to set.
       */
      private void setTailgateControlValue(int value) {
          tailgateControl_ = value;
      }
      /**
       * @param value The tailgateControl to set.
       */
      private void setTailgateControl(InvocationProtos.TailgateControlType value) {
        tailgateControl_ = value.getNumber();
    
      }
      private void clearTailgateControl() {
    
        tailgateControl_ = 0;
      }

      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseFrom(
          ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseFrom(
          ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseFrom(
          byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseFrom(
          InputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseDelimitedFrom(
          InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
      }
      public static com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
              com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest, Builder> implements
          MessageLiteOrBuilder {
        public Builder(ConstructorMarker marker) {
          this();
        }

        /**
         * @return This builder for chaining.
         */
        public Builder setRequest(InvocationProtos.InvocationRequest value) {
          copyOnWrite();
          InvocationProtos.TailgateControlRequest.applyRequest(instance, value);
          return this;
        }

        /**
         * @param value The tailgateControl to set.
         * @return This builder for chaining.
         */
        public Builder setTailgateControl(InvocationProtos.TailgateControlType value) {
          copyOnWrite();
          InvocationProtos.TailgateControlRequest.applyTailgateControl(instance, value);
          return this;
        }

        // Construct using com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest.newBuilder()
        public Builder() {
          super(InvocationProtos.TailgateControlRequest.defaultInstanceForBuilder());
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest();
          }
          case NEW_BUILDER: {
            return new Builder(null);
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "request_",
                "tailgateControl_",
              };
              String info =
                  "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                  "\u0002\f";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<InvocationProtos.TailgateControlRequest> parser = PARSER;
                if (parser == null) {
              synchronized (InvocationProtos.TailgateControlRequest.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<InvocationProtos.TailgateControlRequest>(
                          DEFAULT_INSTANCE);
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


      private static final InvocationProtos.TailgateControlRequest DEFAULT_INSTANCE;
      static {
        com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest defaultInstance
            = new com.galrebex.conncar.mdapi.InvocationProtos.TailgateControlRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          InvocationProtos.TailgateControlRequest.class, DEFAULT_INSTANCE);
      }

      public static InvocationProtos.TailgateControlRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<InvocationProtos.TailgateControlRequest> PARSER;

      public static com.google.protobuf.Parser<InvocationProtos.TailgateControlRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final class TailgateControlResponse extends GeneratedMessageLite<InvocationProtos.TailgateControlResponse, InvocationProtos.TailgateControlResponse.TailgateControlResponseBuilder> implements MessageLiteOrBuilder {
       private static final InvocationProtos.TailgateControlResponse DEFAULT_INSTANCE;
       public static final int RESPONSE_FIELD_NUMBER = 1;
       private int bitField0_;
       private InvocationProtos.InvocationResponse response_;
       private static volatile Parser<InvocationProtos.TailgateControlResponse> PARSER;

       private TailgateControlResponse() {
       }

       public static InvocationProtos.TailgateControlResponse defaultInstance() {
          return DEFAULT_INSTANCE;
       }

       private void clearResponse() {
          this.response_ = null;
          this.bitField0_ &= -2;
       }

       public static InvocationProtos.TailgateControlResponse getDefaultInstance() {
          return DEFAULT_INSTANCE;
       }

       private void mergeResponse(InvocationProtos.InvocationResponse response) {
          response.getClass();
          InvocationProtos.InvocationResponse current = this.response_;
          if (current != null && current != InvocationProtos.InvocationResponse.getDefaultInstance()) {
             this.response_ = InvocationProtos.InvocationResponse.newBuilder(this.response_).mergeFrom(response).buildPartial();
          } else {
             this.response_ = response;
          }

          this.bitField0_ |= 1;
       }

       public static InvocationProtos.TailgateControlResponse.TailgateControlResponseBuilder newBuilder() {
          return (InvocationProtos.TailgateControlResponse.TailgateControlResponseBuilder)DEFAULT_INSTANCE.createBuilder();
       }

       public static InvocationProtos.TailgateControlResponse.TailgateControlResponseBuilder newBuilder(InvocationProtos.TailgateControlResponse prototype) {
          return (InvocationProtos.TailgateControlResponse.TailgateControlResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
       }

       public static InvocationProtos.TailgateControlResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.TailgateControlResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.TailgateControlResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.TailgateControlResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static InvocationProtos.TailgateControlResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.TailgateControlResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static InvocationProtos.TailgateControlResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.TailgateControlResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.TailgateControlResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.TailgateControlResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.TailgateControlResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.TailgateControlResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static Parser<InvocationProtos.TailgateControlResponse> parser() {
          return DEFAULT_INSTANCE.getParserForType();
       }

       private void setResponse(InvocationProtos.InvocationResponse response) {
          response.getClass();
          this.response_ = response;
          this.bitField0_ |= 1;
       }

       @Override
       public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case GET_MEMOIZED_IS_INITIALIZED:
             return (byte)1;
          case SET_MEMOIZED_IS_INITIALIZED:
             return null;
          case BUILD_MESSAGE_INFO:
             Object[] objects = new Object[]{"bitField0_", "response_"};
             return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
          case NEW_MUTABLE_INSTANCE:
             return new InvocationProtos.TailgateControlResponse();
          case NEW_BUILDER:
             return new InvocationProtos.TailgateControlResponse.TailgateControlResponseBuilder(null);
          case GET_DEFAULT_INSTANCE:
             return DEFAULT_INSTANCE;
          case GET_PARSER:
             // Lazily create the shared parser with double-checked locking.
             Parser<InvocationProtos.TailgateControlResponse> parser = PARSER;
             if (parser == null) {
                synchronized(InvocationProtos.TailgateControlResponse.class) {
                   parser = PARSER;
                   if (parser == null) {
                      parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                      PARSER = parser;
                   }
                }
             }

             return parser;
          default:
             throw new UnsupportedOperationException();
          }
       }

       public InvocationProtos.InvocationResponse getResponse() {
          InvocationProtos.InvocationResponse response = this.response_;
          if (response == null) {
             response = InvocationProtos.InvocationResponse.getDefaultInstance();
          }

          return response;
       }

       public boolean hasResponse() {
          boolean has;
          if ((this.bitField0_ & 1) != 0) {
             has = true;
          } else {
             has = false;
          }

          return has;
       }

       static {
          InvocationProtos.TailgateControlResponse instance = new InvocationProtos.TailgateControlResponse();
          DEFAULT_INSTANCE = instance;
          GeneratedMessageLite.registerDefaultInstance(InvocationProtos.TailgateControlResponse.class, instance);
       }

       public static final class TailgateControlResponseBuilder extends Builder<InvocationProtos.TailgateControlResponse, InvocationProtos.TailgateControlResponse.TailgateControlResponseBuilder> implements MessageLiteOrBuilder {
          public TailgateControlResponseBuilder() {
             super(InvocationProtos.TailgateControlResponse.defaultInstance());
          }

          // The parameter only selects this constructor; it is always null.
          public TailgateControlResponseBuilder(PlaceholderN marker) {
             this();
          }
       }
    }

    public enum TailgateControlType implements Internal.EnumLite {
       TAILGATE_CONTROL_TYPE_UNSPECIFIED(0),
       OPEN_TAILGATE(1),
       CLOSE_TAILGATE(2),
       UNRECOGNIZED(-1);

       /**
        * These must stay equal to the numbers given to the constants above.
        */
       public static final int CLOSE_TAILGATE_VALUE = 2;
       public static final int OPEN_TAILGATE_VALUE = 1;
       public static final int TAILGATE_CONTROL_TYPE_UNSPECIFIED_VALUE = 0;
       private static final Internal.EnumLiteMap<InvocationProtos.TailgateControlType> internalValueMap = new Internal.EnumLiteMap<InvocationProtos.TailgateControlType>() {
          @Override
          public InvocationProtos.TailgateControlType findValueByNumber(int number) {
             return InvocationProtos.TailgateControlType.forNumber(number);
          }
       };
       private final int value;

       private TailgateControlType(int value) {
          this.value = value;
       }

       /**
        * Returns null, never UNRECOGNIZED, for any number other than 0, 1 or 2, so callers must handle
        * null.
        */
       public static InvocationProtos.TailgateControlType forNumber(int number) {
          if (number != 0) {
             if (number != 1) {
                return number != 2 ? null : CLOSE_TAILGATE;
             } else {
                return OPEN_TAILGATE;
             }
          } else {
             return TAILGATE_CONTROL_TYPE_UNSPECIFIED;
          }
       }

       public static Internal.EnumLiteMap<InvocationProtos.TailgateControlType> internalGetValueMap() {
          return internalValueMap;
       }

       public static Internal.EnumVerifier internalGetVerifier() {
          return InvocationProtos.TailgateControlType.TailgateControlTypeVerifier.INSTANCE;
       }

       @Deprecated
       public static InvocationProtos.TailgateControlType valueOf(int number) {
          return forNumber(number);
       }

       @Override
       public final int getNumber() {
          // UNRECOGNIZED has no wire number; its -1 is never returned, and asking for it throws.
          if (this != UNRECOGNIZED) {
             return this.value;
          } else {
             throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
          }
       }

       public static final class TailgateControlTypeVerifier implements Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new InvocationProtos.TailgateControlType.TailgateControlTypeVerifier();

          @Override
          public boolean isInRange(int number) {
             boolean inRange;
             // In range only for 0, 1 and 2, because forNumber returns null for every other number.
             if (InvocationProtos.TailgateControlType.forNumber(number) != null) {
                inRange = true;
             } else {
                inRange = false;
             }

             return inRange;
          }
       }
    }

    public static final class UnlockRequest extends GeneratedMessageLite<InvocationProtos.UnlockRequest, InvocationProtos.UnlockRequest.UnlockRequestBuilder> implements MessageLiteOrBuilder {
       private static final InvocationProtos.UnlockRequest DEFAULT_INSTANCE;
       public static final int REQUEST_FIELD_NUMBER = 1;
       private static volatile Parser<InvocationProtos.UnlockRequest> PARSER;
       public static final int UNLOCK_TYPE_FIELD_NUMBER = 2;
       private int bitField0_;
       private InvocationProtos.InvocationRequest request_;
       private int unlockType_;

       private UnlockRequest() {
       }

       public static void assignRequest(InvocationProtos.UnlockRequest message, InvocationProtos.InvocationRequest request) {
          message.setRequest(request);
       }

       public static InvocationProtos.UnlockRequest defaultInstance() {
          return DEFAULT_INSTANCE;
       }

       private void clearRequest() {
          this.request_ = null;
          this.bitField0_ &= -2;
       }

       private void clearUnlockType() {
          this.unlockType_ = 0;
       }

       public static InvocationProtos.UnlockRequest getDefaultInstance() {
          return DEFAULT_INSTANCE;
       }

       private void mergeRequest(InvocationProtos.InvocationRequest request) {
          request.getClass();
          InvocationProtos.InvocationRequest current = this.request_;
          if (current != null && current != InvocationProtos.InvocationRequest.getDefaultInstance()) {
             this.request_ = InvocationProtos.InvocationRequest.newBuilder(this.request_).mergeFrom(request).buildPartial();
          } else {
             this.request_ = request;
          }

          this.bitField0_ |= 1;
       }

       public static InvocationProtos.UnlockRequest.UnlockRequestBuilder newBuilder() {
          return (InvocationProtos.UnlockRequest.UnlockRequestBuilder)DEFAULT_INSTANCE.createBuilder();
       }

       public static InvocationProtos.UnlockRequest.UnlockRequestBuilder newBuilder(InvocationProtos.UnlockRequest prototype) {
          return (InvocationProtos.UnlockRequest.UnlockRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
       }

       public static InvocationProtos.UnlockRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.UnlockRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.UnlockRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.UnlockRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static InvocationProtos.UnlockRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.UnlockRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static InvocationProtos.UnlockRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.UnlockRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.UnlockRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.UnlockRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.UnlockRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.UnlockRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static Parser<InvocationProtos.UnlockRequest> parser() {
          return DEFAULT_INSTANCE.getParserForType();
       }

       private void setRequest(InvocationProtos.InvocationRequest request) {
          request.getClass();
          this.request_ = request;
          this.bitField0_ |= 1;
       }

       private void setUnlockType(InvocationProtos.UnlockType type) {
          this.unlockType_ = type.getNumber();
       }

       private void setUnlockTypeValue(int value) {
          this.unlockType_ = value;
       }

       @Override
       public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch(method) {
          case GET_MEMOIZED_IS_INITIALIZED:
             return (byte)1;
          case SET_MEMOIZED_IS_INITIALIZED:
             return null;
          case BUILD_MESSAGE_INFO:
             Object[] objects = new Object[]{"bitField0_", "request_", "unlockType_"};
             return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\f", objects);
          case NEW_MUTABLE_INSTANCE:
             return new InvocationProtos.UnlockRequest();
          case NEW_BUILDER:
             return new InvocationProtos.UnlockRequest.UnlockRequestBuilder(null);
          case GET_DEFAULT_INSTANCE:
             return DEFAULT_INSTANCE;
          case GET_PARSER:
             // Lazily create the shared parser with double-checked locking.
             Parser<InvocationProtos.UnlockRequest> parser = PARSER;
             if (parser == null) {
                synchronized(InvocationProtos.UnlockRequest.class) {
                   parser = PARSER;
                   if (parser == null) {
                      parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                      PARSER = parser;
                   }
                }
             }

             return parser;
          default:
             throw new UnsupportedOperationException();
          }
       }

       public InvocationProtos.InvocationRequest getRequest() {
          InvocationProtos.InvocationRequest request = this.request_;
          if (request == null) {
             request = InvocationProtos.InvocationRequest.getDefaultInstance();
          }

          return request;
       }

       public InvocationProtos.UnlockType getUnlockType() {
          InvocationProtos.UnlockType found = InvocationProtos.UnlockType.forNumber(this.unlockType_);
          InvocationProtos.UnlockType type;
          if (found == null) {
             type = InvocationProtos.UnlockType.UNRECOGNIZED;
          } else {
             type = found;
          }

          return type;
       }

       public int getUnlockTypeValue() {
          return this.unlockType_;
       }

       public boolean hasRequest() {
          boolean has;
          if ((this.bitField0_ & 1) != 0) {
             has = true;
          } else {
             has = false;
          }

          return has;
       }

       static {
          InvocationProtos.UnlockRequest instance = new InvocationProtos.UnlockRequest();
          DEFAULT_INSTANCE = instance;
          GeneratedMessageLite.registerDefaultInstance(InvocationProtos.UnlockRequest.class, instance);
       }

       public static final class UnlockRequestBuilder extends Builder<InvocationProtos.UnlockRequest, InvocationProtos.UnlockRequest.UnlockRequestBuilder> implements MessageLiteOrBuilder {
          public UnlockRequestBuilder() {
             super(InvocationProtos.UnlockRequest.defaultInstance());
          }

          // The parameter only selects this constructor; it is always null.
          public UnlockRequestBuilder(PlaceholderN marker) {
             this();
          }

          public InvocationProtos.UnlockRequest.UnlockRequestBuilder setRequest(InvocationProtos.InvocationRequest request) {
             this.copyOnWrite();
             InvocationProtos.UnlockRequest.assignRequest(this.instance, request);
             return this;
          }
       }
    }

    public static final class UnlockResponse extends GeneratedMessageLite<InvocationProtos.UnlockResponse, InvocationProtos.UnlockResponse.Builder> implements MessageLiteOrBuilder {
       private int bitField0_;
       public static final int RESPONSE_FIELD_NUMBER = 1;
       private InvocationProtos.InvocationResponse response_;
       public static final int READY_TO_UNLOCK_UNTIL_FIELD_NUMBER = 2;
       private long readyToUnlockUntil_;
       private static final InvocationProtos.UnlockResponse DEFAULT_INSTANCE;
       private static volatile Parser<InvocationProtos.UnlockResponse> PARSER;

       private UnlockResponse() {
       }

       // Default instance handed to new builders.
       public static InvocationProtos.UnlockResponse defaultInstanceForBuilder() {
          return DEFAULT_INSTANCE;
       }

       public boolean hasResponse() {
          return (this.bitField0_ & 1) != 0;
       }

       public InvocationProtos.InvocationResponse getResponse() {
          return this.response_ == null ? InvocationProtos.InvocationResponse.getDefaultInstance() : this.response_;
       }

       private void setResponse(InvocationProtos.InvocationResponse response) {
          response.getClass();
          this.response_ = response;
          this.bitField0_ |= 1;
       }

       private void mergeResponse(InvocationProtos.InvocationResponse response) {
          response.getClass();
          if (this.response_ != null && this.response_ != InvocationProtos.InvocationResponse.getDefaultInstance()) {
             this.response_ = InvocationProtos.InvocationResponse.newBuilder(this.response_).mergeFrom(response).buildPartial();
          } else {
             this.response_ = response;
          }

          this.bitField0_ |= 1;
       }

       private void clearResponse() {
          this.response_ = null;
          this.bitField0_ &= -2;
       }

       public long getReadyToUnlockUntil() {
          return this.readyToUnlockUntil_;
       }

       private void setReadyToUnlockUntil(long value) {

          this.readyToUnlockUntil_ = value;
       }

       private void clearReadyToUnlockUntil() {

          this.readyToUnlockUntil_ = 0L;
       }

       public static InvocationProtos.UnlockResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return (InvocationProtos.UnlockResponse)parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.UnlockResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (InvocationProtos.UnlockResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static InvocationProtos.UnlockResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return (InvocationProtos.UnlockResponse)parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.UnlockResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (InvocationProtos.UnlockResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static InvocationProtos.UnlockResponse parseFrom(InputStream input) throws IOException {
          return (InvocationProtos.UnlockResponse)parseFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.UnlockResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return (InvocationProtos.UnlockResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.UnlockResponse parseDelimitedFrom(InputStream input) throws IOException {
          return (InvocationProtos.UnlockResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.UnlockResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return (InvocationProtos.UnlockResponse)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.UnlockResponse parseFrom(CodedInputStream input) throws IOException {
          return (InvocationProtos.UnlockResponse)parseFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.UnlockResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return (InvocationProtos.UnlockResponse)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.UnlockResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
          return (InvocationProtos.UnlockResponse)parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.UnlockResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (InvocationProtos.UnlockResponse)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static Builder newBuilder() {
          return (Builder)DEFAULT_INSTANCE.createBuilder();
       }

       public static Builder newBuilder(InvocationProtos.UnlockResponse prototype) {
          return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
       }

       @Override
       public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch (method) {
             case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos.UnlockResponse();
             case NEW_BUILDER:
                return new Builder(null);
             case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "response_", "readyToUnlockUntil_"};
                String info = "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
             case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
             case GET_PARSER:
                Parser<InvocationProtos.UnlockResponse> parser = PARSER;
                if (parser == null) {
                   synchronized(InvocationProtos.UnlockResponse.class) {
                      parser = PARSER;
                      if (parser == null) {
                         parser = PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

       public static InvocationProtos.UnlockResponse getDefaultInstance() {
          return DEFAULT_INSTANCE;
       }

       public static Parser<InvocationProtos.UnlockResponse> parser() {
          return DEFAULT_INSTANCE.getParserForType();
       }

       static {
          DEFAULT_INSTANCE = new InvocationProtos.UnlockResponse();
          GeneratedMessageLite.registerDefaultInstance(InvocationProtos.UnlockResponse.class, DEFAULT_INSTANCE);
       }

       public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos.UnlockResponse, InvocationProtos.UnlockResponse.Builder> implements MessageLiteOrBuilder {
          public Builder() {
             super(InvocationProtos.UnlockResponse.defaultInstanceForBuilder());
          }

          public Builder(PlaceholderN marker) {
             this();
          }
       }
    }

    public enum UnlockType implements Internal.EnumLite {
       UNLOCK_TYPE_UNSPECIFIED(0),
       UNLOCK_TYPE_TRUNK_ONLY(1),
       UNRECOGNIZED(-1);

       public static final int UNLOCK_TYPE_UNSPECIFIED_VALUE = 0;
       public static final int UNLOCK_TYPE_TRUNK_ONLY_VALUE = 1;
       private static final Internal.EnumLiteMap<InvocationProtos.UnlockType> internalValueMap = new Internal.EnumLiteMap<InvocationProtos.UnlockType>() {
          @Override
          public InvocationProtos.UnlockType findValueByNumber(int number) {
             return InvocationProtos.UnlockType.forNumber(number);
          }
       };
       private final int value;

       @Override
       public final int getNumber() {
          // UNRECOGNIZED carries -1 only as a placeholder; asking for its number throws instead of
          // exposing that value.
          if (this == UNRECOGNIZED) {
             throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
          } else {
             return this.value;
          }
       }

       /**
        * Kept as an alias of forNumber, with the same null result.
        */
       @Deprecated
       public static InvocationProtos.UnlockType valueOf(int value) {
          return forNumber(value);
       }

       public static InvocationProtos.UnlockType forNumber(int value) {
          switch(value) {
          case 0:
             return UNLOCK_TYPE_UNSPECIFIED;
          case 1:
             return UNLOCK_TYPE_TRUNK_ONLY;
          default:
             // Unknown numbers yield null rather than UNRECOGNIZED, so callers must check the result
             // before use.
             return null;
          }
       }

       public static Internal.EnumLiteMap<InvocationProtos.UnlockType> internalGetValueMap() {
          return internalValueMap;
       }

       public static Internal.EnumVerifier internalGetVerifier() {
          return InvocationProtos.UnlockType.UnlockTypeVerifier.INSTANCE;
       }

       private UnlockType(int value) {
          this.value = value;
       }

       public static final class UnlockTypeVerifier implements Internal.EnumVerifier {
          public static final Internal.EnumVerifier INSTANCE = new UnlockTypeVerifier();

          @Override
          public boolean isInRange(int number) {
             // Only 0 and 1 pass, because this relies on forNumber returning null for every other
             // number.
             return InvocationProtos.UnlockType.forNumber(number) != null;
          }
       }
    }

    public static final class UpdateStatusRequest extends GeneratedMessageLite<InvocationProtos.UpdateStatusRequest, InvocationProtos.UpdateStatusRequest.Builder> implements MessageLiteOrBuilder {
       private int bitField0_;
       public static final int REQUEST_FIELD_NUMBER = 1;
       private InvocationProtos.InvocationRequest request_;
       private static final InvocationProtos.UpdateStatusRequest DEFAULT_INSTANCE;
       private static volatile Parser<InvocationProtos.UpdateStatusRequest> PARSER;

       private UpdateStatusRequest() {
       }

       // Default instance handed to new builders.
       public static InvocationProtos.UpdateStatusRequest defaultInstanceForBuilder() {
          return DEFAULT_INSTANCE;
       }

       public boolean hasRequest() {
          return (this.bitField0_ & 1) != 0;
       }

       public InvocationProtos.InvocationRequest getRequest() {
          return this.request_ == null ? InvocationProtos.InvocationRequest.getDefaultInstance() : this.request_;
       }

       private void setRequest(InvocationProtos.InvocationRequest value) {
          value.getClass();
          this.request_ = value;
          this.bitField0_ |= 1;
       }

       private void mergeRequest(InvocationProtos.InvocationRequest value) {
          value.getClass();
          if (this.request_ != null && this.request_ != InvocationProtos.InvocationRequest.getDefaultInstance()) {
             this.request_ = InvocationProtos.InvocationRequest.newBuilder(this.request_).mergeFrom(value).buildPartial();
          } else {
             this.request_ = value;
          }

          this.bitField0_ |= 1;
       }

       private void clearRequest() {
          this.request_ = null;
          this.bitField0_ &= -2;
       }

       public static InvocationProtos.UpdateStatusRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
          return (InvocationProtos.UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.UpdateStatusRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (InvocationProtos.UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static InvocationProtos.UpdateStatusRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return (InvocationProtos.UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.UpdateStatusRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (InvocationProtos.UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static InvocationProtos.UpdateStatusRequest parseFrom(InputStream input) throws IOException {
          return (InvocationProtos.UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.UpdateStatusRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return (InvocationProtos.UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.UpdateStatusRequest parseDelimitedFrom(InputStream input) throws IOException {
          return (InvocationProtos.UpdateStatusRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.UpdateStatusRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return (InvocationProtos.UpdateStatusRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.UpdateStatusRequest parseFrom(CodedInputStream input) throws IOException {
          return (InvocationProtos.UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, input);
       }

       public static InvocationProtos.UpdateStatusRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
          return (InvocationProtos.UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
       }

       public static InvocationProtos.UpdateStatusRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
          return (InvocationProtos.UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data);
       }

       public static InvocationProtos.UpdateStatusRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return (InvocationProtos.UpdateStatusRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
       }

       public static Builder newBuilder() {
          return (Builder)DEFAULT_INSTANCE.createBuilder();
       }

       public static Builder newBuilder(InvocationProtos.UpdateStatusRequest prototype) {
          return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
       }

       @Override
       public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
          switch (method) {
             case NEW_MUTABLE_INSTANCE:
                return new InvocationProtos.UpdateStatusRequest();
             case NEW_BUILDER:
                return new Builder(null);
             case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "request_"};
                String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
             case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
             case GET_PARSER:
                Parser<InvocationProtos.UpdateStatusRequest> parser = PARSER;
                if (parser == null) {
                   synchronized(InvocationProtos.UpdateStatusRequest.class) {
                      parser = PARSER;
                      if (parser == null) {
                         parser = PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

       public static InvocationProtos.UpdateStatusRequest getDefaultInstance() {
          return DEFAULT_INSTANCE;
       }

       public static Parser<InvocationProtos.UpdateStatusRequest> parser() {
          return DEFAULT_INSTANCE.getParserForType();
       }

       public static void assignRequest(InvocationProtos.UpdateStatusRequest message, InvocationProtos.InvocationRequest request) {
          message.setRequest(request);
       }

       static {
          DEFAULT_INSTANCE = new InvocationProtos.UpdateStatusRequest();
          GeneratedMessageLite.registerDefaultInstance(InvocationProtos.UpdateStatusRequest.class, DEFAULT_INSTANCE);
       }

       public static final class Builder extends GeneratedMessageLite.Builder<InvocationProtos.UpdateStatusRequest, InvocationProtos.UpdateStatusRequest.Builder> implements MessageLiteOrBuilder {
          public Builder() {
             super(InvocationProtos.UpdateStatusRequest.defaultInstanceForBuilder());
          }

          public InvocationProtos.InvocationRequest getRequest() {
              return instance.getRequest();
          }

          public Builder setRequest(InvocationProtos.InvocationRequest value) {
             this.copyOnWrite();
             InvocationProtos.UpdateStatusRequest.assignRequest((InvocationProtos.UpdateStatusRequest)this.instance, value);
             return this;
          }

          public Builder(PlaceholderN marker) {
             this();
          }
       }
    }

    public static final class UpdateStatusResponse extends GeneratedMessageLite<InvocationProtos.UpdateStatusResponse, InvocationProtos.UpdateStatusResponse.UpdateStatusResponseBuilder> implements MessageLiteOrBuilder {
        private static final InvocationProtos.UpdateStatusResponse DEFAULT_INSTANCE;
        private static volatile Parser<InvocationProtos.UpdateStatusResponse> PARSER = null;
        public static final int RESPONSE_FIELD_NUMBER = 1;
        private int bitField0_;
        private InvocationProtos.InvocationResponse response_;

        public static final class UpdateStatusResponseBuilder extends GeneratedMessageLite.Builder<InvocationProtos.UpdateStatusResponse, UpdateStatusResponseBuilder> implements MessageLiteOrBuilder {
            public UpdateStatusResponseBuilder(ZenroBexAnalytics zenroBexAnalytics) {
                this();
            }

            public UpdateStatusResponseBuilder() {
                super(InvocationProtos.UpdateStatusResponse.defaultInstance());
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.UpdateStatusResponse();
                case NEW_BUILDER:
                    return new UpdateStatusResponseBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "response_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InvocationProtos.UpdateStatusResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvocationProtos.UpdateStatusResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private UpdateStatusResponse() {
        }

        public InvocationProtos.InvocationResponse getResponse() {
            InvocationProtos.InvocationResponse invocationProtos$InvocationResponse = this.response_;
            return invocationProtos$InvocationResponse == null ? InvocationProtos.InvocationResponse.getDefaultInstance() : invocationProtos$InvocationResponse;
        }

        private void setResponse(InvocationProtos.InvocationResponse invocationProtos$InvocationResponse) {
            invocationProtos$InvocationResponse.getClass();
            this.response_ = invocationProtos$InvocationResponse;
            this.bitField0_ |= 1;
        }

        // Merges into an already set, non-default response; otherwise replaces it.
        private void mergeResponse(InvocationProtos.InvocationResponse invocationProtos$InvocationResponse) {
            invocationProtos$InvocationResponse.getClass();
            InvocationProtos.InvocationResponse current = this.response_;
            if (current != null && current != InvocationProtos.InvocationResponse.getDefaultInstance()) {
                this.response_ = InvocationProtos.InvocationResponse.newBuilder(this.response_).mergeFrom(invocationProtos$InvocationResponse).buildPartial();
            } else {
                this.response_ = invocationProtos$InvocationResponse;
            }
            this.bitField0_ |= 1;
        }

        private void clearResponse() {
            this.response_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasResponse() {
            return (this.bitField0_ & 1) != 0;
        }

        static {
            InvocationProtos.UpdateStatusResponse invocationProtos$UpdateStatusResponse = new InvocationProtos.UpdateStatusResponse();
            DEFAULT_INSTANCE = invocationProtos$UpdateStatusResponse;
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.UpdateStatusResponse.class, invocationProtos$UpdateStatusResponse);
        }

        public static InvocationProtos.UpdateStatusResponse defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InvocationProtos.UpdateStatusResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InvocationProtos.UpdateStatusResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static UpdateStatusResponseBuilder newBuilder() {
            return (UpdateStatusResponseBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static UpdateStatusResponseBuilder newBuilder(InvocationProtos.UpdateStatusResponse invocationProtos$UpdateStatusResponse) {
            return (UpdateStatusResponseBuilder) DEFAULT_INSTANCE.createBuilder(invocationProtos$UpdateStatusResponse);
        }

        public static InvocationProtos.UpdateStatusResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static InvocationProtos.UpdateStatusResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static InvocationProtos.UpdateStatusResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static InvocationProtos.UpdateStatusResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static InvocationProtos.UpdateStatusResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.UpdateStatusResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InvocationProtos.UpdateStatusResponse parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static InvocationProtos.UpdateStatusResponse parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static InvocationProtos.UpdateStatusResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.UpdateStatusResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InvocationProtos.UpdateStatusResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static InvocationProtos.UpdateStatusResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }
    }

    public static final class WindowControlRequest extends GeneratedMessageLite<InvocationProtos.WindowControlRequest, InvocationProtos.WindowControlRequest.WindowControlRequestBuilder> implements MessageLiteOrBuilder {
        private static final InvocationProtos.WindowControlRequest DEFAULT_INSTANCE;
        private static volatile Parser<InvocationProtos.WindowControlRequest> PARSER = null;
        public static final int REQUEST_FIELD_NUMBER = 1;
        public static final int WINDOWS_CONTROL_FIELD_NUMBER = 2;
        private int bitField0_;
        private InvocationProtos.InvocationRequest request_;
        private int windowsControl_;

        public static final class WindowControlRequestBuilder extends GeneratedMessageLite.Builder<InvocationProtos.WindowControlRequest, WindowControlRequestBuilder> implements MessageLiteOrBuilder {
            public WindowControlRequestBuilder(ZenroBexAnalytics zenroBexAnalytics) {
                this();
            }

            public WindowControlRequestBuilder() {
                super(InvocationProtos.WindowControlRequest.defaultInstance());
            }

            public InvocationProtos.InvocationRequest getRequest() {
                return this.instance.getRequest();
            }

            public InvocationProtos.WindowControlType getWindowsControl() {
                return this.instance.getWindowsControl();
            }

            public WindowControlRequestBuilder setRequest(InvocationProtos.InvocationRequest value) {
                copyOnWrite();
                InvocationProtos.WindowControlRequest.setRequestOn(this.instance, value);
                return this;
            }

            public WindowControlRequestBuilder setWindowsControl(InvocationProtos.WindowControlType value) {
                copyOnWrite();
                InvocationProtos.WindowControlRequest.setWindowsControlOn(this.instance, value);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new InvocationProtos.WindowControlRequest();
                case NEW_BUILDER:
                    return new WindowControlRequestBuilder(null);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\f", new Object[]{"bitField0_", "request_", "windowsControl_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<InvocationProtos.WindowControlRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (InvocationProtos.WindowControlRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        private WindowControlRequest() {
        }

        // Lets the builder set the private request field.
        public static void setRequestOn(InvocationProtos.WindowControlRequest message, InvocationProtos.InvocationRequest request) {
            message.setRequest(request);
        }

        // Lets the builder set the private windows control field.
        public static void setWindowsControlOn(InvocationProtos.WindowControlRequest message, InvocationProtos.WindowControlType type) {
            message.setWindowsControl(type);
        }

        public InvocationProtos.InvocationRequest getRequest() {
            InvocationProtos.InvocationRequest invocationProtos$InvocationRequest = this.request_;
            return invocationProtos$InvocationRequest == null ? InvocationProtos.InvocationRequest.getDefaultInstance() : invocationProtos$InvocationRequest;
        }

        private void setRequest(InvocationProtos.InvocationRequest invocationProtos$InvocationRequest) {
            invocationProtos$InvocationRequest.getClass();
            this.request_ = invocationProtos$InvocationRequest;
            this.bitField0_ |= 1;
        }

        // Merges into an already set, non-default request; otherwise replaces it.
        private void mergeRequest(InvocationProtos.InvocationRequest invocationProtos$InvocationRequest) {
            invocationProtos$InvocationRequest.getClass();
            InvocationProtos.InvocationRequest current = this.request_;
            if (current != null && current != InvocationProtos.InvocationRequest.getDefaultInstance()) {
                this.request_ = InvocationProtos.InvocationRequest.newBuilder(this.request_).mergeFrom(invocationProtos$InvocationRequest).buildPartial();
            } else {
                this.request_ = invocationProtos$InvocationRequest;
            }
            this.bitField0_ |= 1;
        }

        private void clearRequest() {
            this.request_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasRequest() {
            return (this.bitField0_ & 1) != 0;
        }

        public InvocationProtos.WindowControlType getWindowsControl() {
            InvocationProtos.WindowControlType forNumber = InvocationProtos.WindowControlType.forNumber(this.windowsControl_);
            return forNumber == null ? InvocationProtos.WindowControlType.UNRECOGNIZED : forNumber;
        }

        public int getWindowsControlValue() {
            return this.windowsControl_;
        }

        private void setWindowsControl(InvocationProtos.WindowControlType invocationProtos$WindowControlType) {
            this.windowsControl_ = invocationProtos$WindowControlType.getNumber();
        }

        private void setWindowsControlValue(int value) {
            this.windowsControl_ = value;
        }

        private void clearWindowsControl() {
            this.windowsControl_ = 0;
        }

        static {
            InvocationProtos.WindowControlRequest invocationProtos$WindowControlRequest = new InvocationProtos.WindowControlRequest();
            DEFAULT_INSTANCE = invocationProtos$WindowControlRequest;
            GeneratedMessageLite.registerDefaultInstance(InvocationProtos.WindowControlRequest.class, invocationProtos$WindowControlRequest);
        }

        public static InvocationProtos.WindowControlRequest defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static InvocationProtos.WindowControlRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<InvocationProtos.WindowControlRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static WindowControlRequestBuilder newBuilder() {
            return (WindowControlRequestBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static WindowControlRequestBuilder newBuilder(InvocationProtos.WindowControlRequest invocationProtos$WindowControlRequest) {
            return (WindowControlRequestBuilder) DEFAULT_INSTANCE.createBuilder(invocationProtos$WindowControlRequest);
        }

        public static InvocationProtos.WindowControlRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static InvocationProtos.WindowControlRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static InvocationProtos.WindowControlRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static InvocationProtos.WindowControlRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
        }

        public static InvocationProtos.WindowControlRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.WindowControlRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InvocationProtos.WindowControlRequest parseFrom(CodedInputStream codedInput) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
        }

        public static InvocationProtos.WindowControlRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
        }

        public static InvocationProtos.WindowControlRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static InvocationProtos.WindowControlRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static InvocationProtos.WindowControlRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static InvocationProtos.WindowControlRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }
    }

    /**
     * A window control invocation's response. Contains an InvocationResponse.
     */
    public static final class WindowControlResponse extends
        GeneratedMessageLite<InvocationProtos.WindowControlResponse, InvocationProtos.WindowControlResponse.Builder> implements
        MessageLiteOrBuilder {
      private int bitField0_;
      public static final int RESPONSE_FIELD_NUMBER = 1;
      private InvocationProtos.InvocationResponse response_;
      private WindowControlResponse() {
      }
      private void clearResponse() {  response_ = null;
        bitField0_ &= ~0x00000001;
      }
      /**
       * InvocationResponse response = 1;
       */
      public InvocationProtos.InvocationResponse getResponse() {
        return response_ == null ? InvocationProtos.InvocationResponse.getDefaultInstance() : response_;
      }
      /**
       * InvocationResponse response = 1;
       */
      private void mergeResponse(InvocationProtos.InvocationResponse value) {    value.getClass();
      if (response_ != null &&
            response_ != InvocationProtos.InvocationResponse.getDefaultInstance()) {
          response_ =
            InvocationProtos.InvocationResponse.newBuilder(response_).mergeFrom(value).buildPartial();
        } else {
          response_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      /**
       * InvocationResponse response = 1;
       */
      private void setResponse(InvocationProtos.InvocationResponse value) {
        value.getClass();
        response_ = value;
        bitField0_ |= 0x00000001;
      }
      /**
       * InvocationResponse response = 1;
       */
      public boolean hasResponse() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      public static InvocationProtos.WindowControlResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(InvocationProtos.WindowControlResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static InvocationProtos.WindowControlResponse parseDelimitedFrom(InputStream stream)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
      }
      public static InvocationProtos.WindowControlResponse parseDelimitedFrom(InputStream stream,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
      }
      public static InvocationProtos.WindowControlResponse parseFrom(ByteBuffer buffer)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
      }
      public static InvocationProtos.WindowControlResponse parseFrom(ByteBuffer buffer,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
      }
      public static InvocationProtos.WindowControlResponse parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static InvocationProtos.WindowControlResponse parseFrom(ByteString data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InvocationProtos.WindowControlResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static InvocationProtos.WindowControlResponse parseFrom(byte[] data,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static InvocationProtos.WindowControlResponse parseFrom(InputStream stream)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
      }
      public static InvocationProtos.WindowControlResponse parseFrom(InputStream stream,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
      }
      public static InvocationProtos.WindowControlResponse parseFrom(CodedInputStream input)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static InvocationProtos.WindowControlResponse parseFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * A window control invocation's response. Contains an InvocationResponse.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            InvocationProtos.WindowControlResponse, Builder> implements
          MessageLiteOrBuilder {
        public Builder() {
          super(DEFAULT_INSTANCE);
        }
      }
      @Override
      public final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new InvocationProtos.WindowControlResponse();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              Object[] objects = new Object[] {
                "bitField0_",
                "response_",
              };
              String info =
                  "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<InvocationProtos.WindowControlResponse> parser = PARSER;
            if (parser == null) {
              synchronized (InvocationProtos.WindowControlResponse.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER = parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<InvocationProtos.WindowControlResponse>(DEFAULT_INSTANCE);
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


      private static final InvocationProtos.WindowControlResponse DEFAULT_INSTANCE;
      static {
        InvocationProtos.WindowControlResponse defaultInstance = new InvocationProtos.WindowControlResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
          InvocationProtos.WindowControlResponse.class, defaultInstance);
      }

      private static volatile com.google.protobuf.Parser<InvocationProtos.WindowControlResponse> PARSER;

      public static com.google.protobuf.Parser<InvocationProtos.WindowControlResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    /**
     * A window control invocation type.
     */
    public enum WindowControlType
        implements Internal.EnumLite {
      /**
       * An unspecified window control type.
       */
      WINDOW_CONTROL_TYPE_UNSPECIFIED(0),
      /**
       * Open all windows.
       */
      OPEN_ALL(1),
      /**
       * Close all windows.
       */
      CLOSE_ALL(2),
      /**
       * The -1 is never returned by getNumber, and forNumber never maps to this constant.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * An unspecified window control type.
       */
      public static final int WINDOW_CONTROL_TYPE_UNSPECIFIED_VALUE = 0;
      /**
       * Open all windows.
       */
      public static final int OPEN_ALL_VALUE = 1;
      /**
       * Close all windows.
       */
      public static final int CLOSE_ALL_VALUE = 2;


      @Override
      public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for its number throws instead of returning -1.
        if (this == UNRECOGNIZED) {
          throw new IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static InvocationProtos.WindowControlType valueOf(int value) {
        return forNumber(value);
      }

      public static InvocationProtos.WindowControlType forNumber(int value) {
        switch (value) {
          case 0: return WINDOW_CONTROL_TYPE_UNSPECIFIED;
          case 1: return OPEN_ALL;
          case 2: return CLOSE_ALL;
          // Any number other than 0, 1 or 2 gives null, including -1, so callers must handle null and
          // never receive UNRECOGNIZED from here.
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<InvocationProtos.WindowControlType>
          internalGetValueMap() {
        return internalValueMap;
      }

      private static final Internal.EnumLiteMap<
          InvocationProtos.WindowControlType> internalValueMap =
            new Internal.EnumLiteMap<InvocationProtos.WindowControlType>() {
              @Override
              public InvocationProtos.WindowControlType findValueByNumber(int number) {
                return InvocationProtos.WindowControlType.forNumber(number);
              }
            };

      public static Internal.EnumVerifier internalGetVerifier() {
        return ResponseVerifier.INSTANCE;
      }

      public static final class ResponseVerifier implements
           Internal.EnumVerifier {
        public static final Internal.EnumVerifier
            INSTANCE = new ResponseVerifier();
        @Override
        public boolean isInRange(int number) {
          // Only 0, 1 and 2 pass, because the check is exactly whether forNumber finds a constant.
          return InvocationProtos.WindowControlType.forNumber(number) != null;
        }
      };

      private final int value;

      private WindowControlType(int value) {
        this.value = value;
      }
    }

    /** Marker types of the builders' access constructors, which are called with null. */
    static final class BuilderAccessTag {
    }
    static final class BuilderMarker {
    }
    static final class BuilderTag {
    }
    static final class ConstructorAccess {
    }
    static final class ConstructorMarker {
    }
    static final class InvocationProtosMarker {
    }
    static final class ZenroBexAnalytics {
    }
}
