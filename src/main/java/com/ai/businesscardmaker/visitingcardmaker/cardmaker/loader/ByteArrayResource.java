/*
 * A Glide resource that wraps a byte array, so raw bytes can be held, sized and cached like any
 * other resource.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.loader;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        // A null array fails here instead of later.
        this.data = Preconditions.checkNotNull(data);
    }

    @NonNull
    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @NonNull
    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        // The size in bytes is the array length, which is used for cache accounting.
        return data.length;
    }

    /**
     * Nothing is released; the array is left to garbage collection.
     */
    @Override
    public void recycle() {
        // Do nothing.
    }
}
