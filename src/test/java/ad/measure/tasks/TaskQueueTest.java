/*
 * Checks that TaskQueue runs its tasks one at a time, in the order they were enqueued. Each
 * RecordingTask logs its name on the worker and then blocks on its own latch, so the test decides
 * when each task ends. The next task becomes current only after the main looper has handled the
 * previous task's completion.
 */
package ad.measure.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {

    static class RecordingTask extends BaseTask {
        final List<String> log;
        final String name;
        final CountDownLatch release = new CountDownLatch(1);

        RecordingTask(List<String> log, String name) {
            super(null);
            this.log = log;
            this.name = name;
        }

        @Override
        protected Object doInBackground(Object[] params) {
            log.add(name);
            try {
                // Holds the worker until the test counts down release, so the task is still
                // current while the test inspects the queue.
                release.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return null;
        }
    }

    @Test
    public void runsQueuedTasksInOrderOneAtATime() throws Exception {
        TaskQueue queue = new TaskQueue();
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        RecordingTask first = new RecordingTask(log, "first");
        RecordingTask second = new RecordingTask(log, "second");

        queue.enqueue(first);
        queue.enqueue(second);
        first.release.countDown();
        // get returns once the background work ends, but the main looper has not run yet, so the
        // completion is still pending.
        first.get();
        // The second waits until the first has completed on the main thread.
        assertSame(first, queue.current);
        assertEquals(List.of("first"), log);

        // Idling the main looper delivers the first task's completion, which makes the second task
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second, queue.current);
        second.release.countDown();
        second.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "second"), log);
        // Once the last completion is handled, nothing is current.
        assertNull(queue.current);
    }
}
