package com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker;

import java.io.File;
import java.util.List;

/**
 * Receives what {@link ImagePicker#handleActivityResult} picked. Callers name the error callback
 * onError or onImagePickerError; the picker calls onError, which hands on to onImagePickerError.
 */
public interface ImagePickerCallback {
    void onImagesPicked(List<File> imageFiles, ImagePicker.PickerSource source, int type);

    default void onError(Exception e, ImagePicker.PickerSource source, int type) {
        onImagePickerError(e, source, type);
    }

    default void onImagePickerError(Exception e, ImagePicker.PickerSource source, int type) {
    }
}
