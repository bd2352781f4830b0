/*
 * Code-entry box that swallows Enter and D-pad center keys and turns a paste into filling the
 * sibling boxes of a CustomNumberLayout, one character each. Paste handling requires setZTListener
 * to have been given a MyListHost whose target is that layout, since both are cast without checks.
 */
package com.lorvoza.lang.movie.ui.Custom;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import host.MyListHost;

import input.TextEventListener;

public class CustomEditText extends AppCompatEditText {
	public TextEventListener listener;

	public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomEditText(Context context) {
		super(context);
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent event) {
		int keyCode = event.getKeyCode();
		// These keys are consumed on both press and release, so they never reach the editor's own
		// handling.
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
			return true;
		return super.dispatchKeyEvent(event);
	}

	@Override
	public final boolean onTextContextMenuItem(int id) {
		if (id == android.R.id.paste) {
			ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
			TextEventListener l = listener;
			String text = manager.getText().toString();
			MyListHost host = (MyListHost) l;
			int length = text.length();
			CustomNumberLayout layout = (CustomNumberLayout) host.target;
			// 粘贴内容逐字符填入各输入框
			if (length > layout.codeCount) {
				String message = new StringBuilder("\u957f\u5ea6\u8d85\u8fc7").append(layout.codeCount).append("\uff0c\u8bf7\u68c0\u67e5").toString();
				// Text longer than the number of boxes is rejected with a short toast, and no box
				// is changed.
				Toast.makeText(layout.context, message, Toast.LENGTH_SHORT).show();
			} else if (text.length() > 0) {
				// All boxes are cleared before filling, so leftovers from an earlier entry do not
				// survive a shorter paste.
				for (int i = 0; i < layout.etList.size(); i++) {
					((CustomEditText) layout.etList.get(i)).setText("");
				}
				CustomNumberLayout.setCodeDigit(layout, 0, "");
				// Each character goes to the box at its index: pasting 1234 into six boxes fills
				// boxes 0 to 3 and leaves 4 and 5 empty.
				for (int i = 0; i < text.length(); i++) {
					CustomNumberLayout.setCodeDigit(layout, i, "" + text.charAt(i));
				}
				((CustomEditText) layout.etList.get(text.length() - 1)).setSelection(1);
			}
			// Super is not called for paste, so the stock paste never inserts into this box; pasted text
			// arrives only through setCodeDigit.
			return false;
		}
		return super.onTextContextMenuItem(id);
	}

	public void setZTListener(TextEventListener listener) {
		this.listener = listener;
	}
}
