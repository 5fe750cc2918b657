/*
 * Callbacks the host context implements; DragTextView casts its context to this type and hands it
 * to its text view and touch listeners.
 */
package com.nortario.nameonpics.customimageview;

import android.view.View;
import android.widget.FrameLayout;

public interface TextManagerListener {
	void onAddViewListener(DragTextView mDragTextView);
	void onDoubleTapOnTextView();
	void onSingleTapOnTextView();
	void onTapListener(View pushView);
	boolean onSizeLessExceed(boolean less);
	void onTextDeleteTapListener();
	void onLayoutParamsTvModified(FrameLayout.LayoutParams layoutParams);
	
	

}
