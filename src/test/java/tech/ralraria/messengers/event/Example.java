/*
 * Walks through both process-wide stores and prints each result. It first puts values into
 * GlobalFields, reads them back typed by the assignment target, then removes and clears them. Next
 * it marks a URL and a task id in RunningTasks, printing the first and repeat answers. Last, it
 * sets a fresh RunningTask beside the shared guard.
 */
package tech.ralraria.messengers.event;

/**
 * A caller that runs every job once and prints what comes back.
 */
public class Example {

    public static void main(String[] args) {

        GlobalFields.put("user", "alice");
        GlobalFields.put("count", 3);
        String user = GlobalFields.get("user");
        // The generic get returns Integer here, which is unboxed, so a missing key would throw
        // NullPointerException.
        int count = GlobalFields.get("count");
        System.out.println("get: " + user + ", " + count + "; remove count: " + GlobalFields.remove("count"));
        GlobalFields.clear();
        System.out.println("after clear, get user: " + GlobalFields.get("user"));

        String url = "https://example.com/api";
        // Concatenation runs left to right, so the first isRunning records the URL and the second
        // sees it.
        System.out.println("url isRunning: " + RunningTasks.isRunning(url) + ", again: "
                + RunningTasks.isRunning(url) + ", containsOf: " + RunningTasks.containsOf(url));
        RunningTasks.remove(url);
        System.out.println("after remove, url isRunning: " + RunningTasks.isRunning(url));
        System.out.println("task 7 isRunning: " + RunningTasks.isRunning(7) + ", again: " + RunningTasks.isRunning(7));
        RunningTasks.clear();
        System.out.println("after clear, containsOf url: " + RunningTasks.containsOf(url) + ", 7: "
                + RunningTasks.containsOf(7));

        RunningTask own = new RunningTask();
        // Marks 7 only in the static guard, so own.isRunning(7) still returns false.
        RunningTasks.isRunning(7);
        System.out.println("own task 7 isRunning: " + own.isRunning(7) + " beside process-wide containsOf: "
                + RunningTasks.containsOf(7));
    }
}
