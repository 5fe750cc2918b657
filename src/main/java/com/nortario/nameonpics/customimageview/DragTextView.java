/*
 * Builds a text box from a full-size FrameLayout holding an AutoResizeTextView and two square
 * image handles, push and delete, kept at the text view's corners as it is resized or rotated.
 * intializeview must run before any other method, since it creates every view the others use. The
 * context must implement TextManagerListener; it is cast in the constructor and shared with
 * VListener, DListener and the text view. After a layout change, setPushButtons moves the handles,
 * either at once or through a 100 ms delayed post on the handler.
 */
package com.nortario.nameonpics.customimageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DragTextView extends FrameLayout{
	private static final double PI = 3.14159265359;
	 Context fcontext;
	 /**
	  * Each DragTextView has its own text view and buttons, made by its intializeview call.
	  */
	 AutoResizeTextView ftvView;
	 ImageView mPushView;
	 ImageView mDeleteView;
	 private Point mViewCenter;
	VListener onTouchView;
	 TextManagerListener listener;
	 /**
	  * Placeholder shown until the user types; getTextString strips it back out.
	  */
	 String hinttext="DOUBLE TAP TO EDIT TEXT HERE...";
	 /**
	  * Font path recorded by SetTextFontStyle; it stays empty until that runs.
	  */
	 String fontstring="";
	 
	 /**
	  * Moves the handles once the text view has been laid out. removeCallbacks drops any further
	  * queued copies, so several posts made in quick succession collapse into one run.
	  */
	 Runnable pushButtonsRunnable = new Runnable(){

			@Override
			public void run() {
				setPushButtons();
				handler.removeCallbacks(pushButtonsRunnable);
			}
			 
		};
	    Handler handler = new Handler();

	    public DragTextView(Context context,String hintext) {
		super(context);
		fcontext=context;
		 // Throws ClassCastException unless the context implements TextManagerListener.
		 listener=(TextManagerListener) context;
	  hinttext=	hintext;
	}
	    
	    public String getTextString() {
			// Removes every occurrence of the hint, so an untouched box yields an empty string.
			// For example, hint "ABC" and text "ABCxyz" give "xyz".
			String te=ftvView.getText().toString();
			te=te.replace(hinttext, "");
			return te;
		}
		public int getTextColor() {
			
			return ftvView.getPaint().getColor();
		}
		public String getTextFontStyle() {
			return fontstring;
		}
		public String getTypeface() {
			return fontstring;
		}
		public String getTextOpacity() {
			return fontstring;
		}
		public String getTextGravity() {
			return fontstring;
		}
		public float getTextSize() {
			
			return ftvView.getTextSize();
		}
         public void setTextSize(float size) {
        
        	 // The one-argument TextView overload reads size as sp, unlike the px size set in
        	 // intializeview.
        	 ftvView.setTextSize(size);
        	 
		}
         public void TextMargineAllSide(int  margine) {
        	 ftvView.setPadding(margine, margine, margine, margine);
        	 }
		public String getTextCustomSize() {
			return 	fontstring;
		}
		public  FrameLayout.LayoutParams getTextParams() {
			return (FrameLayout.LayoutParams) ftvView.getLayoutParams();
		}
		@SuppressLint("NewApi")
		public float getTextRotation() {
			return ftvView.getRotation();
		}
		
		public void SetTextColor(int COLOR) {
			ftvView.setTextColor(COLOR);
		}
		public void setTypeface(Typeface tf) {
			ftvView.setTypeface(tf);
		}
		@SuppressLint("NewApi")
		public void setTextOpacity(float opacity) {
			ftvView.setAlpha(opacity);
		}
		public void setTextGravity(int gravity) {
			ftvView.setGravity(gravity);
			
		}
		public void SetTextNormal() {
			ftvView.setTypeface(null, Typeface.NORMAL);
			
		}
		public void setTextCustomSize(int size) {
			ftvView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		}
	
	
	public void SetTextType(boolean boldon,boolean italicon) {
		if (boldon && italicon) {
			ftvView.setTypeface(ftvView.getTypeface(),
					Typeface.BOLD_ITALIC);

		} else if (boldon) {
			ftvView.setTypeface(ftvView.getTypeface(),
					Typeface.BOLD);

		} else if (italicon) {
			ftvView.setTypeface(ftvView.getTypeface(),
					Typeface.ITALIC);

		} else {

			ftvView.setTypeface(ftvView.getTypeface(),
					Typeface.NORMAL);

		}
		
	}
	public void SetTextUnderline(final boolean on) {
			if (on) {
				// OR sets and AND-NOT clears only the underline bit, keeping the other paint
				// flags.
				ftvView.setPaintFlags(ftvView.getPaintFlags()
						| Paint.UNDERLINE_TEXT_FLAG);

			} else {

				ftvView.setPaintFlags(ftvView.getPaintFlags()
						& ~Paint.UNDERLINE_TEXT_FLAG);

			}
	}
	
	public void SetTextTexture(Shader shader) {
		ftvView.getPaint().setShader(shader);
		
		
	}
	@SuppressLint("NewApi")
	public void SetTextEmbossMaskTexture() {
		float[] direction = new float[]{ 1, 5, 1 };//Set the direction of the light source
		EmbossMaskFilter emboss = new EmbossMaskFilter(direction, 0.6f, 11, 7.2f);//Set the properties
		// Mask filters take effect only on a software layer under hardware acceleration, so the
		// layer type is switched before the filter is set.
		ftvView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		ftvView.getPaint().setMaskFilter(emboss);
	}
	@SuppressLint("NewApi")
	public void RemoveEmbossTextTexture() {
		float[] direction = new float[]{ 0, 0, 0 };//Set the direction of the light source
		// Swaps in an emboss filter built from zeros instead of clearing the filter, and the
		// software layer stays on.
		EmbossMaskFilter emboss = new EmbossMaskFilter(direction, 0, 0, 0);//Set the properties
		ftvView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		ftvView.getPaint().setMaskFilter(emboss);
	}

	public void SetTextGradient(int color1,int color2) {
		// Vertical gradient from y=0 to y=30 px, mirrored beyond that. color1 sits at 0, color2 at
		// 30 and color1 again at 60, so tall glyphs show repeated bands.
		Shader textShader=new LinearGradient(0, 0, 0, 30,
				  new int[]{color1,color2},
				    null, Shader.TileMode.MIRROR);
		ftvView.getPaint().setShader(textShader);
		
	}
	public void RemoveTextTexture() {
		Shader textShader=new Shader();
		ftvView.getPaint().setShader(textShader);
	}
	public void SetTextFontStyle(Typeface tf,String path) {
		ftvView.setTypeface(tf);
		fontstring=path;
		
	}
		
	public  void SetTextString(final String text) {
		ftvView.setText(text);

	 }
	public  void SetTextString(final String text,final String rectstring) {
		// Resizes the text view to fit. Width comes from the bounds of rectstring and height from
		// the bounds of text, both at the paint size read here before setText.
		FrameLayout.LayoutParams params= (FrameLayout.LayoutParams) ftvView.getLayoutParams();
		float pixel= ftvView.getPaint().getTextSize();
		
		
		ftvView.setText(text);
		 Rect textrect=new Rect();
		 
		TextPaint textpaint=ftvView.getPaint();
		// Restores the size read before setText, so both bounds are taken at that size.
		textpaint.setTextSize(pixel);
		 textpaint.getTextBounds(rectstring, 0, rectstring.length(), textrect);
		// Width is left plus width, the glyphs' right edge. Height is bottom plus height: top=-40
		// and bottom=10 give 10+50=60.
		int rectwidth=textrect.left+textrect.width();
		textpaint.getTextBounds(text, 0, text.length(), textrect);
		int rectheight=textrect.bottom+textrect.height();
		
		ftvView.measure(0,0);
		 // UNSPECIFIED specs let the view report the size it asks for, with rectwidth and
		 // rectheight only as hints.
		 ftvView.measure(MeasureSpec.makeMeasureSpec(rectwidth, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(rectheight, MeasureSpec.UNSPECIFIED));
		 int width=  ftvView.getMeasuredWidth();
		 int height= ftvView.getMeasuredHeight();
		
		
		FrameLayout.LayoutParams cparams=(LayoutParams) ftvView.getLayoutParams();
		cparams.width=width;
		cparams.height=height;
		cparams.leftMargin=params.leftMargin;
		cparams.topMargin=params.topMargin;
		ftvView.setLayoutParams(cparams);
		// Handles move only after the new size has had time to be laid out.
		handler.postDelayed(pushButtonsRunnable, 100);
		      this.invalidate();
			
		 }

	@SuppressLint("NewApi")
	public void 
		setLayoutParmasExistView(LayoutParams layoutParams,float rotation) {
		
		ftvView.setLayoutParams(layoutParams);
		ftvView.setRotation(rotation);
		handler.postDelayed(pushButtonsRunnable, 100);
		
	}
	
	public void setLayoutParmasExistView(LayoutParams layoutParams) {
		 ftvView.setLayoutParams(layoutParams);
		 // Handles move at once, using the bounds from the last completed layout pass.
		 setPushButtons();
		
	}
	
	
		
	public void HideBorderView() {
		mPushView.setVisibility(View.GONE);
		mDeleteView.setVisibility(View.GONE);
		ftvView.setBackgroundColor(Color.TRANSPARENT);
		this.invalidate();
		
	}
	public void ShowBorderView(int id) {
		// Acts only while the push handle is hidden, so repeated calls do not reset the
		// background; id is the drawable resource used as the border.
		if(mPushView.getVisibility()==View.GONE){
		ftvView.setBackgroundResource(id);
		mPushView.setVisibility(View.VISIBLE);
		mDeleteView.setVisibility(View.VISIBLE);
		this.invalidate();
		
		}
	}
	
	private void setInitParams(String text) {
		 Rect textrect=new Rect();
		 TextPaint textpaint=ftvView.getPaint();
		 textpaint.setTextSize(50);
		 textpaint.getTextBounds(text, 0, text.length(), textrect);
		// Example: bounds left=2, width=300, top=-40, bottom=10 give width 302 and height
		// 10+50+32=92. The view then sits at (100,100), the push handle at (378,168) and the
		// delete handle at (76,168), 24 px off the bottom corners.
		int rectheight=textrect.bottom+textrect.height()+32;
		int rectwidth=textrect.left+textrect.width();
		
		FrameLayout.LayoutParams params=new  LayoutParams(rectwidth,rectheight);
		params.leftMargin=100;
		params.topMargin=100;
		ftvView.setLayoutParams(params);
		
		FrameLayout.LayoutParams btnParams= (FrameLayout.LayoutParams) mPushView.getLayoutParams();
		 btnParams.leftMargin=params.leftMargin+rectwidth-24;
		 btnParams.topMargin=params.topMargin+rectheight-24;
		mPushView.setLayoutParams(btnParams);
		  
		   btnParams= (FrameLayout.LayoutParams) mDeleteView.getLayoutParams();
		  btnParams.leftMargin=params.leftMargin-24;
		  btnParams.topMargin=params.topMargin+rectheight-24;
		  mDeleteView.setLayoutParams(btnParams);
		
		
	}
	 
	public void refreshImageCenter(){
		  // Centre taken from the last layout's bounds, using integer division.
		  mViewCenter = new Point(ftvView.getLeft()+ftvView.getWidth()/2, ftvView.getTop()+ftvView.getHeight()/2);
	}
	
	public void viewCenteradjust() {
		FrameLayout.LayoutParams params= (LayoutParams) ftvView.getLayoutParams();
		 
		// Puts the text view back at a 100 px offset from the layout's top-left corner, as
		// setInitParams does.
		params.leftMargin = 100;
		params.topMargin = 100;
		 ftvView.setLayoutParams(params);
		 setPushButtons();
		
	}
		
	@SuppressLint("NewApi")
	private void setPushButtons() {
		// Each handle is a corner of the text view turned about its centre by the view's rotation,
		// then shifted 20 px up and left. Example: left=100, top=100, width=200, height=100 give
		// centre (200,150). At 90 degrees the bottom-right corner (300,200) turns to (150,250), so
		// the push margins are (130,230).
		refreshImageCenter();
		Point imageCenter = mViewCenter;
		float rotation = ftvView.getRotation();
		Point p=getAnglePoint(imageCenter,new Point(ftvView.getLeft()+ftvView.getWidth(),
				ftvView.getTop()+ftvView.getHeight()), rotation);
		FrameLayout.LayoutParams btnParams = (android.widget.FrameLayout.LayoutParams) mPushView.getLayoutParams();
		
		btnParams.leftMargin = p.x-20;
		btnParams.topMargin = p.y-20;
		mPushView.setLayoutParams(btnParams);
		
		// Because getAnglePoint takes the angle from acos, the top-left corner lands where the
		// bottom-left one would. At rotation 0 this is (100,200), minus 20, the same bottom-left
		// spot setInitParams uses.
		p = getAnglePoint(imageCenter, new Point(ftvView.getLeft(),ftvView.getTop()), rotation);
		
		FrameLayout.LayoutParams btn2Params = (FrameLayout.LayoutParams) mDeleteView.getLayoutParams();
		
		btn2Params.leftMargin = p.x-20;
		btn2Params.topMargin = p.y-20;
		mDeleteView.setLayoutParams(btn2Params);
		
	}

	private float getDistance(Point p1, Point p2) {
	    double result = Math.sqrt((p1.x - p2.x) * (p1.x - p2.x)
	            + (p1.y - p2.y) * (p1.y - p2.y));
	    // Truncates toward zero at two decimals, so 111.8034 becomes 111.80.
	    return ((int) (result * 100)) / 100.f;
	}

	private Point getAnglePoint(Point center, Point point, float angle) {
	    float distance = getDistance(center, point);
	    double radian = (angle * PI) / 180;
	    // acos returns 0 to π, so the point's angle is measured as if it lay on or below the
	    // centre. A zero distance makes cosine NaN, and the result is (0,0) because casting NaN to
	    // int gives 0.
	    float cosine=(point.x-center.x)/distance;
	    double pointAngle=Math.acos(cosine);
	    return new Point((int) (center.x + distance* Math.cos(radian+pointAngle)),
	    (int) (center.y + distance * Math.sin(radian+pointAngle)));
	}
	
	public void intializeview(int rightpush,int leftpush,int topborder,int pushsize) {
		this.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		FrameLayout layout=new FrameLayout(fcontext);
		layout.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		ftvView=new AutoResizeTextView(fcontext,listener);
		ftvView.setText(hinttext);
		ftvView.setTextColor(Color.WHITE);
		ftvView.setTextSize(TypedValue.COMPLEX_UNIT_PX,36*30);
		 ftvView.setMaxLines(300);
		ftvView.setBackgroundResource(topborder);
		ftvView.setGravity(Gravity.CENTER);
		ftvView.setClickable(true);
		ftvView.setFocusable(true);
		ftvView.setFocusableInTouchMode(true);
		layout.addView(ftvView);
		
		 mPushView=new ImageView(fcontext);
		 // TOP|LEFT gravity makes the handle margins count from the layout's top-left corner, as
		 // setInitParams and setPushButtons assume.
		 LayoutParams params1=new LayoutParams(pushsize,pushsize, Gravity.TOP
					| Gravity.LEFT);
		 mPushView.setLayoutParams(params1);
		 mPushView.setBackgroundResource(rightpush);
		 mPushView.setClickable(true);
		 mPushView.setFocusable(true);
		 mPushView.setFocusableInTouchMode(true);
		 layout.addView(mPushView);
		 
		 mDeleteView=new ImageView(fcontext);
		  params1=new LayoutParams(pushsize,pushsize, Gravity.TOP
					| Gravity.LEFT);
		
		 mDeleteView.setLayoutParams(params1);
		 mDeleteView.setBackgroundResource(leftpush);
		 mDeleteView.setClickable(true);
		 mDeleteView.setFocusable(true);
		 mDeleteView.setFocusableInTouchMode(true);
		 layout.addView(mDeleteView);
		 setInitParams(hinttext);
		    onTouchView=new VListener(fcontext, listener, mPushView,mDeleteView);

			ftvView.setOnTouchListener(onTouchView);  
			
			mDeleteView.setOnTouchListener(new DListener(listener) );
			this.addView(layout);
			// The host is notified only after the view is fully assembled and added.
			listener.onAddViewListener(this);
			
	}
	 
	
}
