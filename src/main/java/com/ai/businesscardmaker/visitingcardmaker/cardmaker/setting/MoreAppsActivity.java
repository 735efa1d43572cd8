/*
 * Shows a three-column grid of other apps fetched from a remote endpoint and opens each one's
 * redirect URL when tapped. onCreate sets up the grid and calls loadApps only when a network is
 * available. loadApps shows a blocking progress dialog and makes an asynchronous GET. The response
 * is parsed into AdsData, its list replaces the shared apps field, and a new AppsAdapter is
 * attached. The adapter and its view holders read that outer apps list directly rather than
 * keeping their own. The progressDialog field is shared by the response handler and onDestroy, and
 * each dismisses it when it is still showing.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.AdEntry;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.AdsData;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.bumptech.glide.Glide;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONObject;

public class MoreAppsActivity extends AppCompatActivity {
    public ArrayList<AdEntry> apps = new ArrayList<>();
    public AppsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public ProgressDialog progressDialog;
    public RecyclerView recyclerView;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapps);
        RecyclerView recyclerView2 = (RecyclerView) findViewById(R.id.recyclerview_main_list);
        this.recyclerView = recyclerView2;
        recyclerView2.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        this.layoutManager = gridLayoutManager;
        this.recyclerView.setLayoutManager(gridLayoutManager);
       ((ImageView) findViewById(R.id.img_back))
                .setOnClickListener(view -> onBackClick(view));
        // Without a network no request is made and no adapter is attached, so the grid stays
        // empty.
        if (AppUtils.isNetworkAvailable(this)) {
            loadApps();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog's window from outliving the destroyed activity. Nulling
        // the field makes any later handler callback skip its own dismiss.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        super.onDestroy();
    }

    /**
     * This is an inner class so it can read MoreAppsActivity.this.apps; the item count and binding
     * both follow whatever list that field holds at the time.
     */
    public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.AppViewHolder> {
        public Context context;

        public AppsAdapter(Context context) {
            this.context = context;
        }


        @Override 
        public void onBindViewHolder(AppsAdapter.AppViewHolder appViewHolder, int i) {
            appViewHolder.nameView.setText(apps.get(i).getName());
            // Glide is bound to the adapter's context, which is the activity, so image loads
            // follow the activity's lifecycle.
            Glide.with(this.context).load(apps.get(i).getIcon()).into(appViewHolder.iconView);
        }

        @Override 
        @NonNull
        public AppsAdapter.AppViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new AppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_moreapps, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return MoreAppsActivity.this.apps.size();
        }

        public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView nameView;
            public ImageView iconView;

            public AppViewHolder(View view) {
                super(view);
                this.nameView = (TextView) view.findViewById(R.id.tv_appname);
                this.nameView.setSelected(true);
                this.iconView = (ImageView) view.findViewById(R.id.iv_app);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The position comes from the holder's adapter position; the redirect URL is opened
                // with a generic view intent, so any app that handles it may answer.
                MoreAppsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(MoreAppsActivity.this.apps.get(getAdapterPosition()).getRedirectUrl())));
            }
        }
    }

    public void loadApps() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please Wait...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        new AsyncHttpClient().get(AppUtils.getBaseUrl(this).replace("http:", "https:") + "getAdsApps/" + getPackageName(), new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int i, Header[] headerArr, JSONObject jSONObject) {
                super.onSuccess(i, headerArr, jSONObject);
                // The dialog is dismissed and nulled here, so the later onFinish check finds
                // nothing to do. onFinish is what clears the dialog when the request fails.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                AdsData adsData = new JsonParser().fromJson(jSONObject.toString(), AdsData.class);
                // The parsed list replaces the field the adapter reads. A fresh adapter is
                // attached only when that list is non-null, so a response without data leaves the
                // grid as it was.
                apps = (ArrayList) adsData.getAdsData();
                if (apps != null) {
                    adapter = new AppsAdapter(MoreAppsActivity.this);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFinish() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            @Override
            public void onStart() {
            }
        });
    }
}
