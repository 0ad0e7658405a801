package com.tallania.base_library.event

import android.content.Context

/**
 * Posted when the account signed in elsewhere; only the activity equal to context shows the dialog.
 */
class KickEvent(val context: Context)
