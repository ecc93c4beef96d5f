/*
 * Holds a target object and an integer id, and when run it picks one action on that target by the
 * id. The actions include releasing ad loaders, starting downloads and loads, cleaning an idle
 * connection pool, pinging a multiplexed connection, building and showing a toast, ticking
 * recording and playback timers, reloading screens after deletes, and reporting identifier
 * counters. The id is fixed at construction, so an instance performs the same action each time it
 * runs. The target must be the type that the chosen branch casts to. Several branches post
 * follow-up work to a handler, and branch 24 posts this same instance again, so it keeps running
 * until that handler drops it.
 */
package app.runnable

import ads.BannerAdLoader
import ads.FeedAdLoader
import ads.KsFullVideoLoader
import ads.KsInterstitialLoader
import ads.KsNativeLoader
import ads.KsRewardVideoLoader

import refresh.RefreshLayout

import loader.LoadTask

import pool.IdleConnectionPool
import pool.PooledConnection

import http2.MultiplexedConnection

import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.P_2
import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.T_2
import com.blankj.utilcode.util.U_2
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.picselect.activity.BaseSelectActivity
import com.warkiz.widget.IndicatorSeekBar
import com.yarolegovich.discretescrollview.DiscreteScrollView

import download.DownloadItem

import app.callback.MakeRecordDeleteCallback
import app.callback.PicturePuzzleLoadCallback
import app.callback.TempRecordDeleteCallback

import flc.ast.R
import flc.ast.activity.CameraActivity
import flc.ast.activity.MakeRecordActivity
import flc.ast.activity.PictureCropActivity
import flc.ast.activity.PicturePuzzleActivity
import flc.ast.activity.TempRecordActivity
import flc.ast.activity.VideoCropActivity
import flc.ast.databinding.ActivityCameraBinding
import flc.ast.databinding.ActivityPictureCropBinding
import flc.ast.databinding.ActivityPicturePuzzleBinding
import flc.ast.databinding.ActivityVideoCropBinding
import flc.ast.fragment.MakeFragment

import app.callback.MakeCallback

import bidding.BiddingAdapter

import netutil.IoUtils

import refresh.DelayedRefreshTask

import vms.IdReporter

import java.io.IOException
import java.lang.ref.WeakReference

import stark.common.basic.utils.TimeUtil

