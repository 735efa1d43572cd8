/*
 * Shows a StickerView's stickers as a draggable layer list and slides away a shared controls panel
 * when tapped. The caller must create the view first, because loadStickers rebuilds the list and
 * adapter through setupAdapter, which uses the DragListView set in onCreateView. The layer list
 * and the StickerView are handed to a new LayerAdapter on each rebuild. Drag results go back to
 * the StickerView.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.layers;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.woxthebox.draglistview.DragListView;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.List;

public class EditFragment extends Fragment {
    public DragListView dragListView;
    public LayerAdapter adapter;
    public List<Pair<Integer, Sticker>> layers = new ArrayList<>();
    public StickerView stickerView;
    /**
     * Static, so LayerAdapter and HidePanelRunnable reach the same panel; the last call to
     * newInstance or loadStickers decides which panel that is.
     */
    public static FrameLayout controlsPanel;

    public static EditFragment newInstance(StickerView stickerView, FrameLayout frameLayout) {
        EditFragment myFragment = new EditFragment();
        myFragment.stickerView = stickerView;
        controlsPanel = frameLayout;
        return myFragment;
    }

    /**
     * Replaces the whole layer list from the StickerView, pairing each sticker with its index as a
     * stable id, then rebuilds the adapter.
     */
    public void loadStickers(StickerView stickerView, FrameLayout frameLayout) {
        this.stickerView = stickerView;
        controlsPanel = frameLayout;
        layers.clear();
        // An empty StickerView still gets one row, (0, null), which the adapter draws as the "No
        // Layers" placeholder.
        if (stickerView.getStickerCount() == 0) {
            layers.add(new Pair<>(0, null));
        } else {
            List<Sticker> stickers = stickerView.getStickers();
            // With three stickers s0, s1, s2 this builds (0,s0), (1,s1), (2,s2); ids follow the
            // StickerView's current order.
            for (int i = 0; i < stickers.size(); i++) {
                layers.add(new Pair<>(i, stickers.get(i)));
            }
        }
        setupAdapter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.row_list_layout, container, false);
        AnalyticsLogger.logScreenView(getActivity(), "ListFragment");

        dragListView = view.findViewById(R.id.drag_list_view);
        dragListView.setLongClickable(true);
        dragListView.setDragListListener(new DragListView.DragListListenerAdapter() {
            @Override
            public void onItemDragEnded(int initialPosition, int finalPosition) {
                // A drop at the starting position leaves the StickerView untouched; otherwise f0
                // gets the start and end row indexes.
                if (initialPosition != finalPosition) {
                    stickerView.f0(initialPosition, finalPosition);
                }
            }
        });

        // Tapping the frame area only hides the controls panel; it does nothing when the panel is
        // already not visible.
        view.findViewById(R.id.lay_frame).setOnClickListener((v) -> onPanelClick(v));

        return view;
    }

    private void onPanelClick(View v) {

        if (controlsPanel.getVisibility() == View.VISIBLE) {
            // Moving left by the panel's right edge puts it fully off screen when its left edge is
            // at zero.
            controlsPanel.animate()
                    .translationX(-controlsPanel.getRight()) // Slide out to the left
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();


            // The 200 ms delay matches the animation's duration, so the panel is set to GONE only
            // after it has slid out.
            new Handler().postDelayed(new HidePanelRunnable(this), 200);
        }
    }


    public final void setupAdapter() {
        dragListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built on every call, with the row's drag icon as grab handle and
        // dragging not tied to long press.
        adapter = new LayerAdapter(getActivity(), layers, R.layout.row_list_item, R.id.img_darg, false, stickerView);
        dragListView.setAdapter(adapter, true);
        dragListView.setCanDragHorizontally(false);
    }


}
