/*
 * Keeps one named CoroutineScope per string key, together with the jobs launched in it, so
 * launching under a name first cancels whatever ran under that name. The scope lookup and every
 * public method are synchronized on the object, so both maps are read and changed under one lock.
 */
package com.obsatra.xin.manager

import androidx.collection.ArrayMap
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ScopeLaunchManager {

    private val scopeList = ArrayMap<String, CoroutineScope>()
    private val jobList = ArrayMap<String, MutableList<Job>>()

    @Synchronized
    private fun scope(name: String): CoroutineScope {
        if (!scopeList.containsKey(name)) {
            scopeList[name] = CoroutineScope(CoroutineName(name))
        }
        return scopeList[name]!!
    }

    @Synchronized
    fun scopeLaunch(
            name: String,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> Unit
    ): Job {

        // Cancelling first leaves exactly one job listed per name. The launch then runs in a newly
        // created scope, because cancelScope removed the old one.
        cancelScope(name)
        val launch = scope(name).launch(context, start, block)

        val list = mutableListOf<Job>()
        jobList[name]?.let { list.addAll(it) }
        list.add(launch)
        jobList[name] = list

        return launch
    }

    @Synchronized
    fun hasScope(name: String): Boolean {
        // Returns true while any recorded job for the name is active, so a finished job makes it
        // return false even though its entry remains.
        jobList[name]?.let {
            it.forEach { job ->
                if (job.isActive) {
                    return true
                }
            }
        }
        return false
    }

    @Synchronized
    fun cancelScope(name: String) {
        jobList[name]?.let {
            it.forEach { job ->
                job.cancel()
            }
        }
        jobList.remove(name)
        
        scopeList[name]?.cancel()
        scopeList.remove(name)
    }
}
