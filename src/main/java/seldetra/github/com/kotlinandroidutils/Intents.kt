package seldetra.github.com.kotlinandroidutils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf

/** An intent for activity [T] carrying [extras] (any value a Bundle holds, null included). */
inline fun <reified T : Activity> Context.createIntent(vararg extras: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).putExtras(bundleOf(*extras))
