package b0

/** R8 name of material3 PrimaryNavigationTabTokens (internal): a = ActiveIndicatorHeight, 3 dp in material3 1.2.1. */
object h_2 {
    @JvmField
    val a = 3f
}
