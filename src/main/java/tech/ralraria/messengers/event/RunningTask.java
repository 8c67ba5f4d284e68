/*
 * Tracks which tasks have started, keyed by an int; string requests are reduced to their hashCode,
 * so two strings with equal hashes count as the same task. isRunning both checks and claims a key,
 * and remove releases it so the task can run again.
 */
package tech.ralraria.messengers.event;

import android.support.v4.util.ArraySet;

/**
 * 正在运行的任务
 */
public class RunningTask {

    private final ArraySet<Integer> mRunning = new ArraySet<>();

    /**
     * 任务请求地址,返回是否运行过且没有请求结束
     */
    public boolean isRunning(String request) {

        return isRunning(request.hashCode());
    }

    /**
     * 任务 what,返回是否运行过且没有请求结束
     */
    public boolean isRunning(int what) {

        // Check and add happen under one lock, so of several threads calling with the same key,
        // only the first gets false.
        synchronized (mRunning) {
            if (mRunning.contains(what)) {
                return true;
            } else {
                mRunning.add(what);
                return false;
            }
        }
    }

    /**
     * @return true 表示由过这个请求
     */
    public boolean containsOf(String url) {

        return containsOf(url.hashCode());
    }

    /**
     * @return true 表示由过这个任务
     */
    public boolean containsOf(int what) {

        synchronized (mRunning) {

            return mRunning.contains(what);
        }
    }

    /**
     * 使某个请求可以再次请求
     */
    public void remove(String request) {
        remove(request.hashCode());
    }

    /**
     * 使某个任务可以再次执行
     */
    public void remove(int what) {

        synchronized (mRunning) {

            mRunning.remove(what);
        }
    }

    /**
     * 移除所有的
     */
    public void clear() {

        synchronized (mRunning) {
            mRunning.clear();
        }
    }
}
