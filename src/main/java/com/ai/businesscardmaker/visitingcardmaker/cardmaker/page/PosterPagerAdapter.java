/*
 * Builds its page fragments once in the constructor and keeps them in a list, so getItem returns
 * the same instance for a position every time and getCount is the list size. The front page is
 * always present; the back is added only when more than one page is asked for. getPageBitmap first
 * strips the selection from every sticker view in the page's view tree, then asks the page's own
 * class for its capture.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.page;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster2.PosterEditFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster2.PosterEditFragment2;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

/**
 * The pages of a card in the template editor, each sized to the canvas: the front
 * (PosterEditFragment2) and, for a two-page card, the back (PosterEditFragment).
 */
public class PosterPagerAdapter extends FragmentPagerAdapter {
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public PosterPagerAdapter(FragmentManager manager, float width, float height, PosterSetupListener listener, int pages) {
        // Only the page on screen is resumed; the other page stays started.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments.add(new PosterEditFragment2(width, height, listener));
        // A pages value of 1, 0 or less gives a one-page card; position 1 exists only when pages
        // is above 1.
        if (pages > 1) {
            fragments.add(new PosterEditFragment(width, height, listener));
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** The page drawn as it is shown, without the selection frame or any sticker view's handles. */
    public Bitmap getPageBitmap(int position) {
        // position must be 0, or 1 on a two-page card, or the list throws
        // IndexOutOfBoundsException.
        Fragment fragment = fragments.get(position);
        // A page whose view is not created yet gives null, which clearSelection passes over.
        clearSelection(fragment.getView());
        if (fragment instanceof PosterEditFragment2) {
            return ((PosterEditFragment2) fragment).captureBitmap();
        }
        return ((PosterEditFragment) fragment).captureBitmap();
    }

    /** Clears the selection of every sticker view in the view: the card's own and its photo frames'. */
    static void clearSelection(View view) {
        if (view instanceof StickerView) {
            ((StickerView) view).V();
        }
        // Walks every child depth first, so sticker views nested inside placeholders are reached
        // too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clearSelection(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
