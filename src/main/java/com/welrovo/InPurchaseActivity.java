/*
 * Shows an in-app purchase screen whose plans come from a JSON array read from the config key
 * inapp_plan_nonin, then buys the chosen plan and moves on. onCreate reads the launch extras,
 * parses every plan, binds indexes 0, 1 and 2 to three radio and layout pairs, and preselects a
 * plan flagged popular. Clicks on those layouts move the selection and restyle them, and the
 * description view starts the billing flow. onPurchaseSuccess stores the purchase in preferences,
 * then picks the next screen from the extras read in onCreate.
 */
package com.welrovo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivityInappBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.InAppPlan;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CreatePosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterEditViewActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.RePosterEditViewActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.android.billingclient.api.BillingClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class InPurchaseActivity extends AppCompatActivity {

    public ActivityInappBinding binding;
    public ArrayList<InAppPlan> plans = new ArrayList<>();
    /**
     * The plan the pay action buys. It stays null until onCreate finds a popular plan or a plan
     * layout is clicked.
     */
    public InAppPlan selectedPlan;
    public List<String> planIds = new ArrayList<>();
    /**
     * Index of the plan flagged popular, not of the current choice. Only onCreate writes it, and
     * clearPlanBackgrounds uses it to keep that layout's popular styling. It stays -1 when no plan
     * is flagged.
     */
    public int selectedIndex = -1;
    public String firstPlanId;
    public String thirdPlanId;
    /**
     * Launch flags that decide where onPurchaseSuccess goes. isFirst also changes back navigation.
     */
    public boolean isReward = false, isFirst = false, isReedit = false;
    /**
     * Poster extras forwarded to CreatePosterActivity on the reward path. A posterPosition of -1
     * means no position extra was passed.
     */
    public int posterPosition = -1, posterWidth = 0, posterHeight = 0;
    public boolean isErase;
    public String filePath;
    /**
     * Guard that lets the body of onPurchaseSuccess run at most once per activity instance.
     */
    public boolean purchaseEnabled = true;

    /**
     * Called after plans are bound and listeners set. It is empty here, but it is public and
     * non-final, so a subclass may override it.
     */
    public void onPlansLoaded() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInappBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Raw JSON text of the plan list. It is parsed inside the try below, so a malformed value
        // ends in the catch.
        String nonInscription = AppUtils.getConfigValue(InPurchaseActivity.this, "inapp_plan_nonin");

        isReward = getIntent().getBooleanExtra("isReward", false);
        isFirst = getIntent().getBooleanExtra("isFirst", false);
        isReedit = getIntent().getBooleanExtra("reedit", false);
        posterPosition = getIntent().getIntExtra("pos", -1);
        posterWidth = getIntent().getIntExtra("width", 0);
        posterHeight = getIntent().getIntExtra("height", 0);
        isErase = getIntent().getBooleanExtra("isErase", false);
        filePath = getIntent().getStringExtra("file");

        try {

            JSONArray inscription = new JSONArray(nonInscription);


            for (int i = 0; i < inscription.length(); i++) {
                // Each array element is turned back into a string and mapped onto InAppPlan by
                // JsonParser.
                plans.add(new JsonParser().fromJson(inscription.get(i).toString(), InAppPlan.class));
            }


            planIds.clear();
            // Position decides the binding: index 0 goes to radioYearly and layoutPremium, 1 to
            // radioLifetime and layoutMonthly, and 2 to radioMonthly and layoutYearly. Any index
            // of 3 or more also takes the else branch and overwrites index 0's radio text and
            // firstPlanId.
            for (int i = 0; i < plans.size(); i++) {
                InAppPlan plan = plans.get(i);
                if (i == 2) {
                    binding.radioMonthly.setText(plan.title);
                    thirdPlanId = plan.productId;
                    // If several plans are flagged popular, the last flagged one ends up in
                    // selectedPlan and selectedIndex. For example, flags 0, 1, 0 select index 1
                    // and give layoutMonthly the popular drawable.
                    if (plan.popular.equalsIgnoreCase("1")) {
                        selectedPlan = plan;
                        selectedIndex = i;
                        binding.radioMonthly.setChecked(true);
                        binding.layoutYearly.setBackgroundResource(R.drawable.popular);
                    }
                } else if (i == 1) {
                    binding.radioLifetime.setText(plan.title);

                    if (plan.popular.equalsIgnoreCase("1")) {
                        selectedPlan = plan;
                        selectedIndex = i;
                        binding.radioLifetime.setChecked(true);
                        binding.layoutMonthly.setBackgroundResource(R.drawable.popular);
                    }

                } else {

                    firstPlanId = plan.productId;
                    if (plan.popular.equalsIgnoreCase("1")) {
                        selectedIndex = i;
                        binding.radioYearly.setChecked(true);
                        selectedPlan = plan;
                        binding.layoutPremium.setBackgroundResource(R.drawable.popular);
                    }
                    binding.radioYearly.setText(plan.title);
                }


                planIds.add(plan.productId);
            }

            // Listeners are attached only after every plan has parsed. If parsing throws, the
            // catch leaves the close, plan and pay views without handlers.
            binding.imgClose.setOnClickListener(this::onBackClicked);
            binding.layoutYearly.setOnClickListener(this::onThirdPlanClicked);
            binding.layoutMonthly.setOnClickListener(this::onSecondPlanClicked);
            binding.layoutPremium.setOnClickListener(this::onFirstPlanClicked);
            onPlansLoaded();
            binding.txtDescription.setOnClickListener(this::onPayClicked);
        } catch (Exception ex) {
            ErrorReporter.logException(ex);
            ex.printStackTrace();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onThirdPlanClicked(View view) {
        // Backgrounds are cleared first so the clicked layout's drawable, set next, overwrites the
        // unselected style. plans.get(2) requires at least three parsed plans.
        clearPlanChecks();
        clearPlanBackgrounds();
        binding.layoutYearly.setBackgroundResource(R.drawable.unpopular);
        selectedPlan = plans.get(2);
        if (selectedPlan.popular.equalsIgnoreCase("1")) {
            binding.layoutYearly.setBackgroundResource(R.drawable.popular);
        }

        binding.radioMonthly.setChecked(true);
        binding.txtDescription.setText("Pay " + binding.txtTitle.getText().toString());

    }

    private void onSecondPlanClicked(View view) {


        clearPlanChecks();
        clearPlanBackgrounds();
        selectedPlan = plans.get(1);
        binding.layoutMonthly.setBackgroundResource(R.drawable.unpopular);
        if (selectedPlan.popular.equalsIgnoreCase("1")) {
            binding.layoutMonthly.setBackgroundResource(R.drawable.popular);
        }
        binding.radioLifetime.setChecked(true);
        binding.txtDescription.setText("Pay " + binding.txtRestore.getText().toString());


    }

    private void onFirstPlanClicked(View view) {


        // Same steps as the other plan handlers in a different order. The popular drawable is
        // still applied last, after clearPlanBackgrounds, so it is not overwritten.
        selectedPlan = plans.get(0);
        clearPlanBackgrounds();
        binding.layoutPremium.setBackgroundResource(R.drawable.unpopular);

        clearPlanChecks();
        binding.radioYearly.setChecked(true);
        binding.txtDescription.setText("Pay " + binding.txtPrice.getText().toString());
        if (selectedPlan.popular.equalsIgnoreCase("1")) {
            binding.layoutPremium.setBackgroundResource(R.drawable.popular);
        }
    }

    public void clearPlanBackgrounds() {

        // All three layouts get the unselected look first, then the popular plan's layout gets the
        // popular_unselect variant. For example, selectedIndex 1 leaves layoutMonthly with
        // popular_unselect, while -1 gives no layout the variant.
        binding.layoutYearly.setBackgroundResource(R.drawable.unpopular_unselect);
        binding.layoutMonthly.setBackgroundResource(R.drawable.unpopular_unselect);
        binding.layoutPremium.setBackgroundResource(R.drawable.unpopular_unselect);
        if (selectedIndex == 0) {
            binding.layoutPremium.setBackgroundResource(R.drawable.popular_unselect);
        } else if (selectedIndex == 1) {
            binding.layoutMonthly.setBackgroundResource(R.drawable.popular_unselect);
        } else if (selectedIndex == 2) {
            binding.layoutYearly.setBackgroundResource(R.drawable.popular_unselect);
        }
    }

    /**
     * Hands the chosen plan to the store; the success path runs only for a product it reports
     * bought.
     */
    public void onPayClicked(View view) {
        // With no plan selected (none flagged popular and none clicked yet), the tap does nothing.
        if (selectedPlan != null) {
            new BillingClient((code, products) -> {
                // The listener receives a result code and a product id list, and both must match
                // before success runs.
                if (code == BillingClient.OK && products.contains(selectedPlan.productId)) {
                    onPurchaseSuccess(selectedPlan.productId);
                }
            }).launchBillingFlow(this, selectedPlan.productId);
        }
    }

    public void onPurchaseSuccess(String inapp_id) {
        if (purchaseEnabled) {
            // The flag is cleared before any other work, so a second success callback on this
            // screen does nothing.
            purchaseEnabled = false;
            // Purchase state, product id and the newly_purchase marker are stored before any
            // navigation, so they are in place when the next screen starts.
            AppUtils.setPurchased(getBaseContext(), true);
            AppUtils.setPreference(getBaseContext(), "in_app_id", inapp_id);
            AppUtils.setPreference(getBaseContext(), "newly_purchase", "1");
            // Flags are tested in the order isErase, isReward, isReedit, then the default, and the
            // first true one wins. The erase path only sets RESULT_OK for the caller and starts
            // nothing.
            if (isErase) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
            } else if (isReward) {
                Intent intent;
                // With no position extra, the editor opens directly. Otherwise the poster extras
                // and the file path, converted to a file Uri, go to CreatePosterActivity.
                if (posterPosition == -1) {
                    intent = new Intent(getBaseContext(), PosterEditViewActivity.class);
                } else {
                    intent = new Intent(getBaseContext(), CreatePosterActivity.class);
                    intent.putExtra("pos", posterPosition);
                    intent.putExtra("width", posterWidth);
                    intent.putExtra("height", posterHeight);
                    Uri imageUri = Uri.fromFile(new File(filePath));
                    intent.putExtra("file", imageUri);
                }
                startActivity(intent);
            } else if (isReedit) {
                // The poster id is kept as a string preference and parsed to an int before being
                // passed on.
                String selectedItem = AppUtils.getPreference(getBaseContext(), "myposterId");
                int posterId1 = Integer.parseInt(selectedItem);
                Intent intent = new Intent(getBaseContext(), RePosterEditViewActivity.class);
                intent.putExtra("myposterId", posterId1);

                startActivity(intent);
            } else {
                Intent intent = new Intent(getBaseContext(), PosterActivity.class);
                // CLEAR_TASK together with NEW_TASK replaces the whole task with PosterActivity,
                // so back does not return to earlier screens.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                startActivity(intent);
            }
            // finish runs on every branch, including erase, which hands the result set above back
            // to the caller.
            finish();
        }
    }

    public void clearPlanChecks() {
        binding.radioMonthly.setChecked(false);
        binding.radioLifetime.setChecked(false);
        binding.radioYearly.setChecked(false);
    }

    @Override
    public void onBackPressed() {

        // When launched as the first screen, back opens PosterActivity and closes this one instead
        // of the default back behavior.
        if (isFirst) {
            startActivity(new Intent(getBaseContext(), PosterActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }


    }
}
