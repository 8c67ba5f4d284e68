/*
 * Exposes one shared RunningTask through static methods, so every caller in the process checks and
 * releases the same set of task keys.
 */
package tech.ralraria.messengers.event;

/**
 * @see RunningTask
 */
public class RunningTasks {

    /**
     * Created once when the class loads; clear empties it for all callers, letting every task
     * start again.
     */
    private static final RunningTask RUNNING_TASK = new RunningTask();

    public static boolean isRunning(String request) {

        return RUNNING_TASK.isRunning(request);
    }

    public static boolean containsOf(String url) {

        return RUNNING_TASK.containsOf(url);
    }

    public static void remove(String request) {
        RUNNING_TASK.remove(request);
    }

    public static boolean isRunning(int what) {
        return RUNNING_TASK.isRunning(what);
    }

    public static boolean containsOf(int what) {

        return RUNNING_TASK.containsOf(what);
    }

    public static void remove(int what) {

        RUNNING_TASK.remove(what);
    }

    public static void clear() {
        RUNNING_TASK.clear();
    }
}
