package app.compose

/** Compose Color.copy(alpha) on a packed colour, as Java calls it. */
object ColorBridge {
    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = packedColor(color).copy(alpha = alpha).value.toLong()
}
