// Stand-in for the banner library's page adapter (com.zhpan.bannerview.BaseBannerAdapter): a
// RecyclerView adapter over the banner's items. A subclass gives each page's layout (getLayoutId) and
// binds an item to its page (bindData, with the item's real position and the number of items). When
// the banner loops, the adapter reports many pages and maps each to item position % item count.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** Pages reported per looping banner; the banner starts in their middle. */
    static final int LOOP_PAGES = 1000;

    protected final List<T> mList = new ArrayList<>();
    private boolean canLoop;

    public abstract int getLayoutId(int viewType);

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public BaseViewHolder<T> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = getRealPosition(position);
        bindData(holder, mList.get(real), real, mList.size());
    }

    @Override
    public int getItemCount() {
        return loops() ? LOOP_PAGES : mList.size();
    }

    public List<T> getData() {
        return mList;
    }

    public int getListSize() {
        return mList.size();
    }

    public int getRealPosition(int position) {
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    boolean loops() {
        return canLoop && mList.size() > 1;
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    void setData(List<? extends T> data) {
        mList.clear();
        if (data != null) mList.addAll(data);
    }
}
