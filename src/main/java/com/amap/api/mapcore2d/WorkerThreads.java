/*
 * Creates a fixed set of daemon threads over shared Runnables. With more than one thread, the
 * first thread runs first and the rest run others; a single thread runs others. stop interrupts
 * each thread and drops the array, so start must not be called after stop.
 */
package com.amap.api.mapcore2d;

/**
 * Worker pattern的实现。
 */
class WorkerThreads {

	private Thread[] threads;

	public WorkerThreads(int threadNum, Runnable first, Runnable others) {
		threads = new Thread[threadNum];
		for (int i = 0; i < threadNum; i++) {
			if (i == 0 && threadNum > 1)
				threads[i] = new Thread(first);
			else
				threads[i] = new Thread(others);
		}
	}

	public void start() {
		for (Thread thread : threads) {
			// Daemon threads do not keep the process alive when other threads finish.
			thread.setDaemon(true);
			thread.start();
		}
	}

	public void stop() {
		if (threads == null) {
			return;
		}
		for (int i = 0, size = threads.length; i < size; i++) {
			threads[i].interrupt();
			threads[i] = null;
		}
		threads = null;
	}
}
