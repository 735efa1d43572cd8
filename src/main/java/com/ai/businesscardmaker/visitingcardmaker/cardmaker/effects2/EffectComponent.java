/*
 * Hosts the effects toolbar and swaps the selected tool's panel into the screen. initComponent
 * builds an EffectToolPanel attached to the child panel's parent and fills the horizontal tool
 * list from it. A tap reaches onChildSelected, and switchChild puts that tool's view where the
 * child panel was, then asks the tool panel to apply the effect to the stored bitmap and GL view.
 * setSource must run before a tool is chosen so those are set. collapse and isExpanded treat an
 * active BlendComponent as open even if its panel is hidden.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects.ToolAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.base.BaseComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2.EffectToolPanel;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.ComponentHost;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks.EffectView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.ViewAnimations;

import java.util.Map;

import org.wysaid.view.ImageGLSurfaceView;

public class EffectComponent extends BaseComponent implements EffectView {

    public static final String TAG = "EffectComponent";

    public View rootView;
    public ImageGLSurfaceView glView;
    public RecyclerView effectList;
    /**
     * Starts as the placeholder from the layout and is replaced by each selected tool's view, so
     * visibility checks target the view currently in the layout.
     */
    public View childPanel;
    public EffectToolPanel effectFilters;
    public Bitmap sourceBitmap;
    public BaseComponent activeChild;

    public EffectComponent(AppCompatActivity activity, ViewGroup parent, ComponentHost callBack) {
        super(activity, parent, callBack);
    }

    @Override
    public void onChildSelected(int position, String type, BaseComponent view) {
        switchChild(type, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_effect;
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void initComponent(AppCompatActivity activity, ComponentHost callback) {
        // Needs bindViews first, because the tool panel is attached to the child panel's parent.
        effectFilters = new EffectToolPanel(activity, (ViewGroup) childPanel.getParent(), callback);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int width = metrics.widthPixels / 4;
        ToolAdapter adapter = new ToolAdapter(activity, width, effectFilters.getTools(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        effectList.setLayoutManager(layoutManager);
        effectList.setAdapter(adapter);
    }

    @Override
    public void bindViews(View root) {
        effectList = root.findViewById(R.id.rcv_effect);
        childPanel = root.findViewById(R.id.view_child_effect);
        rootView = root;
    }

    @Override
    public void resetFilters(Map<String, Boolean> assets) {
    }

    @Override
    public void setSource(Bitmap source, ImageGLSurfaceView imageGLViews) {
        this.sourceBitmap = source;
        this.glView = imageGLViews;
        // A new source closes any open tool panel.
        if (childPanel.getVisibility() == View.VISIBLE)
          childPanel.setVisibility(View.GONE);
    }

    public void collapse() {
        if (childPanel.getVisibility() == View.VISIBLE) {
            // An active blend panel is deactivated, which notifies the host; only an inactive one
            // is slid down and hidden.
            if (activeChild instanceof BlendComponent) {
                BlendComponent blend = ((BlendComponent) activeChild);
                if (blend.isActive()) {
                    blend.deactivate();
                } else {
                    ViewAnimations.slideDownAndHide(childPanel, null);
                }
            } else {
                ViewAnimations.slideDownAndHide(childPanel, null);
            }
        }
    }

    public boolean isExpanded() {
        if (activeChild instanceof BlendComponent) {
            BlendComponent blend = ((BlendComponent) activeChild);
            return blend.isActive() || childPanel.getVisibility() == View.VISIBLE;
        } else {
            return childPanel.getVisibility() == View.VISIBLE;
        }
    }

    public final void switchChild(String effectType, BaseComponent baseComponent) {
        // Stored even when null, so a null selection also changes what collapse and isExpanded
        // check, while leaving the views untouched.
        activeChild = baseComponent;
        if (baseComponent != null) {
            // Put the selected component's view in place of the current child panel
            ViewGroup child = (ViewGroup) childPanel.getParent();
            int index = child.indexOfChild(childPanel);
            child.removeView(childPanel);
            child.addView(baseComponent.getView(), index);
            childPanel = baseComponent.getView();
            effectFilters.applyEffect(effectType, sourceBitmap, glView);
        }
    }
}
