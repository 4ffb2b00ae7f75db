/*
 * Checks that touch strokes on an AnnotView are drawn as separate paths, each keeping the colour
 * it began with, and that clearAnnotations leaves nothing to draw.
 */
package com.fentaro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class AnnotViewTest {
	@Test
	public void touchesDrawStrokesInTheirColours() {
		AnnotView view = new AnnotView(RuntimeEnvironment.getApplication());
		stroke(view, 10);
		view.color = Color.BLUE;
		stroke(view, 50);

		ShadowCanvas canvas = draw(view);
		assertEquals(2, canvas.getPathPaintHistoryCount());
		// The first stroke is still red after color became blue, so each stroke keeps its own
		// paint, and red is the view's starting colour.
		assertEquals(Color.RED, canvas.getDrawnPathPaint(0).getColor());
		assertEquals(Color.BLUE, canvas.getDrawnPathPaint(1).getColor());
		RectF bounds = new RectF();
		canvas.getDrawnPath(1).computeBounds(bounds, true);
		// With DOWN=0, UP=1 and MOVE=2, the second stroke touches x 10, then 50, then 30, all at y
		// 50. Its bounds therefore run from x 10 to 50 with zero height.
		assertEquals(new RectF(10, 50, 50, 50), bounds);

		view.clearAnnotations();
		assertEquals(0, draw(view).getPathPaintHistoryCount());
	}

	private static void stroke(AnnotView view, float y) {
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10 + action * 20, y, 0));
	}

	private static ShadowCanvas draw(AnnotView view) {
		// A bare canvas is enough, because the shadow records each path and paint drawn on it.
		Canvas canvas = new Canvas();
		view.onDraw(canvas);
		return shadowOf(canvas);
	}
}
