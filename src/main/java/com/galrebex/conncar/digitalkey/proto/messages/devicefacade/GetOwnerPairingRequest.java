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
 * Device-facade owner pairing-password request message (protobuf lite). The proto file is given nowhere: the fields are those its callers
 * use, and their numbers are this file's own, following KeyTerminationRequest/KeyTerminationResponse beside it.
 */
public final class GetOwnerPairingRequest extends GeneratedMessageLite<GetOwnerPairingRequest, GetOwnerPairingRequest.Builder> implements MessageLiteOrBuilder {
    private static final GetOwnerPairingRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetOwnerPairingRequest> PARSER;
    public static final int VIN_FIELD_NUMBER = 1;
    public static final int REQUEST_ID_FIELD_NUMBER = 2;
    public static final int VOLVO_ID_FIELD_NUMBER = 3;
    private String vin_ = "";
    private String requestId_ = "";
    private String volvoId_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<GetOwnerPairingRequest, GetOwnerPairingRequest.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(GetOwnerPairingRequest.getDefault());
        }

        public Builder(final BuilderAccessToken marker) {
            this();
        }

        public GetOwnerPairingRequest.Builder setVin(final String string) {
            this.copyOnWrite();
            GetOwnerPairingRequest.assignVin(this.instance, string);
            return this;
        }

        public String getVin() {
            return this.instance.getVin();
        }

        public GetOwnerPairingRequest.Builder setRequestId(final String string) {
            this.copyOnWrite();
            GetOwnerPairingRequest.assignRequestId(this.instance, string);
            return this;
        }

        public String getRequestId() {
            return this.instance.getRequestId();
        }

        public GetOwnerPairingRequest.Builder setVolvoId(final String string) {
            this.copyOnWrite();
            GetOwnerPairingRequest.assignVolvoId(this.instance, string);
            return this;
        }

        public String getVolvoId() {
            return this.instance.getVolvoId();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetOwnerPairingRequest.class, DEFAULT_INSTANCE = new GetOwnerPairingRequest());
    }

    private GetOwnerPairingRequest() {
    }

    public static void assignVin(final GetOwnerPairingRequest getOwnerPairingRequest, final String s) {
        getOwnerPairingRequest.setVin(s);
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

    public static void assignRequestId(final GetOwnerPairingRequest getOwnerPairingRequest, final String s) {
        getOwnerPairingRequest.setRequestId(s);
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

    public static void assignVolvoId(final GetOwnerPairingRequest getOwnerPairingRequest, final String s) {
        getOwnerPairingRequest.setVolvoId(s);
    }

    private void setVolvoId(final String volvoId_) {
        volvoId_.getClass();
        this.volvoId_ = volvoId_;
    }

    public String getVolvoId() {
        return this.volvoId_;
    }

    public ByteString getVolvoIdBytes() {
        return ByteString.copyFromUtf8(this.volvoId_);
    }

    public static GetOwnerPairingRequest getDefault() {
        return GetOwnerPairingRequest.DEFAULT_INSTANCE;
    }

    public static GetOwnerPairingRequest getDefaultInstance() {
        return GetOwnerPairingRequest.DEFAULT_INSTANCE;
    }

    public static GetOwnerPairingRequest.Builder newBuilder() {
        return (GetOwnerPairingRequest.Builder)GetOwnerPairingRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static GetOwnerPairingRequest.Builder newBuilder(final GetOwnerPairingRequest getOwnerPairingRequest) {
        return (GetOwnerPairingRequest.Builder)GetOwnerPairingRequest.DEFAULT_INSTANCE.createBuilder(getOwnerPairingRequest);
    }

    public static Parser<GetOwnerPairingRequest> parser() {
        return GetOwnerPairingRequest.DEFAULT_INSTANCE.getParserForType();
    }

    public static GetOwnerPairingRequest parseFrom(final ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, byteString);
    }

    public static GetOwnerPairingRequest parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetOwnerPairingRequest parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, array);
    }

    public static GetOwnerPairingRequest parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static GetOwnerPairingRequest parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, byteBuffer);
    }

    public static GetOwnerPairingRequest parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetOwnerPairingRequest parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static GetOwnerPairingRequest parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetOwnerPairingRequest parseFrom(final CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetOwnerPairingRequest parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static GetOwnerPairingRequest parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(GetOwnerPairingRequest.DEFAULT_INSTANCE, inputStream);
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
                return new GetOwnerPairingRequest.Builder(null);
            }
            case GET_PARSER: {
                Parser<GetOwnerPairingRequest> parser;
                if ((parser = GetOwnerPairingRequest.PARSER) == null) {
                    synchronized (GetOwnerPairingRequest.class) {
                        parser = GetOwnerPairingRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<GetOwnerPairingRequest>(GetOwnerPairingRequest.DEFAULT_INSTANCE);
                            GetOwnerPairingRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return GetOwnerPairingRequest.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(GetOwnerPairingRequest.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[] { "vin_", "requestId_", "volvoId_" });
            }
            case NEW_MUTABLE_INSTANCE: {
                return new GetOwnerPairingRequest();
            }
        }
    }
}
