package com.evtavio.presentation.compose.views

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** [px] pixels in dp at this density. */
fun Density.toDp(px: Float): Dp = px.toDp()

/** [dp] in pixels at this density. */
fun Density.toPx(dp: Dp): Float = dp.toPx()
