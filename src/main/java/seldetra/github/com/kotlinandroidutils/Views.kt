package seldetra.github.com.kotlinandroidutils

import android.view.View

/** Sets [listener] as the click listener of each of these views. */
fun List<View>.setOnClickListener(listener: (View) -> Unit) = forEach { view -> view.setOnClickListener { listener(it) } }
