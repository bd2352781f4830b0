/*
 * Builds one or two rows of single-character code boxes from a layout resource and attributes, and
 * keeps the boxes in etList by position so paste and per-box handlers can address them by index.
 * Each box gets focus, text and key handlers constructed with this layout. setCodeDigit is the
 * shared way to focus a box and write its character. The box count comes from an attribute with a
 * default of 16, and it decides whether one or two rows are used.
 */
package com.lorvoza.lang.movie.ui.Custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lorvoza.lang.movie.R;

import java.util.ArrayList;

import host.MyListHost;

import input.FocusHandler;
import input.TextWatchHandler;
import input.KeyHandler;
import input.InputListener;

public class CustomNumberLayout extends RelativeLayout {
	public final Context context;
	public final LinearLayout etContainer;
	public final int textColor;
	public final ArrayList etList;
	public int codeCount;
	public InputListener inputListener;

	public CustomNumberLayout(Context context) {
		this(context, null);
	}

	public CustomNumberLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CustomNumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		//加载布局
		View view = LayoutInflater.from(context).inflate(R.layout.verification_code,this);
		etContainer = view.findViewById(R.id.ll_code_content);
		//自定义属性
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Verificationcode);
		textColor = typedArray.getColor(R.styleable.Verificationcode_code_text_color, getResources().getColor(R.color.color_010101));
		codeCount = typedArray.getInt(R.styleable.Verificationcode_code_number,16);
		typedArray.recycle();
		// Counts above 8 are split over two rows, so an odd count is raised by one to keep the
		// rows equal: 9 becomes 10, with five boxes per row.
		if (codeCount > 8 && codeCount % 2 == 1) {
			codeCount ++;
		}
		etList = new ArrayList();

		LinearLayout line1 = new LinearLayout(context);
		LinearLayout line2 = new LinearLayout(context);
		for (int i = 0; i < codeCount; i++) {
			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams( 0,ViewGroup.LayoutParams.WRAP_CONTENT, 1);
			// Converts six density-independent pixels to whole pixels, rounding: density 2.75
			// gives 16.5, plus 0.5 is 17.0, and the cast yields 17.
			int space = (int) (6f * context.getResources().getDisplayMetrics().density + 0.5f);
			params1.setMargins(0,0,space,0);
			View view1= LayoutInflater.from(context).inflate(R.layout.verifation_code_item, null);
			CustomEditText et = view1.findViewById(R.id.tv_code);
			et.setTextColor(textColor);
			et.setBackground(getResources().getDrawable(R.drawable.bg_text_normal));
			// The view id is set to the box's index in etList.
			et.setId(i);
			et.setOnFocusChangeListener(new FocusHandler(this, et));
			et.addTextChangedListener(new TextWatchHandler(this,et));
			et.setOnKeyListener(new KeyHandler(this, et));
			et.setZTListener(new MyListHost(this, 16));
			if (codeCount>8){
				// The first half of the boxes go to the top row and the rest to the bottom row:
				// with 16 boxes, indices 0 to 7 go on top and 8 to 15 below.
				if (i>=codeCount/2){
					line2.addView(view1,params1);
				}else {
					line1.addView(view1,params1);
				}
			}else {
				line1.addView(view1,params1);
			}

			etList.add(et);
		}
		if (codeCount>8){
			etContainer.addView(line1);
			etContainer.addView(line2);
		}else {
			etContainer.addView(line1);
		}
		CustomEditText customEditText  = (CustomEditText) etList.get(0);
		CustomEditText customEditText2  = (CustomEditText) etList.get(codeCount - 1);
		InputFilter[] filters = {new InputFilter.LengthFilter(1)};
		// Only the last box is capped at one character here.
		customEditText2.setFilters(filters);
		customEditText.setFocusable(true);
		customEditText.setFocusableInTouchMode(true);
		customEditText.requestFocus();
		for (int i = 0; i < etList.size(); i ++) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
			    ((CustomEditText)etList.get(i)).setTextCursorDrawable(getResources().getDrawable(R.drawable.customcursor));
		}
	}

	public void setOnInputListener(InputListener inputListener) {
		this.inputListener = inputListener;
	}

	public static void setCodeDigit(CustomNumberLayout layout, int pos, String argCode) {
		EditText et = (EditText) layout.etList.get(pos);
		et.setFocusable(true);
		et.setFocusableInTouchMode(true);
		// Focus moves before the text is set, so the box that receives the character is also the
		// focused one.
		et.requestFocus();
		et.setText(argCode);
	}
}
