/*
 * Multi-type adapter that maps each item's runtime class to a base view type and, optionally, an
 * offset function choosing among several consecutive types for that class. Delegates are
 * registered before binding; getItemViewType adds the offset to the base type, and onCreateVH
 * looks the result up, falling back to EmptyVH. Detaching from the RecyclerView clears class and
 * creator registrations and restarts numbering at 1, so delegates must be added again before
 * reattaching.
 */
package com.lorvoza.lang.frame.adapter

import android.util.ArrayMap
import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class MutableAdapter(list: List<Any>) : BaseAdapter<BaseVH<*>>(list) {
    private val itemTypeToViewHolderMap: SparseArray<ViewHolderVm<*>> = SparseArray()
    private val javaClassToItemType: HashMap<Class<*>, Int> = HashMap()
    /**
     * Offset functions are stored untyped and cast back to (Any, Int) -> Int when read.
     */
    private val itemTypeOffsets: ArrayMap<Class<*>, Function2<*, Int, Int>> = ArrayMap()

    /**
     * Next free view type; 0 is never assigned, so items of unregistered classes resolve to type 0
     * and get EmptyVH.
     */
    private var itemTypeCounter = 1
    var rv: RecyclerView? = null
    var onBindViewHolders: List<OnMutableHolderListener> = arrayListOf()

    inline fun <reified T> addVhDelegate(
        noinline vh: (ViewGroup) -> BaseVH<T>
    ) {
        // 这里使用 T::class.java 获取 Class<T> 对象
        addVhDelegate(T::class.java, vh)
    }

    //添加单个Type
    fun <T> addVhDelegate(
        javaClass: Class<*>,
        vh: (ViewGroup) -> BaseVH<T>
    ) {
        val type = javaClassToItemType[javaClass]
        if (type == null) {
            javaClassToItemType[javaClass] = itemTypeCounter
            itemTypeToViewHolderMap.put(itemTypeCounter, ViewHolderVm(vh))
            itemTypeCounter++
        } else {
            // Re-registering a class replaces its creator under the same type and drops any
            // offset, so it becomes single-type.
            itemTypeOffsets.remove(javaClass)
            itemTypeToViewHolderMap.put(type, ViewHolderVm(vh))
        }
    }

    /**
     * Adds 动态添加多种vh
     * @param vh ViewHolder 创建函数
     * //添加多种Type
     */
    inline fun <reified T> addVhDelegates(
        vararg vh: (ViewGroup) -> BaseVH<T>,
        // model, index
        noinline offset: (model: T, index: Int) -> Int
    ) = addVhDelegates(T::class.java, offset, *vh)

    fun <T> addVhDelegates(
        clz: Class<*>,
        offset: (model: T, index: Int) -> Int,
        vararg vh: (ViewGroup) -> BaseVH<T>
    ) {
        // A class already registered with offsets is skipped; a class registered singly proceeds
        // and is given newly allocated types.
        if (javaClassToItemType.containsKey(clz) && itemTypeOffsets.containsKey(clz)) {
            return
        }

        // Example: with the counter at 3 and two creators, the class gets base 3, creators sit at
        // 3 and 4, the counter becomes 5, and the offset must return 0 or 1.
        itemTypeOffsets[clz] = offset
        javaClassToItemType[clz] = itemTypeCounter
        vh.forEach {
            itemTypeToViewHolderMap.put(itemTypeCounter++, ViewHolderVm(it))
        }
    }

    /**
     *
     * @param vh ViewHolder 创建函数
     * @param offset:选择哪种
     */
    fun <T> addAlternativeVhDelegates(
        clz: Class<*>,
        offset: (model: T, index: Int) -> Int,
        vararg vh: (ViewGroup) -> BaseVH<T>
    ) {
        if (javaClassToItemType.containsKey(clz) && itemTypeOffsets.containsKey(clz)) {
            return
        }
        itemTypeOffsets[clz] = offset
        javaClassToItemType[clz] = itemTypeCounter
        vh.forEach {
            itemTypeToViewHolderMap.put(itemTypeCounter++, ViewHolderVm(it))
        }
    }

    fun getItemType(javaClass: Class<*>): Int = javaClassToItemType[javaClass] ?: -1

    /**
     *
     * @param position Int
     * @return Int
     */
    override fun getItemViewType(position: Int): Int {
        val model = list[position]// 类型
        val clz = model.javaClass
        //选择类型 init给予开始类型
        val offset = (itemTypeOffsets[clz] as ((Any, Int) -> Int)?)?.invoke(model, position) ?: 0
        val result = javaClassToItemType[clz] ?: 0
        val itemType = result + offset
        return itemType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.rv = recyclerView
    }

    override fun onCreateVH(parent: ViewGroup, viewType: Int, extra: Int): BaseVH<*> {
        val creator = itemTypeToViewHolderMap[viewType]
        var e: BaseVH<*>? = null
        if (creator != null) {
            e = creator.getVh(parent)
        }
        if (e == null) {
            e = EmptyVH(parent)
        }
        return e
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        itemTypeToViewHolderMap.clear()
        javaClassToItemType.clear()
        itemTypeCounter = 1
    }

    override fun onBindViewHolder(holder: BaseVH<*>, position: Int) {
        (holder as BaseVH<Any>).onBind(list[position], position)
        // Listeners run after the holder binds, in list order; rv is set in
        // onAttachedToRecyclerView, and the non-null assertion throws if binding happens before
        // that.
        onBindViewHolders.forEach { listener ->
            listener.onBindViewHolder(rv!!, this, position)
        }
    }
}
