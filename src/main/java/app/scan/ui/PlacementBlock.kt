package app.scan.ui

class PlacementBlock(
  dimension: Array<e1.t0_2?>,
  set: List<e1.f0_2>,
  set1: e1.i0_2,
  placeable: b4.p_2,
  view: b4.p_2,
  adapter: r_2
) : b4.h_2(1),
  a4.c_2 {

  val placeables: Array<e1.t0_2?> = dimension
  val placementData: List<e1.f0_2> = set
  val measureScope: e1.i0_2 = set1
  val horizontalArrangement: b4.p_2 = placeable
  val verticalArrangement: b4.p_2 = view
  val layoutState: r_2 = adapter

  override fun n(o: Any?): Any? {
    val r = o as e1.s0_2
    var i = 0
    // placeables and placementData are read in lockstep by index, so placementData needs at least
    // as many entries. A null placeable fails the cast.
    for (placeable in this.placeables) {
      o_2.b(
        r,
        placeable as e1.t0_2,
        this.placementData[i++],
        this.measureScope.layoutDirection,
        this.horizontalArrangement.h,
        this.verticalArrangement.h,
        this.layoutState.a
      )
    }
    return q3.p_2.a
  }
}
