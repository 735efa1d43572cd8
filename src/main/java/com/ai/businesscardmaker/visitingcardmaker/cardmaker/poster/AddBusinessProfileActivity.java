/*
 * Lets the user create or edit one business profile. setupViews fills the form from a JSON
 * business passed in the "data" extra, validateAndSave checks fields in a fixed order, and
 * saveBusiness copies the form into a BusinessCardInfo, serializes it with JsonParser and updates
 * or inserts it through CardDatabase. Logo and barcode images arrive in two steps: the picker's
 * file is sent to CropSquareActivity under request code 79, and the cropped result is copied into
 * the profile directory. isLogoSelected decides whether logoPath or barcodePath gets the copy, and
 * both paths reach the profile only when it is saved.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropSquareActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivityBusinessProfileBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.bumptech.glide.load.engine.GlideException;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BusinessCardInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePicker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePickerCallback;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AddBusinessProfileActivity extends AppCompatActivity {


    /**
     * Created anew by each saveBusiness call and closed there after its single update or insert.
     */
    public CardDatabase dbHelper;
    /**
     * Null means a new profile is being added; when setupViews parses it from the "data" extra,
     * saveBusiness updates the row with its id instead.
     */
    public BusinessCardInfo business;
    public ActivityBusinessProfileBinding binding;


    /**
     * Absolute paths of the logo and barcode images, empty until loaded from the profile or
     * picked; fillBusinessFromForm copies them into the business.
     */
    public String logoPath = "", barcodePath = "";
    /**
     * Passed to ImagePicker.openChooser as the image size.
     */
    public int imageSize = 1080;
    public ArrayList<String> extraItems = new ArrayList<>();
    // true while a business logo is being picked, false for a barcode
    public boolean isLogoSelected = false;

    private void onCancelClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        validateAndSave();
    }

    private void onLogoClicked(View view) {
        // Must be set before the picker opens, because onActivityResult reads it only after the
        // crop returns, to pick the field that gets the image.
        isLogoSelected = true;
        openImagePicker();
    }

    private void onBarcodeClicked(View view) {
        isLogoSelected = false;
        openImagePicker();
    }

    /**
     * Callback for AppUtils.showSourceDialog; opens the ImagePicker chooser with imageSize.
     */
    private void launchImagePicker(int index) {
        ImagePicker.openChooser(this, imageSize);
    }

    /**
     * With an existing business it updates that row by id and finishes only on success; otherwise
     * it builds a new BusinessCardInfo, inserts it and finishes when the returned row id is
     * positive. On failure the screen stays open with a toast so the user can retry.
     */
    public void saveBusiness() {
        dbHelper = new CardDatabase(this);
        if (business != null) {
            fillBusinessFromForm();
            JsonParser jsonParser = new JsonParser();
            String s = jsonParser.toJson(business);
            boolean b = dbHelper.updateProfile(s, business.getId());
            // Closed before the outcome is checked, since the boolean already holds it.
            dbHelper.close();
            if (b) {
                Toast.makeText(getApplicationContext(), "Business updated successfully", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Business update error", Toast.LENGTH_SHORT).show();
            }
        } else {
            business = new BusinessCardInfo();
            fillBusinessFromForm();
            JsonParser jsonParser = new JsonParser();
            String s = jsonParser.toJson(business);
            long l = dbHelper.insertProfile(s);
            // 0 is the default returned when no primary business id has been stored.
            int primaryId = AppUtils.getInt(AddBusinessProfileActivity.this, "is_primary", 0);
            dbHelper.close();
            if (l > 0) {
                // The first saved business becomes the primary one
                if (primaryId == 0) {
                    // Example: if the insert returns row id 5 and is_primary is still 0, it
                    // becomes 5; a later insert returning 6 leaves it at 5.
                    AppUtils.putInt(AddBusinessProfileActivity.this, "is_primary", (int) l);
                }
                Intent intent = new Intent();
                // Only a new profile sets RESULT_OK; the update branch finishes without setting a
                // result, so its caller sees RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(getApplicationContext(), "Business added unsuccessfully", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A missing source returns without creating dest; an IOException from opening either stream
     * goes to the caller.
     */
    public final void copyFile(File source, File dest) throws IOException {
        if (!source.exists()) {
            return;
        }

        FileInputStream fi = new FileInputStream(source);
        FileChannel src = fi.getChannel();
        FileOutputStream fo = new FileOutputStream(dest);
        FileChannel dst = fo.getChannel();
        if (dst != null && src != null) {
            // Transfers from position 0 for src.size() bytes, so dest receives the whole file in
            // one call.
            dst.transferFrom(src, 0, src.size());
        }
        if (src != null) {
            src.close();
        }
        if (dst != null) {
            dst.close();
        }
    }


    /**
     * Wires the click handlers and, in edit mode, fills every field and puts each cursor at the
     * end of its text. The stored logo and barcode paths are reloaded into logoPath and
     * barcodePath, so saving without picking new images keeps them.
     */
    public void setupViews() {
        binding.imageView1.setOnClickListener(this::onCancelClicked);
        binding.submitButton.setOnClickListener(this::onSaveClicked);

        binding.imageView3.setOnClickListener(this::onLogoClicked);
        binding.imageView2.setOnClickListener(this::onBarcodeClicked);

        Collections.sort(extraItems);

        String data = getIntent().getStringExtra("data");
        // Null or empty data leaves business null, so the screen works in add mode.
        if (data != null && !data.equalsIgnoreCase("")) {
            JsonParser jsonParser = new JsonParser();
            business = jsonParser.fromJson(data, BusinessCardInfo.class);
        }


        if (business != null) {

            binding.editText7.setText(business.getPersonName());
            binding.editText7.setSelection(binding.editText7.getText().length());


            binding.editText12.setText(business.getBusinessSlogan());
            binding.editText12.setSelection(binding.editText12.getText().length());

            binding.editText1.setText(business.getAddressLine1());
            binding.editText1.setSelection(binding.editText1.getText().length());

            binding.editText2.setText(business.getAddressLine2());
            binding.editText2.setSelection(binding.editText2.getText().length());


            binding.editText3.setText(business.getBusinessName());
            binding.editText3.setSelection(binding.editText3.getText().length());


            binding.editText6.setText(business.getPrimaryMobile());
            binding.editText6.setSelection(binding.editText6.getText().length());


            binding.editText8.setText(business.getSecondaryMobile());
            binding.editText8.setSelection(binding.editText8.getText().length());


            binding.editText5.setText(business.getEmail());
            binding.editText5.setSelection(binding.editText5.getText().length());


            binding.editText13.setText(business.getWebsite());
            binding.editText13.setSelection(binding.editText13.getText().length());


            binding.editText4.setText(business.getDesignation());
            binding.editText4.setSelection(binding.editText4.getText().length());


            binding.submitButton.setText("Update");

            logoPath = business.getBusinessLogo();
            barcodePath = business.getBarcode();
            // The 2-pixel padding is applied only when the image really loads; returning false
            // lets Glide still place the drawable into the view.
            Glide.with(this)
                    .load(logoPath)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.imageView3.setPadding(2, 2, 2, 2);

                            return false;
                        }
                    }).into(binding.imageView3);
            Glide.with(this)
                    .load(barcodePath)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.imageView2.setPadding(2, 2, 2, 2);

                            return false;
                        }
                    }).into(binding.imageView2);
        }
    }


    /**
     * Shows the source dialog; launchImagePicker runs as its callback.
     */
    public void openImagePicker() {

        AppUtils.showSourceDialog(AddBusinessProfileActivity.this, this::launchImagePicker);
    }

    /**
     * Stops at the first failing check, giving that field an error and focus; saveBusiness runs
     * only when all pass. Name, business name, primary mobile and both address lines are required,
     * while secondary mobile and email are checked only when non-empty. Example: a blank name plus
     * a bad email shows only the name error.
     */
    public void validateAndSave() {
        if (binding.editText7.getText().toString().equalsIgnoreCase("")) {
            binding.editText7.setError("please enter your name");
            binding.editText7.requestFocus();
        } else if (binding.editText3.getText().toString().equalsIgnoreCase("")) {
            binding.editText3.setError("please enter your business name");
            binding.editText3.requestFocus();
        } else if (binding.editText6.getText().toString().equalsIgnoreCase("")) {
            binding.editText6.setError("please enter your primary mobile number");
            binding.editText6.requestFocus();
        } else if (!AppUtils.isValidMobile(binding.editText6.getText())) {
            binding.editText6.setError("please enter valid mobile number");
            binding.editText6.requestFocus();
        } else if (!binding.editText8.getText().toString().equalsIgnoreCase("") && !AppUtils.isValidMobile(binding.editText8.getText().toString())) {
            binding.editText8.setError("please enter valid mobile number");
            binding.editText8.requestFocus();
        } else if (!binding.editText5.getText().toString().equalsIgnoreCase("") && !AppUtils.isValidEmail(binding.editText5.getText().toString())) {
            binding.editText5.setError("please enter valid business email");
            binding.editText5.requestFocus();
        } else if (binding.editText1.getText().toString().equalsIgnoreCase("")) {
            binding.editText1.setError("please enter your business address line 1");
            binding.editText1.requestFocus();
        } else if (binding.editText2.getText().toString().equalsIgnoreCase("")) {
            binding.editText2.setError("please enter your business address line 2");
            binding.editText2.requestFocus();
        } else {

            saveBusiness();
        }
    }


    /**
     * business must be non-null here; in add mode saveBusiness creates it just before this call.
     */
    public void fillBusinessFromForm() {
        business.setAddressLine1(binding.editText1.getText().toString());
        business.setBusinessName(binding.editText3.getText().toString());
        business.setPersonName(binding.editText7.getText().toString());

        business.setPrimaryMobile(binding.editText6.getText().toString());
        business.setSecondaryMobile(binding.editText8.getText().toString());
        business.setWebsite(binding.editText13.getText().toString());
        business.setEmail(binding.editText5.getText().toString());
        business.setAddressLine2(binding.editText2.getText().toString());
        business.setBusinessSlogan(binding.editText12.getText().toString());
        business.setDesignation(binding.editText4.getText().toString());

        business.setBusinessLogo(logoPath);
        business.setBarcode(barcodePath);


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 79 is the request code of the crop screen
        if (requestCode == 79 && resultCode != 0 && data != null) {
            // Reached only when the crop returned data and was not cancelled, as RESULT_CANCELED
            // is 0.
            String sourcePath = ImageUtils.getFilePathFromUri(this, data.getData());
            // The yyyyMMddHHmmss stamp gives a 14-digit suffix, so picks made in different seconds
            // get separate files.
            String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
            String imageFileName = "Profile" + timeStamp + ".png";
            File photoFile = new File(AppUtils.getProfileDir(AddBusinessProfileActivity.this, "profile"), imageFileName);
            try {
                copyFile(new File(sourcePath), photoFile);
                // isLogoSelected, set by the click that opened the picker, chooses which path and
                // preview get the copy.
                if (isLogoSelected) {
                    logoPath = photoFile.getAbsolutePath();
                    Glide.with(this)
                            .load(photoFile)
                            .into(binding.imageView3);
                    binding.imageView3.setPadding(2, 2, 2, 2);
                    Toast.makeText(getApplicationContext(), "Business Logo Added", Toast.LENGTH_LONG).show();
                } else {
                    barcodePath = photoFile.getAbsolutePath();
                    Glide.with(this).load(photoFile).into(binding.imageView2);
                    binding.imageView2.setPadding(2, 2, 2, 2);
                    Toast.makeText(getApplicationContext(), "Barcode Added", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // A failed copy throws before either path is set, so the previous image and path
                // stay in place.
                e.printStackTrace();
            }
        }

        // A picked image is sent on to the crop screen
        ImagePicker.handleActivityResult(requestCode, resultCode, data, this, new ImagePickerCallback() {
            @Override
            public void onImagesPicked(List<File> imageList, ImagePicker.PickerSource source, int type) {
                try {
                    Intent intent = new Intent(getApplicationContext(), CropSquareActivity.class);
                    // Only the first picked file is sent to the crop.
                    intent.setData(Uri.fromFile(imageList.get(0)));
                    // Request code 79 brings the crop result back into the branch above.
                    startActivityIfNeeded(intent, 79);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e, ImagePicker.PickerSource source, int type) {

            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, which reads its views.
        binding = ActivityBusinessProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
