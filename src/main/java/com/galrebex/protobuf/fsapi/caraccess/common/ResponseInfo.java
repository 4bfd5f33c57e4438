package com.galrebex.protobuf.fsapi.caraccess.common;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ResponseInfo extends
        GeneratedMessageLite<ResponseInfo, ResponseInfo.Builder> implements
        ResponseInfoOrBuilder {
    private int status_;
    private Internal.ProtobufList<Details> details_ =
            emptyProtobufList();

    private ResponseInfo() {
    }

    public enum Status
            implements Internal.EnumLite {
        STATUS_UNDEFINED(0),
        STATUS_SUCCESS(1),
        STATUS_WARNING(2),
        STATUS_ERROR(3),
        UNRECOGNIZED(-1),
        ;

        public static final int STATUS_UNDEFINED_VALUE = 0;
        public static final int STATUS_SUCCESS_VALUE = 1;
        public static final int STATUS_WARNING_VALUE = 2;
        public static final int STATUS_ERROR_VALUE = 3;


        @Override
        public final int getNumber() {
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
        public static Status valueOf(int value) {
            return forNumber(value);
        }

        public static Status forNumber(int value) {
            switch (value) {
                case 0: return STATUS_UNDEFINED;
                case 1: return STATUS_SUCCESS;
                case 2: return STATUS_WARNING;
                case 3: return STATUS_ERROR;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<Status>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                Status> internalValueMap =
                new Internal.EnumLiteMap<Status>() {
                    @Override
                    public Status findValueByNumber(int number) {
                        return Status.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier internalGetVerifier() {
            return StatusVerifier.INSTANCE;
        }

        public static final class StatusVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new StatusVerifier();

            private StatusVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return Status.forNumber(number) != null;
            }
        }

        private final int value;

        private Status(int value) {
            this.value = value;
        }
    }

    public interface DetailsOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        String getName();
        ByteString
                getNameBytes();

        String getValue();
        ByteString
                getValueBytes();

        @Override
        boolean isInitialized();
    }
    public static final class Details extends
            GeneratedMessageLite<Details, Details.Builder> implements
            DetailsOrBuilder {
        private Details() {
            name_ = "";
            value_ = "";
        }
        public static final int NAME_FIELD_NUMBER = 1;
        private String name_;
        @Override
        public String getName() {
            return name_;
        }
        @Override
        public ByteString
        getNameBytes() {
            return ByteString.copyFromUtf8(name_);
        }
        private void setName(
                String value) {
            value.getClass();

            name_ = value;
        }
        private void clearName() {

            name_ = getDefaultInstance().getName();
        }
        private void setNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();

        }

        public static final int VALUE_FIELD_NUMBER = 2;
        private String value_;
        @Override
        public String getValue() {
            return value_;
        }
        @Override
        public ByteString
        getValueBytes() {
            return ByteString.copyFromUtf8(value_);
        }
        private void setValue(
                String value) {
            value.getClass();

            value_ = value;
        }
        private void clearValue() {

            value_ = getDefaultInstance().getValue();
        }
        private void setValueBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            value_ = value.toStringUtf8();

        }

        public static Details parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Details parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Details parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Details parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Details parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static Details parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static Details parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Details parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Details parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static Details parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static Details parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static Details parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(Details prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        Details, Builder> implements
                DetailsOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public String getName() {
                return instance.getName();
            }
            @Override
            public ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            public Builder setName(
                    String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            public Builder setNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            @Override
            public String getValue() {
                return instance.getValue();
            }
            @Override
            public ByteString
            getValueBytes() {
                return instance.getValueBytes();
            }
            public Builder setValue(
                    String value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }
            public Builder setValueBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setValueBytes(value);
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
                    return new Details();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    // Field names in declaration order, matched to the encoded layout below.
                    Object[] objects = new Object[] {
                            "name_",
                            "value_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208"
                                    + "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<Details> parser = PARSER;
                    if (parser == null) {
                        synchronized (Details.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


        private static final Details DEFAULT_INSTANCE;
        static {
            Details defaultInstance = new Details();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    Details.class, defaultInstance);
        }

        public static Details getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<Details> PARSER;

        public static Parser<Details> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    @Override
    public int getStatusValue() {
        return status_;
    }
    @Override
    public Status getStatus() {
        Status result = Status.forNumber(status_);
        return result == null ? Status.UNRECOGNIZED : result;
    }
    private void setStatusValue(int value) {
        status_ = value;
    }
    private void setStatus(Status value) {
        status_ = value.getNumber();

    }
    private void clearStatus() {

        status_ = 0;
    }

    public static final int ERRORCODE_FIELD_NUMBER = 2;
    private int errorCode_;
    @Override
    public int getErrorCode() {
        return errorCode_;
    }
    private void setErrorCode(int value) {

        errorCode_ = value;
    }
    private void clearErrorCode() {

        errorCode_ = 0;
    }

    public static final int DETAILS_FIELD_NUMBER = 3;
    @Override
    public List<Details> getDetailsList() {
        return details_;
    }
    public List<? extends DetailsOrBuilder>
    getDetailsOrBuilderList() {
        return details_;
    }
    @Override
    public int getDetailsCount() {
        return details_.size();
    }
    @Override
    public Details getDetails(int index) {
        return details_.get(index);
    }
    public DetailsOrBuilder getDetailsOrBuilder(
            int index) {
        return details_.get(index);
    }
    private void ensureDetailsIsMutable() {
        Internal.ProtobufList<Details> tmp = details_;
        if (!tmp.isModifiable()) {
            details_ =
                    mutableCopy(tmp);
        }
    }

    private void setDetails(
            int index, Details value) {
        value.getClass();
        ensureDetailsIsMutable();
        details_.set(index, value);
    }
    private void addDetails(Details value) {
        value.getClass();
        ensureDetailsIsMutable();
        details_.add(value);
    }
    private void addDetails(
            int index, Details value) {
        value.getClass();
        ensureDetailsIsMutable();
        details_.add(index, value);
    }
    private void addAllDetails(
            Iterable<? extends Details> values) {
        ensureDetailsIsMutable();
        AbstractMessageLite.addAll(
                values, details_);
    }
    private void clearDetails() {
        details_ = emptyProtobufList();
    }
    private void removeDetails(int index) {
        ensureDetailsIsMutable();
        details_.remove(index);
    }

    public static ResponseInfo parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ResponseInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResponseInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ResponseInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResponseInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ResponseInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ResponseInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ResponseInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ResponseInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ResponseInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ResponseInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ResponseInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ResponseInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ResponseInfo, Builder> implements
            ResponseInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getStatusValue() {
            return instance.getStatusValue();
        }
        public Builder setStatusValue(int value) {
            copyOnWrite();
            instance.setStatusValue(value);
            return this;
        }
        @Override
        public Status getStatus() {
            return instance.getStatus();
        }
        public Builder setStatus(Status value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        @Override
        public int getErrorCode() {
            return instance.getErrorCode();
        }
        public Builder setErrorCode(int value) {
            copyOnWrite();
            instance.setErrorCode(value);
            return this;
        }
        public Builder clearErrorCode() {
            copyOnWrite();
            instance.clearErrorCode();
            return this;
        }

        @Override
        public List<Details> getDetailsList() {
            return Collections.unmodifiableList(
                    instance.getDetailsList());
        }
        @Override
        public int getDetailsCount() {
            return instance.getDetailsCount();
        }
        @Override
        public Details getDetails(int index) {
            return instance.getDetails(index);
        }
        public Builder setDetails(
                int index, Details value) {
            copyOnWrite();
            instance.setDetails(index, value);
            return this;
        }
        public Builder setDetails(
                int index, Details.Builder builderForValue) {
            copyOnWrite();
            instance.setDetails(index,
                    builderForValue.build());
            return this;
        }
        public Builder addDetails(Details value) {
            copyOnWrite();
            instance.addDetails(value);
            return this;
        }
        public Builder addDetails(
                int index, Details value) {
            copyOnWrite();
            instance.addDetails(index, value);
            return this;
        }
        public Builder addDetails(
                Details.Builder builderForValue) {
            copyOnWrite();
            instance.addDetails(builderForValue.build());
            return this;
        }
        public Builder addDetails(
                int index, Details.Builder builderForValue) {
            copyOnWrite();
            instance.addDetails(index,
                    builderForValue.build());
            return this;
        }
        public Builder addAllDetails(
                Iterable<? extends Details> values) {
            copyOnWrite();
            instance.addAllDetails(values);
            return this;
        }
        public Builder clearDetails() {
            copyOnWrite();
            instance.clearDetails();
            return this;
        }
        public Builder removeDetails(int index) {
            copyOnWrite();
            instance.removeDetails(index);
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
                return new ResponseInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in declaration order, matched to the encoded layout below.
                Object[] objects = new Object[] {
                        "status_",
                        "errorCode_",
                        "details_",
                        Details.class,
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\f\u0002\u0004"
                                + "\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ResponseInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final ResponseInfo DEFAULT_INSTANCE;
    static {
        ResponseInfo defaultInstance = new ResponseInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ResponseInfo.class, defaultInstance);
    }

    public static ResponseInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ResponseInfo> PARSER;

    public static Parser<ResponseInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
