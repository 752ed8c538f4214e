package seldetra.github.com.kotlinandroidutils

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list of [data], one row per item inflated from [layout] and bound in `convert`. */
abstract class BaseAdapter<T>(@LayoutRes layout: Int, data: List<T>) :
    BaseQuickAdapter<T, BaseViewHolder>(layout, data.toMutableList())
