/*
 * Checks AuditionLimit's free-audition rule. A default limit grants three distinct audio ids, a
 * repeat of a granted id stays free, and the next new id is refused. The same state is then
 * decoded from MMKV under "AUDITION_LIMIT" after MMKV is initialized again. A second test builds a
 * limit by hand whose start lies 5 s in the past, and expects its granted list to be cleared.
 */
package com.misatix.gushici.qgs.bean

import android.app.Application
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The free-audition limit a non-VIP user meets, kept in MMKV across a restart (as the players read it back). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuditionLimitTest {
    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun limitStopsTheFourthNewAudioAndSurvivesARestart() {
        val limit = AuditionLimit.default()
        assertFalse(limit.isLimit(1))
        assertFalse(limit.isLimit(2))
        assertFalse(limit.isLimit(3))
        assertFalse("an audio already granted stays free", limit.isLimit(2))
        assertTrue(limit.isLimit(4))

        // Nothing in the test writes the limit to MMKV itself, so this read relies on isLimit
        // storing the updated limit.
        MMKV.initialize(RuntimeEnvironment.getApplication()) // a new process reads the stored file
        val restored = MMKV.defaultMMKV().decodeParcelable("AUDITION_LIMIT", AuditionLimit::class.java, AuditionLimit.default())!!
        assertTrue(restored.isLimit(5))
        assertFalse(restored.isLimit(1))
        assertEquals(3, restored.limitCount)
    }

    @Test
    fun aNewTimeUnitClearsTheGrantedAudios() {
        val limit = AuditionLimit(1000L, 1, 0.3F, System.currentTimeMillis() - 5000L, mutableListOf(7))
        assertFalse("the unit is over, so the list starts again", limit.isLimit(8))
        assertTrue(limit.isLimit(9))
    }
}
