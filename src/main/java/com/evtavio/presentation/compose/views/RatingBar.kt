/*
 * Draws a row of rating images in which a fractional rating fills part of the row. RatingBar reads
 * the empty image's pixel size and hands RatingBarImpl a drawing lambda. RatingBarImpl sizes a box
 * from the item size, count and spacing, clamps the rating, and keeps it in an Animatable that the
 * box's drawBehind reads on each draw. drawRatingImages works inside an offscreen layer opened by
 * drawWithLayer: it paints every filled image, erases the filled pixels right of the rating point,
 * then paints the empty images on top, tinting those below the rating.
 */
package com.evtavio.presentation.compose.views

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.evtavio.presentation.R

/**
 * When itemSize is Dp.Unspecified, sizes fall back to imageEmpty's pixel dimensions; imageFilled
 * is only drawn, never measured.
 */
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    imageEmpty: ImageBitmap,
    imageFilled: ImageBitmap,
    itemSize: Dp = Dp.Unspecified,
    itemCount: Int = 5,
    space: Dp = 0.dp
) {
    RatingBarImpl(
        modifier = modifier,
        rating = rating,
        itemSizeDp = itemSize,
        intrinsicWidth = imageEmpty.width.toFloat(),
        intrinsicHeight = imageEmpty.height.toFloat(),
        itemCount = itemCount,
        spaceDp = space,
        block = { drawScope, animatedRating, space ->
            drawRatingImages(
                drawScope,
                animatedRating,
                itemCount,
                imageEmpty,
                imageFilled,
                space
            )
        }
    )
}

@Composable
private fun RatingBarImpl(
    modifier: Modifier,
    rating: Float,
    itemSizeDp: Dp,
    intrinsicWidth: Float,
    intrinsicHeight: Float,
    itemCount: Int,
    spaceDp: Dp,
    block: (drawScope: DrawScope, animatedRating: Float, space: Float) -> Unit
) {
    Box(modifier = modifier) {
        // Row height is the item size, or the empty image's pixel height converted to dp.
        val height = if (itemSizeDp != Dp.Unspecified) {
            itemSizeDp
        } else {
            LocalDensity.current.toDp(intrinsicHeight)
        }
        val space = LocalDensity.current.toPx(spaceDp)
        // Item width goes to pixels and back to dp, so with a given itemSize it equals itemSize,
        // and without one it is the empty image's pixel width in dp.
        val itemWidth =
            (if (itemSizeDp != Dp.Unspecified) LocalDensity.current.toPx(itemSizeDp) else intrinsicWidth).let {
                LocalDensity.current.toDp(it)
            }
        // Gaps are counted only between items: five 16dp items with 5dp space give 5 * 16 + 4 * 5
        // = 100dp, the width the previews use.
        val allItems = itemWidth.times(itemCount) + spaceDp.times(itemCount - 1)

        // Clamping keeps the erase rectangle inside the row; a rating of 7 with 5 items becomes 5,
        // and -1 becomes 0.
        val clampedRating = rating.coerceIn(0f, itemCount.toFloat())
        // The Animatable is created once with the first rating; snapTo then sets each new clamped
        // rating without interpolation, and because drawBehind reads value, the box is redrawn.
        val animatedRating = remember { Animatable(clampedRating) }
        LaunchedEffect(key1 = clampedRating) {
            animatedRating.snapTo(clampedRating)
        }

        Box(
            modifier = Modifier
                .width(allItems)
                .height(height)
                .drawBehind {
                    block(this, animatedRating.value, space)
                }
        )
    }
}

private fun drawRatingImages(
    drawScope: DrawScope,
    rating: Float,
    itemCount: Int,
    imageEmpty: ImageBitmap,
    imageFilled: ImageBitmap,
    space: Float,
) {
    // Each cell is drawn as a square whose side is the box height, so d is both cell width and
    // height, and cell i starts at i * (d + space).
    val d = drawScope.size.height
    val ratingInt = rating.toInt()

    // All three passes share one layer, so the transparent SrcIn rectangle clears only filled
    // pixels drawn here, not content behind the bar. The erase starts at rating * d plus one space
    // per whole item passed: with d = 16, space = 5 and rating 2.7 that is 43.2 + 10 = 53.2, which
    // is 0.7 of the way into the third cell starting at 42, and it runs to the row end at 100.
    drawScope.drawWithLayer {
        for (i in 0 until itemCount) {
            val offset = d * i + space * i
            drawScope.translate(left = offset) {
                // dstSize scales the filled bitmap to the square cell whatever its own pixel size.
                drawImage(
                    image = imageFilled,
                    dstSize = IntSize(
                        width = drawScope.size.height.toInt(),
                        height = drawScope.size.height.toInt()
                    )
                )
            }
        }

        // Clear the filled images beyond the rating
        drawScope.drawRect(
            topLeft = Offset(x = rating * d + ratingInt * space, y = 0f),
            size = Size(
                width = d * itemCount + (itemCount - 1) * space - (rating * d + ratingInt * space),
                height = drawScope.size.height
            ),
            color = Color.Transparent,
            blendMode = BlendMode.SrcIn
        )

        // Draw empty pictures
        for (i in 0 until itemCount) {
            val offset = d * i + space * i
            drawScope.translate(left = offset) {
                // Empty images are drawn over the whole row after the erase, with default
                // blending; every cell whose index is below the rating is tinted with
                // DefaultColor, including a partly filled one such as index 2 at rating 2.7.
                drawImage(
                    image = imageEmpty,
                    colorFilter = if (i < rating) ColorFilter.tint(DefaultColor) else null,
                    dstSize = IntSize(
                        width = drawScope.size.height.toInt(),
                        height = drawScope.size.height.toInt()
                    )
                )
            }
        }
    }
}

