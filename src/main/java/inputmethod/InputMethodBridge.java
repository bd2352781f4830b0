package inputmethod;

import app.callbacks.ThunkLambda;

import text.RangeConstants;
import text.TextContent;

import host.MyListHost;

import transform.TransformMatrix;

import inputeffect.TextInputEffect;

import lazyinit.LazyFactory;
import lazyinit.LazyMode;

import android.graphics.Matrix;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;

public final class InputMethodBridge implements TextInputHandler {

    public final View view;

    /**
     * Only view is kept in a field. This class stores none of the other objects built here,
     * including the empty TextContent and the unused state.
     */
    public InputMethodBridge(View view, TextInputEffect textSnapshotInputEffect) {
        new MyListHost(view);
        Choreographer.getInstance();
        this.view = view;
        long constant = RangeConstants.DEFAULT;
        TextContent text = new TextContent("");
        new TextFieldState(text, constant, null);
        new ArrayList<>();
        LazyFactory.createWithMode(LazyMode.NONE, new ThunkLambda(this, 14));
        new CursorAnchorInfo.Builder();
        TransformMatrix.create();
        new Matrix();
    }
}
