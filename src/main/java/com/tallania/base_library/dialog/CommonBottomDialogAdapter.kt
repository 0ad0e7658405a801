/*
 * Binds each integer item as a string resource id and sets that string on the row's text view.
 */
package com.tallania.base_library.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallania.base_library.R

class CommonBottomDialogAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_dialog_bottom_layout, data) {
    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setText(R.id.tv_common, item)
    }
}
