package adapter;

import android.view.View;

import androidx.annotation.NonNull;

/** The holder of one banner page, with a lookup of the page's views. */
public class BaseViewHolder extends com.zhpan.bannerview.BaseViewHolder<Object> {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /** The page's view with [id], or null. */
    public <V extends View> V getView(int id) {
        return itemView.findViewById(id);
    }
}
