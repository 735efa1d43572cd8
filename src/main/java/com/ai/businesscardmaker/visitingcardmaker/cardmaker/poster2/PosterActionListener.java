/*
 * One call carries every edit that the editor screen sends to a page: the action code picks the
 * change, and path and value carry its input.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster2;

/**
 * A page of the template editor, as the editor screen drives it: each action code names a change
 * to the page (1 background image, 2 photo placeholder image, 3 overlay, 5 undo or redo, 6 and 7
 * selection frame, 8 crop a picked file, 9 background blur), with a file path and a value.
 */
public interface PosterActionListener {
    void onAction(int action, String path, float value);
}
