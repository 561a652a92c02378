/*
 * Holds app-wide state as LiveData fed by the app info API and by DownloadManager. loadAppData and
 * initAppData store the release reply in newRelease and releaseState, and initAppData also
 * compares the release with the installed version code. startDownload hands newRelease to
 * download, which enqueues through downloadApk and then polls queryDownloadStatus every 500 ms
 * into the status and progress views. installApk reads the downloadId that downloadApk stored, so
 * it only works after a download in the same instance.
 */
package app.repository

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import api.AppInfoApi
import app.data.LocalUserDataSource
import app.support.ErrorService
import com.galtario.ylb.model.AdvApk
import com.galtario.ylb.model.DownloadStatus
import com.galtario.ylb.model.DownloadType
import com.galtario.ylb.model.NewReleaseResponse
import com.galtario.ylb.model.NoticeResponse
import com.galtario.ylb.model.ServiceResponse
import com.galtario.ylb.model.TokenInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * App-wide data: new release check and APK download, notices, promoted apps, agreement link.
 */
class AppRepository(
    val appService: AppInfoApi,
    val errorService: ErrorService,
    val localUserDataSource: LocalUserDataSource,
) {
    /** The stored token pair, null when signed out. */
    val userData: LiveData<TokenInfo?> = localUserDataSource.tokenInfoFlow.asLiveData()

    /** The last new_release reply. */
    var newRelease: ServiceResponse<NewReleaseResponse> = ServiceResponse(0, "", null)

    /**
     * The private holders are written with postValue, so they can be set from any thread, and the
     * public views only read them.
     */
    private val releaseData = MutableLiveData<NewReleaseResponse?>()
    val releaseState: LiveData<NewReleaseResponse?> = releaseData

    private val advApkListData = MutableLiveData<List<AdvApk>>()
    val advApkListView: LiveData<List<AdvApk>> = advApkListData

    /**
     * Starts at Idle so observers see a status before any download begins.
     */
    private val downloadStatusData = MutableLiveData<DownloadStatus>(DownloadStatus.Idle)
    val downloadStatusView: LiveData<DownloadStatus> = downloadStatusData

    /**
     * Holds a fraction from 0 to 1, posted only for Running states, so it keeps its last value
     * once the download ends.
     */
    private val downloadProgressData = MutableLiveData<Float?>()
    val downloadProgressView: LiveData<Float?> = downloadProgressData

    /** The signed-in user's id; null or empty when signed out. */
    val installStateView: LiveData<String?> = localUserDataSource.userIdFlow.asLiveData()

    /**
     * Set by downloadApk. installApk reads downloadId, and download reuses downloadContext before
     * it falls back to the application.
     */
    private var downloadId: Long? = null
    private var downloadContext: Context? = null

    /**
     * Loads the release reply and the promoted apps.
     */
    suspend fun loadAppData() {
        // A failed fetch only logs and keeps the previous newRelease and releaseState; the
        // promoted app list still loads after it.
        runCatching { appService.getNewRelease() }.onSuccess {
            newRelease = it
            releaseData.postValue(it.data)
        }.onFailure { errorService.printError(it) }
        loadAdvApkList()
    }

    /**
     * The release the server offers when its version number is above the installed one, else null.
     */
    suspend fun initAppData(context: Context): Result<NewReleaseResponse?> = runCatching {
        val reply = appService.getNewRelease()
        newRelease = reply
        releaseData.postValue(reply.data)
        // A reply with null data still updates newRelease and releaseState before this returns
        // null.
        val release = reply.data ?: return@runCatching null
        // The check is strictly greater, so a release equal to the installed version gives null;
        // verNumber 12 against installed 11 gives the release.
        if (release.verNumber > installedVersion(context)) release else null
    }

    suspend fun loadAdvApkList() {
        // A missing data or list posts an empty list.
        runCatching { appService.getAdvApk().data?.list.orEmpty() }
            .onSuccess { advApkListData.postValue(it) }
            .onFailure { errorService.printError(it) }
    }

    suspend fun loadNotice(): Result<NoticeResponse> = runCatching { appService.getNotices().data!! }

    /** The agreement page link. */
    suspend fun loadSystemAgreement(): Result<String> = runCatching { appService.getAgreement().data!!.link }

    /**
     * Downloads the file with the system DownloadManager and follows its progress.
     */
    suspend fun download(url: String, name: String, type: DownloadType) {
        val context = downloadContext ?: localUserDataSource.application
        // Polling runs only when enqueuing succeeds; an enqueue failure posts Failed once.
        downloadApk(context, url, name, type).onSuccess { id ->
            while (true) {
                // A failed query counts as Failed and ends the loop. Pending and Paused keep it
                // polling every 500 ms, with no time limit.
                val status = queryDownloadStatus(context, id).getOrElse { DownloadStatus.Failed }
                downloadStatusData.postValue(status)
                if (status is DownloadStatus.Running) downloadProgressData.postValue(status.progress)
                if (status is DownloadStatus.Successful || status is DownloadStatus.Failed) break
                delay(500)
            }
        }.onFailure { downloadStatusData.postValue(DownloadStatus.Failed) }
    }

    /**
     * Downloads the offered release.
     */
    suspend fun startDownload() {
        // Does nothing when no release data has been stored.
        val release = newRelease.data ?: return
        download(release.downloadUrl, release.versionName, DownloadType.Apk)
    }

    suspend fun downloadApk(context: Context, url: String, name: String, type: DownloadType): Result<Long> =
        runCatching {
            // Stored before enqueuing, so a later download reuses this context even if enqueuing
            // fails.
            downloadContext = context
            withContext(Dispatchers.IO) { DownloadFileTask(context, url, name, type).download() }
                .also { downloadId = it }
        }

    suspend fun queryDownloadStatus(context: Context, id: Long): Result<DownloadStatus> = runCatching {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(DownloadManager.Query().setFilterById(id)).use { cursor ->
            if (!cursor.moveToFirst()) return@runCatching DownloadStatus.Failed
            val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            val done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            when (status) {
                DownloadManager.STATUS_PENDING -> DownloadStatus.Pending
                // Progress is bytes done over total, or 0 while the size is unknown; 2_500_000 of
                // 10_000_000 bytes gives 0.25.
                DownloadManager.STATUS_RUNNING -> DownloadStatus.Running(if (total > 0) done.toFloat() / total else 0f)
                DownloadManager.STATUS_PAUSED -> DownloadStatus.Paused
                // A successful row without a file URI is still reported as Failed.
                DownloadManager.STATUS_SUCCESSFUL ->
                    manager.getUriForDownloadedFile(id)?.let { DownloadStatus.Successful(it) } ?: DownloadStatus.Failed
                else -> DownloadStatus.Failed
            }
        }
    }

    /**
     * Opens the installer on the downloaded APK.
     */
    suspend fun installApk(context: Context): Result<Unit> = runCatching {
        // Both checks throw inside runCatching, so the call returns a failure instead of crashing.
        val id = downloadId ?: throw IllegalStateException("nothing downloaded")
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = manager.getUriForDownloadedFile(id) ?: throw IllegalStateException("download not finished")
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets it
        // open the content URI.
        context.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, DownloadType.Apk.mimeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    /**
     * The activities that can handle intent.
     */
    suspend fun launchIntent(context: Context, intent: Intent): Result<List<ResolveInfo>> = runCatching {
        // Runs on the IO dispatcher; MATCH_ALL turns off the default filtering of matches.
        withContext(Dispatchers.IO) { context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL) }
    }

    private fun installedVersion(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28; older releases only have the int versionCode.
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }
}
