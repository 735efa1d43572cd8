/*
 * Shows the picture named by the host activity's intent data in a crop view, lets the user pick a
 * frame shape, rotate or leave, and on finish writes the crop out and passes its Uri to
 * CropActivity. The requested size is taken from AppUtils once in onCreate, cleared there, and
 * carried across recreation through the saved state. setStandardMode and setMode keep callerRatio
 * in step with the frame on screen, and saveCrop reads that flag to decide whether to rescale. A
 * picture that cannot be read closes the screen at once; a failed save shows a message and leaves
 * the screen open.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.CropBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop screen inside CropActivity: it crops the picture given as the activity's intent data
 * and hands the saved crop to CropActivity.returnResult. When the caller set a crop size
 * (AppUtils.cropWidth x cropHeight), the frame keeps that ratio and the crop is scaled to that size.
 */
public class CropFragment extends Fragment {
  /**
   * Set in onCreateView; onViewCreated and every handler use it, so none of them may run before
   * the view exists.
   */
  public CropBinding binding;
  /**
   * The caller's crop size in whole pixels; 0 or less on either side means no size was asked for.
   */
  private int width, height;
  // True while the frame has the caller's ratio, the only frame that is scaled to the caller's size.
  private boolean callerRatio;

  public static CropFragment newInstance() {
    return new CropFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = CropBinding.inflate(inflater, container, false);
    return binding.getRoot();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the size comes from the saved state, because the first onCreate already
    // cleared the AppUtils fields.
    if (savedInstanceState != null) {
      width = savedInstanceState.getInt("cropWidth");
      height = savedInstanceState.getInt("cropHeight");
      return;
    }
    // The size is read once; the next crop gets a size only if its caller sets one.
    width = Math.round(AppUtils.cropWidth);
    height = Math.round(AppUtils.cropHeight);
    AppUtils.cropWidth = 0;
    AppUtils.cropHeight = 0;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only the size is saved; callerRatio and the frame are rebuilt by setStandardMode when the
    // view is created again.
    outState.putInt("cropWidth", width);
    outState.putInt("cropHeight", height);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The picture is read at full size from the intent's data Uri; a missing Uri or an unreadable
    // stream gives null.
    Bitmap bitmap = loadBitmap(requireActivity().getIntent().getData());
    // Without a picture there is nothing to crop, so the screen reports it and closes without
    // calling returnResult.
    if (bitmap == null) {
      Toast.makeText(requireContext(), "Please try again", Toast.LENGTH_LONG).show();
      requireActivity().finish();
      return;
    }
    binding.cropImageView.setImageBitmap(bitmap);
    // Starts in the caller's ratio when a full size was given, else in the free frame.
    setStandardMode();
    // The binding's field names do not follow the layout's ids, so each view acts by its id.
    View[] buttons = {binding.imageView, binding.buttonSquare, binding.buttonRatio34, binding.buttonRatio43,
        binding.buttonRatio169, binding.buttonRatio916, binding.buttonRatioFree, binding.buttonRatioCustom,
        binding.buttonRotateLeft, binding.buttonFlipHorizontal, binding.buttonFlipVertical, binding.buttonRotateRight,
        binding.buttonReset, binding.buttonApply, binding.buttonCancel};
    for (View button : buttons) {
      button.setOnClickListener(this::onButtonClick);
      // The custom button only brings back the caller's ratio, so it is hidden when no width was
      // given.
      if (button.getId() == R.id.buttonCustom && width <= 0) {
        button.setVisibility(View.GONE);
      }
    }
  }

  private void setStandardMode() {
    // Both sides must be positive: 1050 x 600 gives a 1050:600 frame, while 1050 x 0 falls back to
    // FREE.
    callerRatio = width > 0 && height > 0;
    if (callerRatio) {
      binding.cropImageView.setCustomRatio(width, height);
    } else {
      binding.cropImageView.setCropMode(CropImageView.CropMode.FREE);
    }
  }

  /**
   * Ids with no branch do nothing. Standard and custom both restore the starting frame; every
   * other shape goes through setMode, which drops the caller's size.
   */
  private void onButtonClick(View view) {
    int id = view.getId();
    if (id == R.id.img_back) {
      // Back goes through the activity's own back handling rather than finishing the activity
      // directly.
      requireActivity().onBackPressed();
    } else if (id == R.id.buttonDone) {
      saveCrop();
    } else if (id == R.id.buttonRotateLeft) {
      binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
    } else if (id == R.id.buttonRotateRight) {
      binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    } else if (id == R.id.buttonStandard || id == R.id.buttonCustom) {
      setStandardMode();
    } else if (id == R.id.buttonFitImage) {
      setMode(CropImageView.CropMode.FIT_IMAGE);
    } else if (id == R.id.buttonFree) {
      setMode(CropImageView.CropMode.FREE);
    } else if (id == R.id.button1_1) {
      setMode(CropImageView.CropMode.SQUARE);
    } else if (id == R.id.button3_4) {
      setMode(CropImageView.CropMode.RATIO_3_4);
    } else if (id == R.id.button4_3) {
      setMode(CropImageView.CropMode.RATIO_4_3);
    } else if (id == R.id.button9_16) {
      setMode(CropImageView.CropMode.RATIO_9_16);
    } else if (id == R.id.button16_9) {
      setMode(CropImageView.CropMode.RATIO_16_9);
    } else if (id == R.id.buttonCircle) {
      setMode(CropImageView.CropMode.CIRCLE);
    } else if (id == R.id.buttonShowCircleButCropAsSquare) {
      setMode(CropImageView.CropMode.CIRCLE_SQUARE);
    }
  }

  private void setMode(CropImageView.CropMode mode) {
    // Any frame other than the caller's ratio is saved at the size actually cropped, not rescaled.
    callerRatio = false;
    binding.cropImageView.setCropMode(mode);
  }

  private Bitmap loadBitmap(Uri uri) {
    if (uri == null) {
      return null;
    }
    // try-with-resources closes the stream; openInputStream throws for a Uri that cannot be
    // opened, and the catch turns that into null.
    try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
      // decodeStream returns null for data it cannot decode, so the caller sees the same null as
      // for a failed open.
      return BitmapFactory.decodeStream(in);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /** Saves the crop where the caller asked (MediaStore.EXTRA_OUTPUT), else as a new app file. */
  private void saveCrop() {
    // The crop comes back at the picture's own pixel scale, so its size depends on the picture and
    // on the frame.
    Bitmap cropped = binding.cropImageView.getCroppedBitmap();
    if (callerRatio) {
      // E.g. a caller size of 1050 x 600 and a 700 x 400 crop give a 1050 x 600 result; the frame
      // already holds that ratio, so scaling changes only the size.
      cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
    }
    // A caller can name the destination through MediaStore.EXTRA_OUTPUT on the activity's intent.
    Uri output = requireActivity().getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    // returnResult runs only after the write succeeds; any failure while writing skips it.
    try {
      if (output != null) {
        try (OutputStream out = requireContext().getContentResolver().openOutputStream(output)) {
          // PNG is lossless, so compress ignores the quality value of 100.
          cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
      } else {
        // With no destination, AppUtils.saveBitmap writes the crop and the path it returns becomes
        // a file Uri.
        output = Uri.fromFile(new File(AppUtils.saveBitmap(requireContext(), cropped)));
      }
      ((CropActivity) requireActivity()).returnResult(output);
    } catch (Exception e) {
      // The screen stays open after a failure so the user can try saving again.
      e.printStackTrace();
      Toast.makeText(requireContext(), "Please try again", Toast.LENGTH_LONG).show();
    }
  }
}
