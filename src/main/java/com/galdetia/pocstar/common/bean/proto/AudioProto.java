package com.galdetia.pocstar.common.bean.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * 漏话（未收听的对讲语音）请求，透传消息名 terminal.audio.Req_AudioList。
 *
 * The serialized form is protobuf's own: the descriptor is built here from a FileDescriptorProto
 * (no protoc here) and the message is written and parsed through GeneratedMessageV3's field
 * accessors, so only the getters and setters are hand-written.
 */
public final class AudioProto {
    private static final Descriptors.Descriptor internal_static_terminal_audio_Req_AudioList_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_terminal_audio_Req_AudioList_fieldAccessorTable;
    private static final Descriptors.FileDescriptor descriptor;

    static {
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("terminal/audio.proto")
                .setPackage("terminal.audio")
                .setSyntax("proto3")
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("Req_AudioList")
                        .addField(field("gid", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT32))
                        .addField(field("uid", 2, DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT32))
                        .addField(field("page", 3, DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT32))
                        .addField(field("page_size", 4, DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT32))
                        .addField(field("last_time", 5, DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT64))
                        .addField(field("slmf_support", 6, DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT32)))
                .build();
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        internal_static_terminal_audio_Req_AudioList_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_terminal_audio_Req_AudioList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_terminal_audio_Req_AudioList_descriptor, new String[]{"Gid", "Uid", "Page", "PageSize", "LastTime", "SlmfSupport"});
    }

    private AudioProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static DescriptorProtos.FieldDescriptorProto field(String name, int number,
                                                            DescriptorProtos.FieldDescriptorProto.Type type) {
        return DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .setType(type)
                .build();
    }

    /** Message terminal.audio.Req_AudioList; written and read through the field accessor table. */
    public static final class Req_AudioList extends GeneratedMessageV3 {
        private static final Req_AudioList DEFAULT_INSTANCE = new Req_AudioList();
        private static final Parser<Req_AudioList> PARSER = new AbstractParser<Req_AudioList>() {
            @Override
            public Req_AudioList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private int gid_ = 0;
        private int uid_ = 0;
        private int page_ = 0;
        private int pageSize_ = 0;
        private long lastTime_ = 0L;
        private int slmfSupport_ = 0;

        private Req_AudioList() {
        }

        private Req_AudioList(Builder builder) {
            super(builder);
            gid_ = builder.gid_;
            uid_ = builder.uid_;
            page_ = builder.page_;
            pageSize_ = builder.pageSize_;
            lastTime_ = builder.lastTime_;
            slmfSupport_ = builder.slmfSupport_;
        }

        public int getGid() {
            return gid_;
        }

        public int getUid() {
            return uid_;
        }

        public int getPage() {
            return page_;
        }

        public int getPageSize() {
            return pageSize_;
        }

        public long getLastTime() {
            return lastTime_;
        }

        public int getSlmfSupport() {
            return slmfSupport_;
        }

        public static Req_AudioList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        @Override
        public Req_AudioList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Req_AudioList> getParserForType() {
            return PARSER;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_terminal_audio_Req_AudioList_fieldAccessorTable.ensureFieldAccessorsInitialized(Req_AudioList.class, Builder.class);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private int gid_ = 0;
            private int uid_ = 0;
            private int page_ = 0;
            private int pageSize_ = 0;
            private long lastTime_ = 0L;
            private int slmfSupport_ = 0;

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            public int getGid() {
                return gid_;
            }

            public Builder setGid(int value) {
                gid_ = value;
                onChanged();
                return this;
            }

            public Builder clearGid() {
                return setGid(0);
            }

            public int getUid() {
                return uid_;
            }

            public Builder setUid(int value) {
                uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                return setUid(0);
            }

            public int getPage() {
                return page_;
            }

            public Builder setPage(int value) {
                page_ = value;
                onChanged();
                return this;
            }

            public Builder clearPage() {
                return setPage(0);
            }

            public int getPageSize() {
                return pageSize_;
            }

            public Builder setPageSize(int value) {
                pageSize_ = value;
                onChanged();
                return this;
            }

            public Builder clearPageSize() {
                return setPageSize(0);
            }

            public long getLastTime() {
                return lastTime_;
            }

            public Builder setLastTime(long value) {
                lastTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearLastTime() {
                return setLastTime(0L);
            }

            public int getSlmfSupport() {
                return slmfSupport_;
            }

            public Builder setSlmfSupport(int value) {
                slmfSupport_ = value;
                onChanged();
                return this;
            }

            public Builder clearSlmfSupport() {
                return setSlmfSupport(0);
            }

            @Override
            public Req_AudioList getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public Req_AudioList build() {
                Req_AudioList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Req_AudioList buildPartial() {
                Req_AudioList result = new Req_AudioList(this);
                onBuilt();
                return result;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_terminal_audio_Req_AudioList_fieldAccessorTable.ensureFieldAccessorsInitialized(Req_AudioList.class, Builder.class);
            }
        }
    }
}
