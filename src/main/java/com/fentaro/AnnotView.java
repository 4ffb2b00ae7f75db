/*
 * Lets the user draw freehand annotations over whatever sits beneath this view. Each touch gesture
 * begins a new shape of type a, which takes the current color and strokeWidth, and is added to
 * annotations. Later move events go to that same shape. onDraw paints every stored shape in the
 * order it was added.
 */
package com.fentaro;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class AnnotView extends View {

	private a currentShape = null;
	 
	private a lastShape = null;
	
	private ArrayList<a> annotations = new ArrayList<a>(10);
	
	public int strokeWidth = 5;
	
	public int color = Color.RED;
	
	public AnnotView(Context context, AttributeSet attr) {
		super(context, attr);
	}
	public AnnotView(Context context) {
		super(context );
	}
	
	
	public void clearAnnotations(){
		annotations.clear();
		invalidate();
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		for(a shape : annotations)
			shape.a(canvas);
		
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Color and width are copied into the shape when the finger goes down, so changing
			// them later only affects the next strokes.
			currentShape = new a(color, strokeWidth, event.getX(), event.getY());
			annotations.add(currentShape);
			break;
		case MotionEvent.ACTION_MOVE:
			currentShape.a(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_UP:
			lastShape = currentShape;
			break;
		}
		invalidate();
		// Returning true for every action takes the whole gesture, so the view still gets the MOVE
		// and UP events that follow the DOWN.
		return true;
	}


}
