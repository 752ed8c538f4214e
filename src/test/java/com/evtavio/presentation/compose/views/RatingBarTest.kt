/*
 * Renders RatingBar in a ComposeView under native graphics, then checks its measured width and the
 * colour at the centre of each star by drawing it into a bitmap. With rating 3 and five items, the
 * first three must show the filled image and the last two the empty one. The pixel checks rely on
 * the colours of the two star drawables at their centres.
 */
package com.evtavio.presentation.compose.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.dp
import com.evtavio.presentation.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RatingBarTest {

    @Test
    fun drawsTheRatedItemsFilledAndTheRestEmpty() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity).apply {
            setContent {
                RatingBar(
                    rating = 3f,
                    imageEmpty = ImageBitmap.imageResource(id = R.drawable.star_empty),
                    imageFilled = ImageBitmap.imageResource(id = R.drawable.star_filled),
                    itemSize = 16.dp,
                    space = 5.dp
                )
            }
        }
        activity.setContentView(view)
        // Sizes are given in dp, so every pixel position below is scaled by density.
        val density = activity.resources.displayMetrics.density
        // UNSPECIFIED lets the view take the size the row asks for itself.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // 5 items of 16dp with 4 gaps of 5dp
        assertEquals((100 * density).toInt(), view.measuredWidth)

        // Drawing into an ARGB_8888 bitmap gives exact pixel values to compare.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Half an item, 8dp, is both the vertical centre and the offset from an item's left edge
        // to its centre.
        val middle = (8 * density).toInt()
        // Item i starts after i items of 16dp and i gaps of 5dp, so at density 1 item 3 starts at
        // 63 px and is centred at 71 px.
        val itemStart = { i: Int -> ((16 * i + 5 * i) * density).toInt() + middle }
        // Items 0 and 2 fall within the rating of 3, so their centres must carry the filled
        // colour; toInt gives the signed Int that getPixel returns for an opaque ARGB pixel.
        assertEquals(0xFFFFB300.toInt(), bitmap.getPixel(itemStart(0), middle))
        assertEquals(0xFFFFB300.toInt(), bitmap.getPixel(itemStart(2), middle))
        // Items 3 and 4, past the rating, must carry the empty image's colour.
        assertEquals(0xFFC8C8C8.toInt(), bitmap.getPixel(itemStart(3), middle))
        assertEquals(0xFFC8C8C8.toInt(), bitmap.getPixel(itemStart(4), middle))
    }
}
