package com.galrebex.conncar.digitalkey.proto.messages.devicefacade;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Device-facade owner and tracked keys request message (protobuf lite). The proto file is given nowhere: the fields are those its callers
 * use, and their numbers are this file's own, following KeyTerminationRequest/KeyTerminationResponse beside it.
 */
public final class GetOwnerAndTrackedKeysRequest extends GeneratedMessageLite<GetOwnerAndTrackedKeysRequest, GetOwnerAndTrackedKeysRequest.Builder> implements MessageLiteOrBuilder {
    private static final GetOwnerAndTrackedKeysRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetOwnerAndTrackedKeysRequest> PARSER;
    public static final int VIN_FIELD_NUMBER = 1;
    public static final int REQUEST_ID_FIELD_NUMBER = 2;
    private String vin_ = "";
    private String requestId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GetOwnerAndTrackedKeysRequest, GetOwnerAndTrackedKeysRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetOwnerAndTrackedKeysRequest.getDefault());
        }

        public Builder(final BuilderAccessToken marker) {
            this();
        }

        public GetOwnerAndTrackedKeysRequest.Builder setVin(final String string) {
            this.copyOnWrite();
            GetOwnerAndTrackedKeysRequest.assignVin(this.instance, string);
            return this;
        }

        public String getVin() {
            return this.instance.getVin();
        }

        public GetOwnerAndTrackedKeysRequest.Builder setRequestId(final String string) {
            this.copyOnWrite();
            GetOwnerAndTrackedKeysRequest.assignRequestId(this.instance, string);
            return this;
        }

        public String getRequestId() {
            return this.instance.getRequestId();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetOwnerAndTrackedKeysRequest.class, DEFAULT_INSTANCE = new GetOwnerAndTrackedKeysRequest());
    }

    private GetOwnerAndTrackedKeysRequest() {
    }

    public static void assignVin(final GetOwnerAndTrackedKeysRequest getOwnerAndTrackedKeysRequest, final String s) {
        getOwnerAndTrackedKeysRequest.setVin(s);
    }

    private void setVin(final String vin_) {
        vin_.getClass();
        this.vin_ = vin_;
    }

    public String getVin() {
        return this.vin_;
    }

    public ByteString getVinBytes() {
        return ByteString.copyFromUtf8(this.vin_);
    }

    public static void assignRequestId(final GetOwnerAndTrackedKeysRequest getOwnerAndTrackedKeysRequest, final String s) {
        getOwnerAndTrackedKeysRequest.setRequestId(s);
    }

    private void setRequestId(final String requestId_) {
        requestId_.getClass();
        this.requestId_ = requestId_;
    }

    public String getRequestId() {
        return this.requestId_;
    }

    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }

    public static GetOwnerAndTrackedKeysRequest getDefault() {
        return GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE;
    }

    public static GetOwnerAndTrackedKeysRequest getDefaultInstance() {
        return GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE;
    }

    public static GetOwnerAndTrackedKeysRequest.Builder newBuilder() {
        return (GetOwnerAndTrackedKeysRequest.Builder)GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOwnerAndTrackedKeysRequest.Builder newBuilder(final GetOwnerAndTrackedKeysRequest getOwnerAndTrackedKeysRequest) {
        return (GetOwnerAndTrackedKeysRequest.Builder)GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE.createBuilder(getOwnerAndTrackedKeysRequest);
    }

    public static Parser<GetOwnerAndTrackedKeysRequest> parser() {
        return GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE.getParserForType();
    }

    public static GetOwnerAndTrackedKeysRequest parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, byteString);
    }

    public static GetOwnerAndTrackedKeysRequest parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetOwnerAndTrackedKeysRequest parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, array);
    }

    public static GetOwnerAndTrackedKeysRequest parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static GetOwnerAndTrackedKeysRequest parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetOwnerAndTrackedKeysRequest parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetOwnerAndTrackedKeysRequest parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static GetOwnerAndTrackedKeysRequest parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetOwnerAndTrackedKeysRequest parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetOwnerAndTrackedKeysRequest parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GetOwnerAndTrackedKeysRequest parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, inputStream);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke) {
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case NEW_BUILDER: {
                return new GetOwnerAndTrackedKeysRequest.Builder(null);
            }
            case GET_PARSER: {
                Parser<GetOwnerAndTrackedKeysRequest> parser;
                if ((parser = GetOwnerAndTrackedKeysRequest.PARSER) == null) {
                    synchronized (GetOwnerAndTrackedKeysRequest.class) {
                        parser = GetOwnerAndTrackedKeysRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetOwnerAndTrackedKeysRequest>(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE);
                            GetOwnerAndTrackedKeysRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(GetOwnerAndTrackedKeysRequest.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[] { "vin_", "requestId_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new GetOwnerAndTrackedKeysRequest();
            }
        }
    }
}