// Runs one of several UI and background tasks, selected by id, against target.
class TaskRunner(val target: Any,
                 t: Int
): Runnable{
    /**
     * Selects the branch in run; it is read-only, so reposting an instance repeats the same
     * action.
     */
    val id: Int = t

    /**
     * A bare CharSequence maps to id 16, which shows that text as a toast.
     */
    constructor(target: CharSequence) : this(target, 16)

    /**
     * Each branch casts target to its expected type first, so a target that does not match the id
     * throws ClassCastException before any work is done.
     */
    override fun run() {
        when (id) {
            0 -> {
                target as TitleBar
                // The TitleBar is registered as its own layout-change listener, so it reacts to
                // its own size changes.
                target.addOnLayoutChangeListener(target)
            }
            1 -> {
                (target as BaseSelectActivity).dismissLoadingDialog()
            }
            // Ids 2 and 3 hand release to the loader itself; ids 4 to 7 clear listener and field
            // inline.
            2 -> (target as FeedAdLoader).release()
            3 -> (target as BannerAdLoader).release()
            4 -> {
                // Detaching the play listener before clearing the field stops callbacks from
                // reaching a loader that is being torn down. A second run finds null and does
                // nothing.
                target as KsNativeLoader
                val ksNativeAd = target.nativeAd
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null)
                    target.nativeAd = null
                }
            }
            5 -> {
                // Same pattern as id 4: the interaction listener is removed, then the reference is
                // dropped so the ad can be collected.
                target as KsFullVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ksFullScreenVideoAd = target.fullVideoAd
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null)
                    target.fullVideoAd = null
                }
            }
            6 -> {
                target as KsInterstitialLoader
                val ksInterstitialAd = target.interstitialAd
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null)
                    target.interstitialAd = null
                }
            }
            7 -> {
                target as KsRewardVideoLoader
                var mRewardAd = target.rewardVideoAd
                if (mRewardAd != null) {
                    mRewardAd.setRewardAdInteractionListener(null)
                    target.rewardVideoAd = null
                }
            }
            8 -> {
                val task = target as DownloadItem
                // The item's own listener is told that the task started, with the item passed back
                // as the argument.
                task.listener.taskStart(task)
            }
            9 -> {
                target as RefreshLayout
                target.refresh()
            }
            10 -> {
                target as LoadTask
                // Only IOException is caught and kept in loadError for the caller to inspect
                // later; any other exception escapes run.
                try {
                    target.load()
                } catch (req: IOException) {
                    target.loadError = req
                }
            }
            11 -> {
                val pool = target as IdleConnectionPool
                // Cleanup loop: each pass either evicts one connection, or sleeps until the oldest
                // idle one could expire, or ends when the pool is empty.
                while (true) {
                    val now = System.nanoTime()
                    var evictedConnection: PooledConnection? = null
                    // Evicts the longest idle connection, or works out how long to wait before the next check.
                    val waitNanos: Long = synchronized(pool) {
                        // All counters are gathered under the pool lock, so the connection list
                        // cannot change during the scan.
                        var longestIdleTimeConnection: PooledConnection? = null
                        var longestIdleDurationNs = Long.MIN_VALUE
                        var idleConnectionCount = 0
                        var inUseConnectionCount = 0
                        for (connection in pool.connections) {
                            // Connections still in use are only counted; eviction considers idle
                            // ones alone.
                            if (pool.inUseCount(connection, now) > 0) {
                                inUseConnectionCount++
                                continue
                            }
                            idleConnectionCount++
                            val idleDurationNs = now - connection.idleAtNanos
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleTimeConnection = connection
                                longestIdleDurationNs = idleDurationNs
                            }
                        }
                        val keepAlive = pool.keepAliveNanos
                        // Nothing is evicted while the oldest idle connection is younger than the
                        // keep-alive time and the idle count is within the limit. Example: with a
                        // keep-alive of 5 min, an oldest idle time of 3 min and 2 idle of max 5,
                        // the wait is 5 - 3 = 2 min.
                        if (longestIdleDurationNs < keepAlive && idleConnectionCount <= pool.maxIdleConnections) {
                            if (idleConnectionCount > 0) {
                                keepAlive - longestIdleDurationNs
                            } else if (inUseConnectionCount > 0) {
                                // With only busy connections, any of them could at the earliest go
                                // idle now, so a full keep-alive period is waited.
                                keepAlive
                            } else {
                                // An empty pool ends this cleanup run and clears the flag, so
                                // later code knows a new cleanup must be started.
                                pool.cleanupRunning = false
                                -1L
                            }
                        } else {
                            // The oldest idle connection is over the age limit or the idle count
                            // is too high; it is removed inside the lock and its socket closed
                            // after.
                            pool.connections.remove(longestIdleTimeConnection)
                            evictedConnection = longestIdleTimeConnection!!
                            0L
                        }
                    }
                    // Closing happens outside the synchronized block so socket I/O does not hold
                    // the pool lock.
                    evictedConnection?.let { IoUtils.closeQuietly(it.socket()) }
                    if (waitNanos == -1L) return
                    try {
                        // The wait is split into millis plus leftover nanos for Object.wait.
                        // Example: 1,500,000 ns gives 1 ms and 500,000 ns.
                        val waitMillis = waitNanos / 1000000L
                        synchronized(pool) {
                            val remainingNanos = (waitNanos - 1000000L * waitMillis).toInt()
                            // A zero wait skips waiting and goes straight into the next scan,
                            // which follows right after an eviction.
                            if (waitMillis > 0L || remainingNanos > 0) {
                                (pool as Object).wait(waitMillis, remainingNanos)
                            }
                        }
                    } catch (e: InterruptedException) {
                        // An interrupt does not end the loop; the pool is told, and the next pass
                        // scans again.
                        pool.onWaitInterrupted()
                    }
                }
            }
            12 -> {
                target as MultiplexedConnection
                // The current thread's name is saved and replaced with a label naming the
                // connection while the ping is written.
                val oldName: String = Thread.currentThread().run { name.also { name = "OkHttp ${target.connectionName} ping" } }
                try {
                    target.run {
                        target.writePing(false, 0, 0)
                    }
                } finally {
                    Thread.currentThread().run {
                        name = oldName
                    }
                }

            }
            13-> {
                target as IndicatorSeekBar
                // Requests a new layout pass so the seek bar measures itself again.
                target.requestLayout()
            }
            14-> {
                target as DiscreteScrollView
                target.b()
            }
            15 -> {
                target as SmartRefreshLayout
                // If there is no load-more listener, the layout retries after 2000 ms through a
                // DelayedRefreshTask.
                target.mRefreshListener?.onLoadMore() ?: target.mHandler.postDelayed(DelayedRefreshTask(0, target, false), 2000)
            }
            16-> {
                // Builds a toast for the target text. A toast built from U_2.b is used when
                // notifications are enabled and overlay permission is missing. Otherwise the toast
                // is built from a window type chosen by API level and overlay permission.
                target as CharSequence
                ThreadUtils.runOnUiThread(com.blankj.utilcode.util.a_2(1))
                val toast: P_2 = if (NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled() && !Settings.canDrawOverlays(Utils.getApp())) {
                    T_2(U_2.b)
                } else {
                    when {
                        // Before API 25 TYPE_TOAST windows are allowed; from API 26 on an overlay
                        // must use TYPE_APPLICATION_OVERLAY, and TYPE_PHONE covers the levels in
                        // between.
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1 -> {
                            S_2(WindowManager.LayoutParams.TYPE_TOAST)
                        }
                        Settings.canDrawOverlays(Utils.getApp()) -> {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                S_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
                            } else {
                                S_2(WindowManager.LayoutParams.TYPE_PHONE)
                            }
                        }
                        else -> {
                            // Without overlay permission on newer APIs, the toast is built from
                            // U_2.b with a second argument of 0.
                            S_2(U_2.b, 0)
                        }
                    }
                }
                // Only a weak reference to the new toast is kept, so holding it does not prevent
                // collection.
                U_2.c = WeakReference(toast)
                val config = toast.b
                // The array must hold at least four entries, because indexes 0 to 3 are read
                // directly.
                val icons = config.a
                val toastView: View?
                if ("dark".equals(null) || "light".equals(null) || icons[0] != null || icons[1] != null || icons[2] != null || icons[3] != null) {
                    // A custom layout is inflated when an icon is set, and its message view
                    // receives the text.
                    val customView = (Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_toast, null)
                    val msgView = customView.findViewById<View>(android.R.id.message) as TextView
                    if ("dark".equals(null)) {
                        val bgDrawable = customView.background
                        (bgDrawable.mutate() as GradientDrawable).setColor(Color.parseColor("#BB000000"))
                        msgView.setTextColor(Color.WHITE)
                    }
                    msgView.text = target
                    // Icon slots 0, 1, 2 and 3 fill the top, bottom, left and right icon views,
                    // and only the filled views become visible.
                    if (icons[0] != null) {
                        val topBgView = customView.findViewById<View>(R.id.toastTopIcon)!!
                        ViewCompat.setBackground(topBgView, icons[0])
                        topBgView.visibility = View.VISIBLE
                    }
                    if (icons[1] != null) {
                        val bottomBgView = customView.findViewById<View>(R.id.toastBottomIcon)!!
                        ViewCompat.setBackground(bottomBgView, icons[1])
                        bottomBgView.visibility = View.VISIBLE
                    }
                    if (icons[2] != null) {
                        val leftBgView = customView.findViewById<View>(R.id.toastLeftIcon)!!
                        ViewCompat.setBackground(leftBgView, icons[2])
                        leftBgView.visibility = View.VISIBLE
                    }
                    if (icons[3] != null) {
                        val rightBgView = customView.findViewById<View>(R.id.toastRightIcon)!!
                        ViewCompat.setBackground(rightBgView, icons[3])
                        rightBgView.visibility = View.VISIBLE
                    }
                    toastView = customView
                } else {
                    toastView = null
                }
                if (toastView != null) {
                    toast.c = toastView
                    toast.a.view = toastView
                    toast.c()
                } else {
                    // Without a custom view, the toast's current view is reused unless it is
                    // missing or lacks a message view; then the toast layout is inflated and
                    // installed.
                    toast.c = toast.a.view
                    if (toast.c == null || toast.c.findViewById<View>(android.R.id.message) == null) {
                        toast.c = (Utils.getApp().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_toast, null)
                        toast.a.view = toast.c
                    }
                    (toast.c.findViewById<View>(android.R.id.message) as TextView).text = target
                    toast.c()
                }
                // Shows the toast once its view and text are set.
                toast.d()
            }
            17 -> {
                (target as S_2).a()
            }
            18 -> {
                (target as S_2).a()
            }
            19 ->{
                target as CameraActivity
                // Adds one second, ends recording when the count equals the maximum, updates the
                // label and posts the timer task again one second later.
                CameraActivity.setRecordSeconds(target, CameraActivity.getRecordSeconds(target) + 1)
                // The check uses equality, so it fires exactly once, on the tick where the count
                // reaches the maximum.
                if (CameraActivity.getRecordSeconds(target) == CameraActivity.getMaxSeconds(target)) CameraActivity.onTimeUp(target)
                target.run {
                    (mDataBinding as ActivityCameraBinding).tvRecordTime.text = "${CameraActivity.getRecordSeconds(target)}s"
                    CameraActivity.getTimerHandler(target).postDelayed(CameraActivity.getTimerTask(target), 1000)
                }
            }
            20 ->{
                target as MakeRecordDeleteCallback
                // Order matters: the dialog is closed, edit mode is left, and then the list is
                // reloaded so it shows the deletion.
                target.activity.run {
                    dismissDialog()
                    MakeRecordActivity.exitEdit(this)
                    MakeRecordActivity.reloadRecord(this)
                }
            }
            21 ->{
                target as PictureCropActivity
                // Copies the displayed bitmap's bounds into the crop overlay so the crop frame
                // starts over the image.
                val outRect: RectF? = (target.mDataBinding as ActivityPictureCropBinding).cropImageView.bitmapRect
                (target.mDataBinding as ActivityPictureCropBinding).cropOverlayView.setCropRect(outRect)
            }
            22 ->{
                target as PicturePuzzleLoadCallback
                target.run {
                    val vb=activity.mDataBinding as ActivityPicturePuzzleBinding
                    // Adds the activity's loaded bitmaps to the puzzle view once loading has
                    // finished.
                    vb.puzzleView.addPieces(PicturePuzzleActivity.getBmpList(activity))
                }
            }
            23 ->{
                target as TempRecordDeleteCallback
                target.run {
                    // Same order as id 20: the dialog closes, editing is cancelled, then records
                    // are reloaded.
                    activity.run {
                        dismissDialog()
                        TempRecordActivity.cancelEditFrom(this)
                        TempRecordActivity.reloadRecord(this)
                    }
                }
            }
            24 ->{
                target as VideoCropActivity
                target.run {
                    (mDataBinding as ActivityVideoCropBinding).tvPlayTime.text = TimeUtil.getMmss((mDataBinding as ActivityVideoCropBinding).videoView.currentPosition.toLong())
                    VideoCropActivity.getUpdateHandler(target).postDelayed(this@TaskRunner, 500)
                }
            }
            25 ->{
                target as IdReporter
                // Each total adds requests, hits, misses and errors for one identifier type; the
                // sum decides whether anything is reported.
                val requestForIdsInner=IdReporter.oaidRequests + IdReporter.oaidHits + IdReporter.oaidMisses + IdReporter.oaidErrors
                val requestForClientIdInner=IdReporter.vaidRequests + IdReporter.vaidHits + IdReporter.vaidMisses + IdReporter.vaidErrors
                val requestForAAIDInner=IdReporter.aaidRequests + IdReporter.aaidHits + IdReporter.aaidMisses + IdReporter.aaidErrors
                val requestForIdsSum=requestForClientIdInner + requestForAAIDInner + requestForIdsInner
                // Writes the counters to the VMS provider.
                val field={
                    val values = arrayOf(ContentValues())
                    values[0].run {
                        put("oaid", IdReporter.formatStat(target, IdReporter.oaidRequests, IdReporter.oaidHits, IdReporter.oaidMisses, IdReporter.oaidErrors))
                        put("vaid", IdReporter.formatStat(target, IdReporter.vaidRequests, IdReporter.vaidHits, IdReporter.vaidMisses, IdReporter.vaidErrors))
                        put("aaid", IdReporter.formatStat(target, IdReporter.aaidRequests, IdReporter.aaidHits, IdReporter.aaidMisses, IdReporter.aaidErrors))
                    }
                    IdReporter.database.run {
                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo").takeIf {
                            it!=null
                        }?.let {
                            try {
                                Log.d("VMS_SDK_DB", "insert:" + (context as Context).getContentResolver().bulkInsert(it, values))
                            } catch (e:Exception) {
                                Log.e("VMS_SDK_DB", "return insert is error")
                            }
                        }
                    }
                }
                // Reports and resets only when some counter is nonzero. Example: 3 requests and 1
                // miss give a sum of 4, so the counters are written and zeroed.
                if (requestForIdsSum>0) {
                    field()
                    // The counters are zeroed even when the insert fails, because a failed insert
                    // is only logged inside field.
                    IdReporter.aaidHits = 0
                    IdReporter.aaidRequests = 0
                    IdReporter.vaidHits = 0
                    IdReporter.vaidRequests = 0
                    IdReporter.oaidHits = 0
                    IdReporter.oaidRequests = 0
                    IdReporter.aaidErrors = 0
                    IdReporter.aaidMisses = 0
                    IdReporter.vaidErrors = 0
                    IdReporter.vaidMisses = 0
                    IdReporter.oaidErrors = 0
                    IdReporter.oaidMisses = 0
                }
            }
            26 ->{
                target as MakeCallback
                target.run {
                    makeFragment.run {
                        dismissDialog()
                        // Dismisses the fragment's dialog, then reloads its records.
                        MakeFragment.reloadRecord(this)
                    }
                }
            }
            27 ->{
                target as BiddingAdapter
                target.run {
                    // Sends a win notification through the bridge with the bid's cpm converted to
                    // Int.
                    bridge.sendWinNotification(cpm.toInt())
                }
            }
            else-> {
                // Any id not matched above, including ones above 27, lands here and expects the
                // camera kit activity.
                target as com.valtaza.camera.kit.filter.CameraActivity
                target.run {
                    // Counts recording seconds, shows them as minutes and seconds, and posts the
                    // update task again after one second.
                    mRecordTime++
                    (mDataBinding as ActivityCkCameraBinding).tvRecordTime.text = TimeUtil.getMmss(mRecordTime * 1000L)
                    mHandler.postDelayed(mUpdateRecordTimeTask, 1000)
                }
            }
        }
    }
}