/**
 * saveLayer with null bounds and paint opens an offscreen layer over the canvas; restoreToCount
 * composites it back, so blend modes used in block act only on pixels drawn inside it.
 */
private fun DrawScope.drawWithLayer(block: DrawScope.() -> Unit) {
    with(drawContext.canvas.nativeCanvas) {
        val checkPoint = saveLayer(null, null)
        block()
        restoreToCount(checkPoint)
    }
}

/**
 * Tint for empty images at positions below the rating.
 */
val DefaultColor = Color(0xFFFFB300)

/**
 * Previews place 16dp items in a 100dp by 21dp frame; with whole ratings from 1 to 5 the erase
 * edge falls exactly on a cell boundary, for example 1 * 16 + 1 * 5 = 21, where the second cell
 * starts.
 */
@Preview
@Composable
private fun RatingBar1StarPreview() {
    RatingBar(
        modifier = Modifier
            .width(100.dp)
            .height(21.dp),
        rating = 1f,
        imageEmpty = ImageBitmap.imageResource(id = R.drawable.star_empty),
        imageFilled = ImageBitmap.imageResource(id = R.drawable.star_filled),
        itemSize = 16.dp,
        itemCount = 5,
        space = 5.dp
    )
}

@Preview
@Composable
private fun RatingBar2StarPreview() {
    RatingBar(
        modifier = Modifier
            .width(100.dp)
            .height(21.dp),
        rating = 2f,
        imageEmpty = ImageBitmap.imageResource(id = R.drawable.star_empty),
        imageFilled = ImageBitmap.imageResource(id = R.drawable.star_filled),
        itemSize = 16.dp,
        itemCount = 5,
        space = 5.dp
    )
}

@Preview
@Composable
private fun RatingBar3StarPreview() {
    RatingBar(
        modifier = Modifier
            .width(100.dp)
            .height(21.dp),
        rating = 3f,
        imageEmpty = ImageBitmap.imageResource(id = R.drawable.star_empty),
        imageFilled = ImageBitmap.imageResource(id = R.drawable.star_filled),
        itemSize = 16.dp,
        itemCount = 5,
        space = 5.dp
    )
}

@Preview
@Composable
private fun RatingBar4StarPreview() {
    RatingBar(
        modifier = Modifier
            .width(100.dp)
            .height(21.dp),
        rating = 4f,
        imageEmpty = ImageBitmap.imageResource(id = R.drawable.star_empty),
        imageFilled = ImageBitmap.imageResource(id = R.drawable.star_filled),
        itemSize = 16.dp,
        itemCount = 5,
        space = 5.dp
    )
}

@Preview
@Composable
private fun RatingBar5StarPreview() {
    RatingBar(
        modifier = Modifier
            .width(100.dp)
            .height(21.dp),
        rating = 5f,
        imageEmpty = ImageBitmap.imageResource(id = R.drawable.star_empty),
        imageFilled = ImageBitmap.imageResource(id = R.drawable.star_filled),
        itemSize = 16.dp,
        itemCount = 5,
        space = 5.dp
    )
}

/**
 * A fractional rating leaves the third cell's filled image cut 0.7 of the way across, as in the
 * worked numbers in drawRatingImages.
 */
@Preview
@Composable
private fun RatingBarFractionPreview() {
    RatingBar(
        modifier = Modifier
            .width(100.dp)
            .height(21.dp),
        rating = 2.7f,
        imageEmpty = ImageBitmap.imageResource(id = R.drawable.star_empty),
        imageFilled = ImageBitmap.imageResource(id = R.drawable.star_filled),
        itemSize = 16.dp,
        itemCount = 5,
        space = 5.dp
    )
}
