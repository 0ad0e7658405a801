package com.tallania.base_library.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list for the short menus of dialogs and pop-ups.
 */
class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context)
