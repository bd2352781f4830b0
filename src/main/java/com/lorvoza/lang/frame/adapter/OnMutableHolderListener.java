package com.lorvoza.lang.frame.adapter;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * 可变类型数据监听
 */
public interface OnMutableHolderListener {


    /**
     * 绑定数据监听
     *
     * @param recyclerView  数据视图
     * @param adapter       数据实例
     * @param position      数据位置
     */
    void onBindViewHolder (@NotNull RecyclerView recyclerView, @NotNull MutableAdapter adapter, int position);


}
