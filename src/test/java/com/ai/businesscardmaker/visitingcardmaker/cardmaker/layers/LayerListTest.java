/*
 * Tests the layer list fragment against a real StickerView. A plain FragmentActivity holds the
 * canvas and a panel, EditFragment is attached to the panel, one image and one text sticker go
 * onto the canvas, and loadStickers fills the fragment's drag list from them. The tests act on the
 * list's rows and read the canvas back: which sticker is current, whether a locked sticker moves,
 * and the drawing order after a row is dragged. layOut fixes the whole tree at 480x800 and drains
 * the main looper; it must run after each change before rows or sticker positions can be read.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.layers;

import static com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CardEditorTest.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.xiaopo.flying.sticker.StickerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The editors' layer list: pick, lock and reorder the canvas's stickers. */
@RunWith(RobolectricTestRunner.class)
public class LayerListTest {
  private FrameLayout root;
  private FrameLayout panel;
  private StickerView canvas;
  private EditFragment layers;
  private ImageSticker image;
  private TextSticker text;

  @Before
  public void setUp() {
    // A bare activity whose views are all built in code, so the test controls exactly what sits
    // over the canvas.
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    root = new FrameLayout(activity);
    canvas = new StickerView(activity);
    panel = new FrameLayout(activity);
    // The panel needs an id for the fragment transaction to add into it.
    panel.setId(View.generateViewId());
    root.addView(canvas);
    root.addView(panel);
    activity.setContentView(root);
    layers = EditFragment.newInstance(canvas, panel);
    // commitNow makes the fragment's views exist before the first layout.
    activity.getSupportFragmentManager().beginTransaction().add(panel.getId(), layers).commitNow();
    // The first layout, before any sticker, gives the canvas its size.
    layOut();
    image = new ImageSticker(new ColorDrawable(Color.RED), 100, 50);
    text = new TextSticker(activity);
    text.setText("Hello");
    text.resizeText();
    // The image goes in before the text. The tests treat that as drawing order: row 0 is the
    // image, and the text lies on top where the two overlap.
    canvas.h(image, -1);
    canvas.h(text, -1);
    // The list was built when the canvas was still empty, so loadStickers is called again now that
    // the stickers are on it.
    layers.loadStickers(canvas, panel);
    layOut();
  }

  private void layOut() {
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private View row(int position) {
    // The holders exist only once layOut has run; before that this lookup returns null.
    RecyclerView list = layers.dragListView.getRecyclerView();
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  @Test
  public void rowsShowTheStickersInDrawingOrder() {
    assertEquals(2, layers.adapter.getItemCount());
    assertSame(image, layers.adapter.getItemList().get(0).second);
    assertEquals("Hello", ((android.widget.TextView) row(1).findViewById(R.id.text)).getText().toString());
  }

  @Test
  public void tappingARowSelectsItsStickerAndHidesThePanel() {
    row(1).findViewById(R.id.touch_rel).performClick();
    assertSame(text, canvas.getCurrentSticker());
    // The panel's hide happens later than the tap; 250ms of idling lets it finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    assertEquals(View.GONE, panel.getVisibility());
  }

  @Test
  public void lockedRowKeepsItsStickerInPlace() {
    row(0).findViewById(R.id.img_lock).performClick();
    assertTrue(image.isLocked());
    // The text sticker lies over the image's centre; the image's left end is clear of it.
    float[] before = image.center();
    // Three pixels in from the first corner's x, at the centre's height, lands on the image and
    // not on the text.
    float x = image.corners()[0] + 3;
    touch(canvas, MotionEvent.ACTION_DOWN, x, before[1]);
    touch(canvas, MotionEvent.ACTION_MOVE, x + 60, before[1] + 60);
    touch(canvas, MotionEvent.ACTION_UP, x + 60, before[1] + 60);
    assertSame(image, canvas.getCurrentSticker());
    // The press still selects the locked image, but the 60px move leaves its centre where it was.
    assertArrayEquals(before, image.center(), 0.01f);
  }

  @Test
  public void draggingARowReordersTheCanvas() {
    View handle = row(0).findViewById(R.id.img_darg);
    int[] at = new int[2];
    handle.getLocationInWindow(at);
    // The centre of row 0's drag handle, in window coordinates; the touches go to the root view.
    float x = at[0] + handle.getWidth() / 2f;
    float y = at[1] + handle.getHeight() / 2f;
    float rowHeight = row(0).getHeight();
    touch(root, MotionEvent.ACTION_DOWN, x, y);
    // Six quarter-row steps move the finger 1.5 row heights, past the middle of row 1, so the list
    // swaps the two rows. Idling after each step lets the list handle each move before the next.
    for (int step = 1; step <= 6; step++) {
      touch(root, MotionEvent.ACTION_MOVE, x, y + step * rowHeight / 4);
      shadowOf(Looper.getMainLooper()).idle();
    }
    touch(root, MotionEvent.ACTION_UP, x, y + 1.5f * rowHeight);
    // A second of idling lets the drop settle and the new order reach the canvas.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The image is now drawn last, so it is the sticker on top where the two overlap.
    assertSame(image, canvas.getStickers().get(1));
    // A tap at the text's centre, where the two stickers overlap, must now hit the image.
    float[] overlap = text.center();
    touch(canvas, MotionEvent.ACTION_DOWN, overlap[0], overlap[1]);
    touch(canvas, MotionEvent.ACTION_UP, overlap[0], overlap[1]);
    assertSame(image, canvas.getCurrentSticker());
  }
}
