package app.compose

/** material3's internal PrimaryNavigationTabTokens.ActiveIndicatorHeight: 3 dp in material3 1.2.1. */
object TabIndicatorTokens {
    @JvmField
    val ActiveIndicatorHeight = 3f
}
