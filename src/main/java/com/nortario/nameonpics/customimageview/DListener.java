/*
 * Fires the host's delete callback when a touch on the delete handle is released.
 */
package com.nortario.nameonpics.customimageview;

import android.view.MotionEvent;
import android.view.View;

public class DListener implements View.OnTouchListener {
	TextManagerListener tListener;
	
	public DListener(TextManagerListener listeners) {
		tListener = listeners;
	}
	
	@Override
	public boolean onTouch(View deleteView, MotionEvent event) {
		// Every branch returns false, so the view's own touch handling still runs; the delete view
		// is clickable, which keeps later events such as ACTION_UP arriving.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:

			return false;

		case MotionEvent.ACTION_MOVE:

			return false;

		case MotionEvent.ACTION_UP:

			  tListener.onTextDeleteTapListener();

			return false;

		default:

			return false;
		}

	}

}
