/*
 * Fills a three-column grid with the gradients of an asset reply and passes a tapped gradient's
 * full image address to the host screen to download. onCreateView either parses a kept reply or
 * calls requestGradients, whose answer comes back through onJsonItem. Both paths end in
 * showGradients, which shows either the list or the retry view. assetData is the state these steps
 * share, and the toolbar's retry button runs the request again.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.GradientAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.GradientBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.AssetData;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.BackgroundActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * The background picker's gradient page: the gradients of the asset reply that GradientBGActivity
 * also reads (cached under "shapeCropData"); a tapped one is downloaded and cropped by
 * BackgroundActivity like a background.
 */
public class GradientFragment extends Fragment implements JsonItemCallback {
    /**
     * Set first in onCreateView; every other method reads its views, so none may run before it.
     */
    public GradientBinding binding;
    /**
     * Null until a kept or served reply parses. A later missing or unreadable reply leaves the
     * last parsed value in place.
     */
    public AssetData assetData;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GradientBinding.inflate(inflater);
        binding.toolbar.button.setOnClickListener(view -> requestGradients());
        // An empty kept string means no reply has been stored yet, so the server is asked.
        // Otherwise the kept reply is shown without any request.
        String cachedData = AppUtils.getStoredData(getActivity(), "shapeCropData");
        if (cachedData.equalsIgnoreCase("")) {
            requestGradients();
        } else {
            assetData = new JsonParser().fromJson(cachedData, AssetData.class);
            showGradients();
        }
        return binding.getRoot();
    }

    public void requestGradients() {
        binding.toolbar.errorLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // The three flags each ask for one group of assets in a single reply. Only its gradient
        // list is read here.
        params.put("shapecrop", "1");
        params.put("colorgradient", "1");
        params.put("patterns", "1");
        // The reply comes back through onJsonItem on this fragment. The type 1 given here arrives
        // as that method's second argument, which it does not read.
        StaticConfigClient.loadConfig(getActivity(), this, "lEGIMOXUgpqzDYFiiLh3hqPe+CPCztYDo39HKhfsmJLNBvj9eIpohbk9/wTjLXJ/", params, 1);
    }

    @Override
    public void onJsonItem(JSONObject json, int type) {
        try {
            // Only a non-null reply replaces assetData and its stored copy under the same key that
            // onCreateView reads.
            if (json != null) {
                assetData = new JsonParser().fromJson(json.toString(), AssetData.class);
                AppUtils.setStringPref(getActivity(), "shapeCropData", json.toString());
            }
        } catch (Exception e) {
            // A parse or store failure is only logged, and control still reaches showGradients.
            ErrorReporter.logException(e);
        }
        // Runs for every answer, so the progress bar is always hidden. The retry view shows
        // whenever no usable data has been parsed.
        showGradients();
    }

    /**
     * No reply, or one without gradients, shows the retry view.
     */
    public void showGradients() {
        binding.progressBar.setVisibility(View.GONE);
        // A null reply, a null gradient list and an empty list all lead to the same retry view.
        if (assetData == null || assetData.getGradientData() == null || assetData.getGradientData().isEmpty()) {
            binding.toolbar.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.toolbar.errorLayout.setVisibility(View.GONE);
        String baseUrl = AppUtils.getImageBaseUrl(getActivity());
        binding.gradientList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.gradientList.setAdapter(new GradientAdapter(baseUrl, assetData.getGradientData()));
        // The address is the base joined to the item's path, so base "b/" and path "g1.png" give
        // "b/g1.png". The host must be a BackgroundActivity, or the cast throws ClassCastException
        // at tap time.
        binding.gradientList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), position ->
                ((BackgroundActivity) requireActivity()).downloadImage(baseUrl + assetData.getGradientData().get(position).getImageUrl(),
                        AppUtils.getDirectoryPath(getActivity(), ".images"))));
    }
}
