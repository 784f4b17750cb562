/*
 * Checks CornerRadii's clamping of corner radii and the TypedArrays helper that reads a dimension
 * or a default, at xhdpi density.
 */
package app.ui.corners

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class CornerRadiiTest {
    @Test
    fun clampedRadiiCapsEachCornerAndGivesItForXAndY() {
        val radii = CornerRadii(CornerRadii.CornerRadiiBuilder().apply { topLeft = 24f; topRight = 4f; bottomRight = 6f; bottomLeft = 8f })
        // 24 is capped at 10 and the rest are kept; each corner appears twice, for x and y, from
        // top-left clockwise.
        assertArrayEquals(floatArrayOf(10f, 10f, 4f, 4f, 6f, 6f, 8f, 8f), radii.clampedRadii(10f), 0f)
    }

    @Test
    fun getDimensionOrRoundsDimensionsAndDefaultsOtherwise() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_width, "1.3dp").addAttribute(android.R.attr.alpha, "0.5").build()
        val array = RuntimeEnvironment.getApplication().obtainStyledAttributes(attrs,
            intArrayOf(android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.alpha))
        // 1.3dp at xhdpi's 2x is 2.6px, rounded to 3; the absent height and the non-dimension
        // alpha both give 7.
        assertEquals(listOf(3f, 7f, 7f), (0..2).map { CornerRadii.TypedArrays.getDimensionOr(array, it, 7f) })
    }
}
