/*
 * setUp builds a 400×400 StickerView and records each listener callback as its letter in events,
 * then adds one 100×50 red ImageSticker. Each test touches or drags through CardEditorTest's
 * helpers. It then compares the sticker's centre, scale, rotation, corners and hit testing, plus
 * the event string, against worked values.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CardEditorTest;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Stickers on the editors' canvas: placed, touched, dragged, zoomed, flipped, deleted. */
@RunWith(RobolectricTestRunner.class)
public class StickerCanvasTest {
  private StickerView canvas;
  private ImageSticker image;
  /**
   * Callbacks append their own letter in order. c and j append nothing, so those two never show in
   * the expected strings.
   */
  private final StringBuilder events = new StringBuilder();

  @Before
  public void setUp() {
    canvas = new StickerView(RuntimeEnvironment.getApplication());
    // Giving the canvas a 400×400 size puts its centre at (200, 200), where the sticker is
    // expected to land.
    canvas.layout(0, 0, 400, 400);
    canvas.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
      public void a(Sticker s) { events.append('a'); }
      public void b(Sticker s) { events.append('b'); }
      public void c(Sticker s) { }
      public void d(Sticker s) { events.append('d'); }
      public void e(Sticker s) { events.append('e'); }
      public void f(Sticker s) { events.append('f'); }
      public void g(Sticker s) { events.append('g'); }
      public void h(Sticker s) { events.append('h'); }
      public void i(Sticker s) { events.append('i'); }
      public void j(Sticker s) { }
    });
    image = new ImageSticker(new ColorDrawable(Color.RED), 100, 50);
    // Centred: it spans (150, 175) to (250, 225).
    canvas.h(image, -1);
  }

  private void touch(int action, float x, float y) {
    CardEditorTest.touch(canvas, action, x, y);
  }

  private void drag(float x0, float y0, float x1, float y1) {
    // CardEditorTest.drag takes a start point and an offset, so end minus start is passed: (200,
    // 200) to (260, 230) becomes an offset of (60, 30).
    CardEditorTest.drag(canvas, x0, y0, x1 - x0, y1 - y0);
  }

  @Test
  public void addedStickerIsCentredAndReported() {
    assertArrayEquals(new float[] {200, 200}, image.center(), 0.01f);
    assertEquals(1, canvas.getStickerCount());
    assertEquals("a", events.toString());
  }

  @Test
  public void tapSelectsAndDragMoves() {
    drag(200, 200, 260, 230);
    assertEquals(image, canvas.getCurrentSticker());
    // The centre moved by the same (60, 30) as the finger.
    assertArrayEquals(new float[] {260, 230}, image.center(), 0.01f);
    assertEquals("aeb", events.toString());
  }

  @Test
  public void zoomHandleScalesAndRotatesAboutTheCentre() {
    // Each handle test first taps the centre to select the sticker before touching a corner.
    touch(MotionEvent.ACTION_DOWN, 200, 200);
    touch(MotionEvent.ACTION_UP, 200, 200);
    // The handle sits at the bottom-right corner, 50 right and 25 down of the centre. Taking it
    // to 50 left and 100 down doubles the distance and turns it a quarter.
    drag(250, 225, 150, 300);
    // The centre-to-handle vector goes from (50, 25), length √3125 ≈ 55.9, to (-50, 100), length
    // √12500 ≈ 111.8: a ratio of 2. Its angle goes from atan2(25, 50) ≈ 26.6° to atan2(100, -50) ≈
    // 116.6°, a turn of 90°.
    assertEquals(2f, image.scale(), 0.01f);
    assertEquals(90f, image.m(), 0.5f);
    assertArrayEquals(new float[] {200, 200}, image.center(), 0.01f);
    assertEquals("aeid", events.toString());
  }

  @Test
  public void flipHandleMirrorsInPlace() {
    touch(MotionEvent.ACTION_DOWN, 200, 200);
    touch(MotionEvent.ACTION_UP, 200, 200);
    // (250, 175) is the top-right corner of the box from setUp.
    touch(MotionEvent.ACTION_DOWN, 250, 175);
    touch(MotionEvent.ACTION_UP, 250, 175);
    float[] corners = image.corners();
    // The two x values are the sticker's horizontal extents from setUp, 150 and 250, now in
    // swapped order, while the centre stays put.
    assertEquals(250, corners[0], 0.01f);
    assertEquals(150, corners[2], 0.01f);
    assertArrayEquals(new float[] {200, 200}, image.center(), 0.01f);
    assertEquals("aeih", events.toString());
  }

  @Test
  public void deleteHandleRemovesAndReports() {
    touch(MotionEvent.ACTION_DOWN, 200, 200);
    touch(MotionEvent.ACTION_UP, 200, 200);
    // (150, 175) is the top-left corner.
    touch(MotionEvent.ACTION_DOWN, 150, 175);
    touch(MotionEvent.ACTION_UP, 150, 175);
    assertEquals(0, canvas.getStickerCount());
    assertNull(canvas.getCurrentSticker());
    assertEquals("aeif", events.toString());
  }

  @Test
  public void hitTestFollowsRotation() {
    canvas.setCurrentSticker(image);
    canvas.setRotation(90);
    // Turned a quarter, the sticker spans 175..225 across and 150..250 down.
    assertTrue(image.contains(200, 240));
    // (240, 200) lay inside the unturned box (150..250 across, 175..225 down), so it being outside
    // now shows the hit test follows the turn. A tap there selects nothing.
    assertFalse(image.contains(240, 200));
    touch(MotionEvent.ACTION_DOWN, 240, 200);
    touch(MotionEvent.ACTION_UP, 240, 200);
    assertNull(canvas.getCurrentSticker());
  }

  @Test
  public void lockedCanvasIgnoresTouches() {
    canvas.h0();
    canvas.setLocked(true);
    drag(200, 200, 260, 230);
    assertNull(canvas.getCurrentSticker());
    assertArrayEquals(new float[] {200, 200}, image.center(), 0.01f);
    // Only the "a" recorded by setUp's add remains, so the locked drag fired no callbacks.
    assertEquals("a", events.toString());
  }
}
