// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x, JitPack only, not served): a plain RecyclerView adapter with what this app's code calls.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** One row per item of [data], inflated from [layoutResId] and bound by [convert]. Rows are [BaseViewHolder]s. */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    private val data: MutableList<T> = data ?: arrayListOf()

    /** The context of the RecyclerView the adapter is attached to. */
    lateinit var context: Context
        private set

    protected abstract fun convert(holder: VH, item: T)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        context = recyclerView.context
    }

    override fun getItemCount() = data.size

    /**
     * The holder is always a plain BaseViewHolder, where the library builds the declared VH
     * subclass by reflection, so a subclass VH here fails with ClassCastException where it is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH

    override fun onBindViewHolder(holder: VH, position: Int) = convert(holder, data[position])
}
