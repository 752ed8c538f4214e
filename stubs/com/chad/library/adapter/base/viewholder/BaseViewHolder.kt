// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x, JitPack only, not served): a plain view holder.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * It lacks the library's getView and setText helpers.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
