/*
 * Keeps a path with its own stroke paint: the constructor fixes colour and width and starts at the
 * first point, each a(x, y) adds a straight segment, and a(Canvas) draws the whole path.
 */
package com.fentaro;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** One freehand stroke of an AnnotView. */
class a {
	private final Path path = new Path();
	
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	a(int color, int strokeWidth, float x, float y) {
		paint.setColor(color);
		paint.setStrokeWidth(strokeWidth);
		paint.setStyle(Paint.Style.STROKE);
		path.moveTo(x, y);
	}
	
	void a(float x, float y) {
		path.lineTo(x, y);
	}
	
	void a(Canvas canvas) {
		canvas.drawPath(path, paint);
	}
}
