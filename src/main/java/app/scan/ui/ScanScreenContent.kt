package app.scan.ui

import app.network.ui.r1_2
import app.network.ui.s1_2
import app.network.ui.t1_2
import c0.c2_2
import c0.i2_2
import c0.j3_2
import c0.n2_2
import c0.u1_2
import java.util.Locale

class ScanScreenContent
  (
  val kind: Int, state: Any?)
  : b4.h_2(2),
  a4.e_2 {

  val state: Any? = state

  fun content(composer: c0.m_2, changed: Int) {
    val state = this.state
    when (this.kind) {
      4 -> {
        // Skips this body only when the change flags under mask 3 equal 2 and the composer reports
        // it may skip. The other kinds test the same way under mask 0xb.
        if ((changed and 3) == 2) {
          val r = composer as c0.r_2
          if (r.B()) {
            r.P()
            return
          }
        }
        val typographyLocal: j3_2 = t1_2.a
        val typography = (composer as c0.r_2).m(typographyLocal) as s1_2
        // The style is picked by index 0..14 from c(...). Any index outside that range throws
        // instead of falling back to a default style.
        val style: n1.z_2 = when (m.k_2.c(b0.h_2.e)) {
          0 -> typography.j
          1 -> typography.k
          2 -> typography.l
          3 -> typography.a
          4 -> typography.b
          5 -> typography.c
          6 -> typography.d
          7 -> typography.e
          8 -> typography.f
          9 -> typography.m
          10 -> typography.n
          11 -> typography.o
          12 -> typography.g
          13 -> typography.h
          14 -> typography.i
          else -> throw q3.o_2()
        }
        r1_2.a(
          n1.z_2.a(3, 16744447, 0L, 0L, 0L, null, style, null, null, null),
          state as a4.e_2, composer, 0
        )
        return
      }

      8 -> {
        if ((changed and 0xb) == 2) {
          val r = composer as c0.r_2
          if (r.B()) {
            r.P()
            return
          }
        }
        (state as h1.a_2).a(composer, 8)
        return
      }

      9 -> {
        if ((changed and 0xb) == 2) {
          val r = composer as c0.r_2
          if (r.B()) {
            r.P()
            return
          }
        }
        r1_2.b(
          state as String, null, 0L, u3.d_2.K0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 3072, 0, 131062
        )
        return
      }

      10 -> {
        if ((changed and 0xb) == 2) {
          val r = composer as c0.r_2
          if (r.B()) {
            r.P()
            return
          }
        }
        val rowModifier = androidx.compose.foundation.layout.c_2.b(o0.l_2.b, 1.0f)
        val arrangement: c_2 = i_2.e
        val alignment: o0.f_2 = o0.a_2.m
        val report = state as i3.h_2?
        val r = composer as c0.r_2
        // Each U call opens a group that an r.t call further down closes. Adding or removing one
        // without its partner leaves the composer's groups out of step.
        r.U(693286680)
        val measurePolicy: e1.g0_2 = u0_2.a(arrangement, alignment, r)
        r.U(-1323940314)
        val compositeKeyHash = r.P
        val localMap: u1_2 = r.p()
        val nodeFactory: g1.j_2 = g1.k_2.b
        val rowContent: k0.b_2 = androidx.compose.ui.layout.a_2.f(rowModifier)
        // emit the row's layout node
        if (r.a !is c0.d_2) {
          b4.g_2.k()
        }
        r.X()
        if (r.O) {
          r.o(nodeFactory)
        } else {
          r.j0()
        }
        c0.t_2.I0(r, measurePolicy, g1.k_2.e)
        c0.t_2.I0(r, localMap, g1.k_2.d)
        val setCompositeKeyHash: g1.i_2 = g1.k_2.f
        // The hash is written on first insertion, or when the stored value differs from
        // compositeKeyHash.
        if (r.O || !u3.d_2.M(r.K(), compositeKeyHash)) {
          a0.a_2.s(compositeKeyHash, r, compositeKeyHash, setCompositeKeyHash)
        }
        rowContent.i(n2_2(r), r, 0)
        r.U(2058660585)
        t3.h_2.x("App & permission audit", null, r, 6, 2)
        r.U(-40969191)
        if (report != null) {
          val level: k3.b_2 = report.c
          // Levels with ordinal 2 or higher get a square marker, and lower levels get a dot.
          t3.h_2.z(level.h, if (level.ordinal >= 2) "■" else "●", p3.v_2.a(level), r, 0)
        }
        r.t(false)
        r.t(false)
        r.t(true)
        r.t(false)
        r.t(false)
        // For example, b=72, a=140 and three findings give "72/100 · 140 apps checked · 3
        // findings". A null report shows the intro text instead.
        val summary = report?.let {
          "${it.b}/100 · ${it.a} apps checked · ${it.d.size} findings"
        } ?: "Checks the apps you installed for stalkerware, spyware, banking trojans and RATs — entirely on this device."
        t3.h_2.o(summary, null, 0L, r, 0, 6)
        t3.h_2.A(6, r, 6)
        t3.h_2.w(
          "Shield checks apps you or someone else installed. It does not audit the system apps that shipped with the OS.",
          null, r, 6, 2
        )
        return
      }

      11 -> {
        if ((changed and 0xb) == 2) {
          val r = composer as c0.r_2
          if (r.B()) {
            r.P()
            return
          }
        }
        t3.h_2.x("Android system warnings to act on", null, composer, 6, 2)
        for (w in (state as j3.i_2).e as List<j3.r0_2>) {
          t3.h_2.A(8, composer, 6)
          r1_2.b(
            w.a.h, null, p3.v_2.d, u3.d_2.K0(14), null,
            s1.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200064, 0, 131026
          )
          t3.h_2.w("${w.b}. ${w.c}", null, composer, 0, 2)
        }
        return
      }

      12 -> {
        if ((changed and 0xb) == 2) {
          val r = composer as c0.r_2
          if (r.B()) {
            r.P()
            return
          }
        }
        val it: j3.e_2 =
          state as j3.e_2
        r1_2.b(
          it.d, null, p3.v_2.d, u3.d_2.K0(15), null,
          s1.l_2.l, null, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composer, 200064, 0, 131026
        )
        t3.h_2.A(6, composer, 6)
        t3.h_2.o(it.e, null, 0L, composer, 0, 6)
        t3.h_2.A(8, composer, 6)
        r1_2.b(
          "What to do: ${it.f}", null, p3.v_2.h, u3.d_2.K0(13),
          null, null, null, 0L, null, null, u3.d_2.K0(19), 0, false, 0, 0,
          null, null, composer, 3456, 6, 130034
        )
        return
      }

      13 -> {
        if ((changed and 0xb) == 2) {
          val r = composer as c0.r_2
          if (r.B()) {
            r.P()
            return
          }
        }
        t3.h_2.x("Travel hardening", null, composer, 6, 2)
        val it = state as hardening.TravelReport?
        t3.h_2.o(
          it?.summary ?: "Check the settings that matter when you are on the move.",
          null, 0L, composer, 0, 6
        )
        t3.h_2.A(8, composer, 6)
        t3.h_2.w(
          "Review your phone’s security settings here. Open the setting to make a change in Android Settings, then return to Shield and tap Re-check settings.",
          null, composer, 6, 2
        )
        return
      }

      else -> {
        if ((changed and 0xb) == 2) {
          val r = composer as c0.r_2
          if (r.B()) {
            r.P()
            return
          }
        }
        val rep: hardening.TravelSituation =
          state as hardening.TravelSituation
        // For example, "de" becomes " · DE". Locale.ROOT keeps the result from depending on the
        // device language.
        val tag = rep.networkCountry?.let { " · " + it.uppercase(Locale.ROOT) } ?: ""
        t3.h_2.x("Where you are" + tag, null, composer, 0, 2)
        for (line in rep.notes) {
          t3.h_2.w("• " + (line as String), null, composer, 0, 2)
        }
        return
      }
    }
  }

  fun applyChanges(set: Set<Any>) {
    var continuation: t3.e_2? = null
    when (this.kind) {
      5 -> {
        val recomposer = this.state as i2_2
        synchronized(recomposer.b) {
          // Changes are recorded only while the recomposer state compares at or above Idle.
          // Otherwise the whole set is dropped.
          if ((recomposer.r.value as c2_2).compareTo(c2_2.Idle) >= 0) {
            if (set is e0.d_2) {
              val values = set.i
              val size = set.h
              for (index in 0 until size) {
                val value = values[index]!!
                // Values of type m0.h0_2 are kept only when b(1) is true, and all other values are
                // always kept. Both branches apply the same filter, but this one reads the backing
                // array directly up to size h.
                if (value !is m0.h0_2 || value.b(1)) {
                  recomposer.g.add(value)
                }
              }
            } else {
              for (value in set) {
                if (value is m0.h0_2 && !value.b(1)) {
                  continue
                }
                recomposer.g.add(value)
              }
            }
            continuation = recomposer.u()
          }
        }
        // The continuation is resumed after the synchronized block ends, so the resumed work does
        // not run while holding recomposer.b.
        continuation?.f(q3.p_2.a)
        return
      }

      else -> {
        val observer = this.state as m0.a0_2
        while (true) {
          val pending = observer.b
          val old = pending.get()
          // merge the new change set with any not yet processed
          val updated: Collection<*> = when {
            old == null -> set
            old is Set<*> -> u3.d_2.V0(arrayOf(old, set))
            old is List<*> -> r3.p_2.d2(u3.d_2.U0(set), old as Collection<*>)
            else -> c0.t_2.G("Unexpected notification")
          }
          // Retries the CAS while the slot still holds old. If another thread replaced it, the
          // outer loop rebuilds the merge from the new value.
          do {
            if (pending.compareAndSet(old, updated)) {
              // Only a caller whose CAS succeeded and for which a0_2.a returns true schedules
              // processing.
              if (m0.a0_2.a(observer)) {
                observer.a.n(m.b1_2(14, observer))
              }
              return
            }
          } while (pending.get() === old)
        }
      }
    }
  }

  // size packs the width in the high 32 bits and the height in the low 32. Kind 0 aligns along the
  // height, kind 2 along the width, and kind 1 passes the packed size through unchanged.
  fun alignedOffset(size: Long, layoutDirection: z1.k_2): Long =
    when (this.kind) {
      0 -> u3.d_2.D(0, ((this.state as o0.c_2) as o0.f_2).a(0, (size and 0xffffffffL).toInt()))
      1 -> ((this.state as o0.d_2) as o0.g_2).a(0L, size, layoutDirection)
      else -> u3.d_2.D(((this.state as o0.b_2) as o0.e_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
    }

  override fun j(o: Any?, o1: Any?): Any? {
    val unit = q3.p_2.a
    val state = this.state
    when (this.kind) {
      0, 1, 2 -> {
        val offset = alignedOffset((o as z1.j_2).a, o1 as z1.k_2)
        return z1.i_2(offset)
      }

      3 -> {
        o as l0.d_2
        (o1 as Number).toLong()
        a0.a_2.z(state)
        y.d_2.a
        return null
      }

      5, 6 -> {
        val set = o as Set<Any>
        o1 as m0.i_2
        applyChanges(set)
        return unit
      }

      7 -> {
        val modifier = o as o0.o_2
        var element: o0.o_2 = o1 as o0.m_2
        // composed elements are materialized with this composer
        if (element is o0.j_2) {
          val factory = element.d as a4.f_2
          val base = o0.l_2.b
          val composer = state as c0.m_2
          element = c0.t_2.i0(composer, factory.i(base, composer, 0) as o0.o_2)
        }
        return modifier.d(element)
      }

      // These kinds are all composable bodies, handled by content.
      4, 8, 9, 10, 11, 12, 13, 14 -> {
        content(o as c0.m_2, (o1 as Number).toInt())
        return unit
      }

      else -> {
        val count = (o as Number).toInt()
        val element = o1 as t3.i_2
        val key = element.key
        val collectElement = (state as o4.u_2).l.j(key)
        if (key === k4.u_2.i) {
          val collectJob = collectElement as k4.u0_2?
          var emissionJob = element as k4.u0_2?
          var parentJob: k4.u0_2? = null
          // walk up past scope coroutines to the job the emission really belongs to
          while (emissionJob != null) {
            if (emissionJob === collectJob || emissionJob !is p4.r_2) {
              parentJob = emissionJob
              break
            }
            val parentHandle = k4.d1_2.i.get(emissionJob as k4.d1_2) as k4.j_2?
            emissionJob = parentHandle?.parent
          }
          // An emission whose owning job is not the collecting job throws here.
          if (parentJob !== collectJob) {
            throw IllegalStateException(
              "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                parentJob + ", expected child of " + collectJob +
                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
            )
          }
          // Int.MIN_VALUE marks an element that differs from the collector's. A match adds one to
          // the running count.
          return if (collectJob != null) count + 1 else count
        }
        return if (element !== collectElement) Int.MIN_VALUE else count + 1
      }
    }
  }
}
