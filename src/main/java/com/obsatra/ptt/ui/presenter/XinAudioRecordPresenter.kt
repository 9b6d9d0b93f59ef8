/*
 * Serves audio records to the view by 1-based index, caching them page by page. getCurRecord only
 * reads the cache. queryRecord picks one page to fetch: the current page if it is not cached,
 * otherwise a neighbouring page when the record sits near a page edge. Its HTTP callback stores
 * that page, updates the page bounds and calls onGetData, so the view can then read records with
 * getCurRecord. playRecord plays the saved file, downloading it first when it is absent. The cache
 * is read and written under the presenter's monitor.
 */
package com.obsatra.ptt.ui.presenter

import com.obsatra.ptt.ui.contract.XinAudioRecordContract
import com.obsatra.xin.manager.ScopeLaunchManager
import com.obsatra.xin.network.XinHttpUtils
import com.obsatra.xin.network.bean.SoundRecordData
import com.obsatra.xin.network.listener.HttpDownLoadListener
import com.poc.build.base.XinIView
import com.poc.build.okgo.listener.HttpStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 按页缓存录音记录。当前页未缓存时先获取当前页；已缓存时，若当前记录位于页末三条内且下一页未缓存则获取下一页，
 * 否则若位于页首三条内且上一页未缓存则获取上一页，页码首尾循环。
 */
class XinAudioRecordPresenter(rootView: XinAudioRecordContract.View) : XinAudioRecordContract.Presenter(rootView) {
    /**
     * Names the single query coroutine, so a second query cannot start while one is running.
     */
    private val scopeQuery = "ScopeQueryAudio"

    /**
     * key: page value: List<SoundRecordData>
     */
    private val recordList = HashMap<Int, MutableList<SoundRecordData>?>()
    /**
     * Stays -1 until the server first reports a total count.
     */
    var maxCount = -1
        private set
    /**
     * Stays -1 until onCount runs; until then nextPage always wraps to 1 and prevPage to -1.
     */
    private var maxPage = -1

    @Synchronized
    fun getCurRecord(curIndex: Int): SoundRecordData? {
        if (curIndex <= 0) {
            return null
        }
        val pageSize = SoundRecordData.PAGE_SIZE
        // Rounds up, so the index maps to a 1-based page: with a page size of 20, index 40 gives
        // page 2.
        val page = curIndex / pageSize + if (curIndex % pageSize == 0) 0 else 1
        // Zero-based slot within the page: index 40 gives 40 - 20 - 1 = 19.
        val pageIndex = curIndex - (page - 1) * pageSize - 1
        val list = recordList[page]
        // Returns null when the page is not cached.
        return list?.get(pageIndex)
    }

    @Synchronized
    fun queryRecord(curIndex: Int) {
        // A call made while a query is running is dropped, not queued.
        if (ScopeLaunchManager.hasScope(scopeQuery)) {
            return
        }
        ScopeLaunchManager.scopeLaunch(scopeQuery) {
            val pageSize = SoundRecordData.PAGE_SIZE
            val page = curIndex / pageSize + if (curIndex % pageSize == 0) 0 else 1
            var prevPage = page - 1
            val pageIndex = curIndex - (page - 1) * pageSize - 1
            var queryPage = -1
            synchronized(this@XinAudioRecordPresenter) {
                if (recordList[page].isNullOrEmpty()) {
                    queryPage = page
                } else {
                    var nextPage = page + 1 // 下一页
                    if (nextPage > maxPage) {
                        nextPage = 1
                    }
                    // Page numbers wrap at both ends, so the cache can be filled in a loop.
                    if (prevPage < 1) {
                        prevPage = maxPage
                    }
                    // Prefetches when the slot is among the last three of the cached page: with 20
                    // entries, slots 18 and 19 qualify. An already cached neighbour leaves
                    // queryPage at -1.
                    if (pageIndex > recordList[page]!!.size - 3 && recordList[nextPage].isNullOrEmpty()) {
                        queryPage = nextPage
                    } else if (pageIndex < 3) {
                        if (recordList[prevPage].isNullOrEmpty()) {
                            queryPage = prevPage
                        }
                    }
                }
            }

            // A queryPage that is still not positive means nothing needs fetching; the request is
            // issued from the main thread.
            withContext(Dispatchers.Main) {
                if (queryPage > 0) {
                    XinHttpUtils.getInstance().queryAudioRecord(
                        queryPage,
                        mRootView as XinIView,
                        object : HttpStateListener.Adapter<List<SoundRecordData>> {
                            override fun onSuccess(httpData: List<SoundRecordData>?) {
                                val list = ArrayList<SoundRecordData>()
                                // Stamps each record with its page and 1-based position, replacing
                                // any list already cached for that page.
                                httpData?.forEachIndexed { index, soundRecordData ->
                                    soundRecordData.page = queryPage
                                    soundRecordData.index = index + 1
                                    list.add(soundRecordData)
                                }
                                synchronized(this@XinAudioRecordPresenter) {
                                    recordList[queryPage] = list
                                }
                                mRootView.onGetData()
                            }

                            override fun onCount(count: Int) {
                                if (maxCount != count) {
                                    maxCount = count
                                    val max = SoundRecordData.PAGE_SIZE
                                    // Recomputes the page count by rounding up: 41 records at 20
                                    // per page gives 3 pages.
                                    maxPage = count / max + if (count % max > 0) 1 else 0
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Plays the local copy if one exists; otherwise downloads to the same path and plays it when
     * finished.
     */
    fun playRecord(curRecord: SoundRecordData) {
        val path = curRecord.recordFileSavePath
        val file = File(path)
        if (file.exists()) {
            mRootView.startPlay(file.absolutePath)
        } else {
            XinHttpUtils.getInstance().downAudioRecord(
                curRecord.path,
                path,
                object : HttpDownLoadListener {
                    override fun onDownFinish(downPath: String, filePath: String) {
                        mRootView.startPlay(filePath)
                    }

                    // On a download error the view is not told.
                    override fun onDownError(downPath: String, reason: String) {
                    }
                })
        }
    }

    override fun onActivityDestroy() {
        super.onActivityDestroy()
        // Cancels any query still running so its callback does not reach a destroyed view.
        ScopeLaunchManager.cancelScope(scopeQuery)
    }
}
