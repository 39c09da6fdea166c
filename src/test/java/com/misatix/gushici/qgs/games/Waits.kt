package com.misatix.gushici.qgs.games

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs what the app posted up to [ms] ahead on the looper's clock: layout frames, animations, delayed posts. */
fun later(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

