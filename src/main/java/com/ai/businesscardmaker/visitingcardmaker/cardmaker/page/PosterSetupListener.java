/*
 * One callback a page makes to hand the editor its sticker views, its current selection and itself
 * as the target of editing actions.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.page;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster2.PosterActionListener;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

/**
 * The editor screen as its pages see it: a page reports its main sticker view, the view that
 * holds the selection (the main view or a photo placeholder) and the selected sticker, or null.
 */
public interface PosterSetupListener {
    void setupPoster(Sticker sticker, StickerView mainView, StickerView activeView, PosterActionListener page);
}
