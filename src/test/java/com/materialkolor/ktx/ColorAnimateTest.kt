/*
 * Runs a composition without any UI and steps a colour animation frame by frame until its finished
 * listener reports the target.
 */
package com.materialkolor.ktx

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlin.test.Test
import kotlin.test.assertEquals

class ColorAnimateTest {
    /**
     * A composition needs an applier, but this test builds no node tree, so every tree change is
     * ignored.
     */
    private object NoOpApplier : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) = Unit
        override fun insertBottomUp(index: Int, instance: Unit) = Unit
        override fun remove(index: Int, count: Int) = Unit
        override fun move(from: Int, to: Int, count: Int) = Unit
        override fun onClear() = Unit
    }

    @Test
    fun animatesToNewColourAndReportsTheEnd() = runBlocking {
        val clock = BroadcastFrameClock()
        val recomposer = Recomposer(coroutineContext + clock)
        // The recomposer loop runs with the manual clock in its context, so animation frames wait
        // for sendFrame.
        launch(clock) { recomposer.runRecomposeAndApplyChanges() }
        val composition = Composition(NoOpApplier, recomposer)
        var target by mutableStateOf(Color.Red)
        val finished = CompletableDeferred<Color>()
        lateinit var animated: State<Color>
        composition.setContent { animated = target.animate(finishedListener = { finished.complete(it) }) }
        assertEquals(Color.Red, animated.value)

        target = Color.Blue
        // The state write happens outside composition, so sending apply notifications is what lets
        // the recomposer see it and recompose.
        Snapshot.sendApplyNotifications()
        withTimeout(10_000) {
            var frameNanos = 0L
            while (!finished.isCompleted) {
                clock.sendFrame(frameNanos)
                // Frames are 16 ms apart in clock time; yield lets the animation and recomposer
                // coroutines react before the next frame, and the timeout caps the loop at 10
                // seconds.
                frameNanos += 16_000_000
                yield()
            }
        }
        assertEquals(Color.Blue, finished.await())
        assertEquals(Color.Blue, animated.value)
        composition.dispose()
        recomposer.cancel()
    }
}
