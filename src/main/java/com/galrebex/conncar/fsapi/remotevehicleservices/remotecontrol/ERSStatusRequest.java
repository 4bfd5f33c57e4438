/*
 * Defines a message type with no fields. Static parse overloads, `newBuilder` and `parser()` all
 * start from the single `DEFAULT_INSTANCE`, which the static initializer creates and registers
 * with the lite runtime. The runtime then calls back into `dynamicMethod` to make new instances
 * and builders, fetch the message layout and get the lazily created parser. Any well-formed input
 * parses to a message with no readable content.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.MessageLiteOrBuilder;

import java.nio.ByteBuffer;

/**
 * Protobuf lite message without fields, requesting the ERS status.
 */
public final  class ERSStatusRequest extends
        com.google.protobuf.GeneratedMessageLite<
                ERSStatusRequest, ERSStatusRequest.ERSStatusRequestBuilder> implements
        MessageLiteOrBuilder {
    /**
     * Private, so instances come only from `dynamicMethod`'s NEW_MUTABLE_INSTANCE case and the
     * static `DEFAULT_INSTANCE`; callers use `newBuilder` or a parse method instead.
     */
    private ERSStatusRequest() {
    }

    /**
     * Hands the bytes to the runtime with `DEFAULT_INSTANCE` as the template; malformed bytes
     * raise `InvalidProtocolBufferException`.
     */
    public static ERSStatusRequest parseFrom(
            byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    /**
     * Same as the plain byte overload, but passes the extension registry through unchanged.
     */
    public static ERSStatusRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ERSStatusRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ERSStatusRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as one message, so it cannot separate several messages written
     * back to back.
     */
    public static ERSStatusRequest parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ERSStatusRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first, then exactly that many bytes, so many messages can share one
     * stream; under the protobuf library's rules it returns null if the stream ends before the
     * prefix.
     */
    public static ERSStatusRequest parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ERSStatusRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ERSStatusRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ERSStatusRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ERSStatusRequest parseFrom(ByteBuffer input) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ERSStatusRequest parseFrom(
            ByteBuffer input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The runtime builds the builder from the default instance, so it starts empty.
     */
    public static ERSStatusRequestBuilder newBuilder() {
        return (ERSStatusRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * The builder starts with the content of `prototype`; as there are no fields, this gives the
     * same result as the no-argument form.
     */
    public static ERSStatusRequestBuilder newBuilder(ERSStatusRequest prototype) {
        return (ERSStatusRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Has no setters of its own, because the message declares no fields; `build()` from the base
     * class returns the message.
     */
    public static final class ERSStatusRequestBuilder
            extends com.google.protobuf.GeneratedMessageLite.Builder<
            ERSStatusRequest, ERSStatusRequestBuilder> implements
            MessageLiteOrBuilder {

        /**
         * Passing `DEFAULT_INSTANCE` lets the base builder create the mutable copy it edits.
         */
        public ERSStatusRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this for each step it cannot do generically; any case not handled
        // here falls through to the exception below.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ERSStatusRequest();
            }
            case NEW_BUILDER: {
                return new ERSStatusRequestBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // There are no field names for the runtime to bind, so no object list is supplied.
                Object[] objects = null;
                // Encoded field layout read by the lite runtime
                String info =
                        "\0\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ERSStatusRequest> parser = PARSER;
                // Double-checked locking: the first check skips the lock once the parser exists,
                // and the second check inside the lock stops two racing threads from each creating
                // one; `PARSER` being volatile makes the stored parser visible to other threads.
                if (parser == null) {
                    synchronized (ERSStatusRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite
                                            .DefaultInstanceBasedParser<ERSStatusRequest>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // There are no required fields, so the message always counts as initialized and
            // nothing needs storing when the runtime asks to set that flag.
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ERSStatusRequest DEFAULT_INSTANCE;
    static {
        // Class initialization runs before any static parse or builder method can use
        // `DEFAULT_INSTANCE`, so it is never null there; registering it lets the runtime look up
        // the default by class.
        DEFAULT_INSTANCE = new ERSStatusRequest();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ERSStatusRequest.class, DEFAULT_INSTANCE);
    }

    public static ERSStatusRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request fills it.
     */
    private static volatile com.google.protobuf.Parser<ERSStatusRequest> PARSER;

    /**
     * `getParserForType` asks `dynamicMethod` for GET_PARSER, so this returns the shared lazily
     * built parser.
     */
    public static com.google.protobuf.Parser<ERSStatusRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
