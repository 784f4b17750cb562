package app.ui.corners

import android.content.res.TypedArray
import android.util.TypedValue

/**
 * An object to represent different corner radii of a rectangle as float values.
 */
internal class CornerRadii(builder: CornerRadiiBuilder) {
  val mode: Int
  val topLeft: Float
  val topRight: Float
  val bottomRight: Float
  val bottomLeft: Float

  /** Creates [CornerRadii] from a builder. */
  init {
    mode = builder.mode
    topLeft = builder.topLeft
    topRight = builder.topRight
    bottomRight = builder.bottomRight
    bottomLeft = builder.bottomLeft
  }

  /** Get an array to represent the radii of all four corners of a rectangle, each capped at [maxRadius]. */
  fun clampedRadii(maxRadius: Float): FloatArray {
    val clampedTopLeft = Math.min(maxRadius, topLeft)
    val clampedTopRight = Math.min(maxRadius, topRight)
    val clampedBottomRight = Math.min(maxRadius, bottomRight)
    val clampedBottomLeft = Math.min(maxRadius, bottomLeft)
    // Each corner appears twice, as x and y radius, in the order top-left, top-right,
    // bottom-right, bottom-left. For example, maxRadius 10 with topLeft 24 starts the array with
    // 10f, 10f.
    return floatArrayOf(
        clampedTopLeft,
        clampedTopLeft,
        clampedTopRight,
        clampedTopRight,
        clampedBottomRight,
        clampedBottomRight,
        clampedBottomLeft,
        clampedBottomLeft
    )
  }

  /** Builder for building [CornerRadii] instances. */
  class CornerRadiiBuilder {
    var mode: Int = 0
    var topLeft: Float = 0f
    var topRight: Float = 0f
    var bottomRight: Float = 0f
    var bottomLeft: Float = 0f
  }

  object TypedArrays {
    /**
     * Gets the dimension at [index] in pixels. If the value is missing or is not a dimension,
     * returns the defaultValue.
     */
    fun getDimensionOr(
      array: TypedArray,
      index: Int,
      defaultValue: Float
    ): Float {
      val value = array.peekValue(index)
      // Other value types, such as plain floats, also fall back to the default rather than being
      // converted.
      if (value == null || value.type != TypedValue.TYPE_DIMENSION) {
        return defaultValue
      }
      // The result is rounded to whole pixels: 1.3dp at density 2 gives 3f.
      return TypedValue.complexToDimensionPixelSize(value.data, array.resources.displayMetrics)
        .toFloat()
    }
  }
}
