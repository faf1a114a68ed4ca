/*
 * Holds a protobuf-lite-style message with two optional int fields, field 1 (primaryValue) and
 * field 2 (secondaryValue). Two bits in presenceBits record which fields were set, and any fields
 * it does not recognise are kept as raw bytes and written back out unchanged. The parsing
 * constructor reads tags until tag 0 or the end of the field stream. Any failure becomes an
 * InvalidMessageException that carries the partly built message. The serialized size is computed
 * once and cached, and writeTo relies on that cache.
 */
package fever;

import java.io.IOException;

public final class IntPairMessage extends LiteMessage {
        public static final IndexedParser parser;
        public static final IntPairMessage DEFAULT_INSTANCE;
        /**
         * -1 means not yet computed, 1 means initialized and 0 means not initialized.
         */
        public byte memoizedIsInitialized = -1;
        /**
         * -1 means the size has not been computed yet. Once cached, later changes to the fields or
         * presence bits are not reflected in the size.
         */
        public int memoizedSize = -1;
        public final ByteSequence unknownFields;
        public int primaryValue;
        public int secondaryValue;
        /**
         * Bit 1 marks primaryValue as present and bit 2 marks secondaryValue. Only fields with
         * their bit set are sized and written.
         */
        public int presenceBits;

        static {
            parser = new IndexedParser(25);
            DEFAULT_INSTANCE = new IntPairMessage();
            DEFAULT_INSTANCE.primaryValue = 0;
            DEFAULT_INSTANCE.secondaryValue = 0;
        }

        public IntPairMessage() {
            unknownFields = ByteSequence.EMPTY;
        }

        public static IntPairBuilder newBuilder(IntPairMessage prototype) {
            IntPairBuilder builder = new IntPairBuilder(1);
            builder.mergeFrom(prototype);
            return builder;
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // For example, with only bit 1 set the size is computeIntSize(1, primaryValue) plus
            // the length of the unknown fields, and field 2 adds nothing.
            size = 0;

            if ((presenceBits & 1) == 1) {
                size += CodedOutput.computeIntSize(1, primaryValue);
            }

            if ((presenceBits & 2) == 2) {
                size += CodedOutput.computeIntSize(2, secondaryValue);
            }

            size += unknownFields.size();
            memoizedSize = size;
            return size;
        }

        @Override
        public AbstractBuilder newBuilderForType() {
            return new IntPairBuilder(1);
        }

        @Override
        public AbstractBuilder toBuilder() {
            return newBuilder(this);
        }

        @Override
        public void writeTo(CodedOutput output) {
            // Computes and caches the size before writing, as the protobuf convention expects.
            getSerializedSize();

            if ((presenceBits & 1) == 1) {
                output.writeInt(1, primaryValue);
            }

            if ((presenceBits & 2) == 2) {
                output.writeInt(2, secondaryValue);
            }

            // Unknown fields are written after the known ones, so data from newer field numbers
            // survives a parse and rewrite.
            output.writeRawBytes(unknownFields);
        }

        @Override
        public boolean isInitialized() {
            byte isInit = memoizedIsInitialized;

            // The message has no required fields, so the first check always stores 1 and the
            // result is always true.
            if (isInit != 1 && isInit != 0) {
                isInit = 1;
                memoizedIsInitialized = 1;
            }

            return isInit == 1;
        }

        public IntPairMessage(CodedInput input) {
            try {
                this.primaryValue = 0;
                this.secondaryValue = 0;
                ByteSequenceOutput unknownFieldsWriter = new ByteSequenceOutput();
                CodedOutput output = CodedOutput.newInstance(unknownFieldsWriter, 1);
                boolean done = false;

                try {
                    while (!done) {
                        // In protobuf a tag is the field number shifted left by 3, plus the wire
                        // type. So 8 is field 1 and 16 is field 2, both as varints, and 0 marks
                        // the end of the input.
                        int tag = input.readTag();

                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }

                            case 8: {
                                presenceBits |= 1;
                                this.primaryValue = input.readInt();
                                break;
                            }

                            case 16: {
                                presenceBits |= 2;
                                this.secondaryValue = input.readInt();
                                break;
                            }

                            default: {
                                // Any other tag is copied into the unknown-field buffer. A false
                                // return, such as an end-group tag, stops the loop.
                                if (!input.skipField(tag, output)) {
                                    done = true;
                                }
                            }
                        }
                    }
                } catch (InvalidMessageException e) {
                    // The partly parsed message is attached so that callers can see which fields
                    // were read before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException exc) {
                    InvalidMessageException e = new InvalidMessageException(exc.getMessage());
                    e.unfinishedMessage = this;
                    throw e;
                } finally {
                    try {
                        // The flush and the unknownFields assignment run even if parsing fails, so
                        // the attached partial message has its unknown bytes.
                        output.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = unknownFieldsWriter.toByteSequence();
                    }
                }
            } catch (Throwable thrown) {
                // Rethrows whatever was thrown, unchanged, without declaring checked exceptions on
                // the constructor.
                throw sneakyThrow(thrown);
            }
        }

        public IntPairMessage(LiteBuilder builder) {
            unknownFields = builder.unknownFields;
        }

        // Rethrows checked exceptions without declaring them on the constructor.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
