/*
 * Callback for image picks: the picker hands over the files with the source and the caller's type
 * code, or an error that is passed on to onError.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker;

import java.io.File;
import java.util.List;

/**
 * Gets the images that ImagePicker picked, or the error. Callers name the error method either
 * way; a failed pick reaches both.
 */
public interface ImagePickerCallback {
    void onImagesPicked(List<File> files, ImagePicker.PickerSource source, int type);

    default void onImagePickerError(Exception e, ImagePicker.PickerSource source, int type) {
        onError(e, source, type);
    }

    /**
     * Does nothing by default, so a caller overrides only the error form it uses.
     */
    default void onError(Exception e, ImagePicker.PickerSource source, int type) {
    }
}
