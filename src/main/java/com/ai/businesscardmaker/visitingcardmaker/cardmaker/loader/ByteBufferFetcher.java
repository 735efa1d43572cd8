/*
 * A Glide rewinder for ByteBuffer data: the Factory wraps each buffer in a new instance, and each
 * rewindAndGet call sets the position back to 0 so every reader starts from the beginning.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.loader;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferFetcher implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Nothing is released, so the buffer stays usable after cleanup.
     */
    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * Only the position is reset, while limit and mark stay as they are. The call goes through
     * Buffer so that it binds to Buffer.position(int), which older Java runtimes also provide.
     */
    @Override
    @NonNull
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static class Factory implements com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {
        @Override
        @NonNull
        public com.bumptech.glide.load.data.DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferFetcher(data);
        }

        @Override
        @NonNull
        public Class<ByteBuffer> getDataClass() {
            // Tells Glide which data type this factory's rewinders handle.
            return ByteBuffer.class;
        }
    }
}
