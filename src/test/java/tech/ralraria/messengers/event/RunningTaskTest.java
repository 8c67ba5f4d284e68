/*
 * Pins the guard contract. The first isRunning for a key returns false and records it, later calls
 * return true until remove or clear, and containsOf only looks. A URL string and its hashCode
 * reach the same entry. The static RunningTasks is one shared guard, apart from instances.
 */
package tech.ralraria.messengers.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class RunningTaskTest {

    @Test
    public void guardsRequestByUrlSharingEntryWithItsHashCode() {

        RunningTask tasks = new RunningTask();
        assertFalse(tasks.isRunning("http://a/"));
        assertTrue(tasks.isRunning("http://a/"));
        assertTrue(tasks.containsOf("http://a/"));
        assertFalse(tasks.containsOf("http://b/"));
        // The int key from hashCode finds the entry that the string recorded. Removing by string
        // then clears it for the int too.
        assertTrue(tasks.isRunning("http://a/".hashCode()));
        tasks.remove("http://a/");
        assertFalse(tasks.containsOf("http://a/".hashCode()));
        assertFalse(tasks.isRunning("http://a/"));
    }

    @Test
    public void guardsTaskByIdUntilCleared() {

        RunningTask tasks = new RunningTask();
        assertFalse(tasks.isRunning(1));
        assertTrue(tasks.isRunning(1));
        assertFalse(tasks.isRunning(2));
        tasks.clear();
        assertFalse(tasks.containsOf(2));
        assertFalse(tasks.isRunning(1));
    }

    @Test
    public void exactlyOneConcurrentCallerPerKeyGetsFalse() throws Exception {

        final RunningTask tasks = new RunningTask();
        final AtomicInteger first = new AtomicInteger();
        Thread[] threads = new Thread[8];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> {
                for (int key = 0; key < 20000; key++) {
                    // Eight threads race over the same 20000 keys, and exactly one call per key
                    // may see false. Any doubled first sighting would push the count above 20000.
                    if (!tasks.isRunning(key)) {
                        first.incrementAndGet();
                    }
                }
            });
            threads[i].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(20000, first.get());
    }

    @Test
    public void processWideGuardIsSharedAndApartFromInstances() {

        // Clearing first matters because the static guard keeps entries from earlier tests in the
        // same JVM.
        RunningTasks.clear();
        assertFalse(RunningTasks.isRunning("http://c/"));
        assertTrue(RunningTasks.containsOf("http://c/"));
        assertFalse(RunningTasks.isRunning(5));
        assertTrue(RunningTasks.isRunning(5));
        // A new instance does not see key 5, which only the static guard holds.
        assertFalse(new RunningTask().containsOf(5));
        RunningTasks.remove("http://c/");
        RunningTasks.remove(5);
        assertFalse(RunningTasks.isRunning("http://c/"));
        assertFalse(RunningTasks.containsOf(5));
        RunningTasks.clear();
        assertFalse(RunningTasks.containsOf("http://c/"));
    }
}
