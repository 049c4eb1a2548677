// Stand-in for Anko's doAsync (org.jetbrains.anko): runs a task on a background thread.
package org.jetbrains.anko

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>

private val ankoExecutor: ExecutorService = Executors.newCachedThreadPool()

/** Runs task off the calling thread; a throwable goes to the Future. */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext<T>()
    return ankoExecutor.submit<Unit> { context.task() }
}
