/*
 * Uploads the bytes behind a content URI with a signed PUT. It fetches temporary credentials,
 * builds an object key under the given dir, and signs the method, content type, date, security
 * token and resource with HMAC-SHA1. It returns the object URL once the server answers with a
 * success code.
 */
package app.repository

import android.app.Application
import android.net.Uri
import android.util.Base64
import api.OssApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import util.safeApiCall
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Uploads files to object storage with the temporary credentials from shop/v1/oss/setting.
 */
class OssRepository(
    private val application: Application,
    private val ossApi: OssApi
) {
    private val client = OkHttpClient()

    /**
     * Uploads the content behind [uri] and returns the public URL of the stored object.
     */
    suspend fun upload(uri: Uri): Result<String> = safeApiCall {
        val sts = ossApi.ossSetting().data!!
        val resolver = application.contentResolver
        // The whole content is read into memory; a null stream throws inside the block.
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        val contentType = resolver.getType(uri) ?: "application/octet-stream"
        // The key is a random UUID under the dir: a dir of "img/" or "img" gives "img/" plus the
        // UUID, and an empty dir gives just the UUID.
        val objectKey = sts.dir.trimEnd('/').let { if (it.isEmpty()) "" else "$it/" } + UUID.randomUUID()
        // The Date header must equal the signed date, so both use this one value, formatted in GMT
        // with US names.
        val date = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }
            .format(Date())
        val stringToSign = "PUT\n\n$contentType\n$date\n" +
                "x-oss-security-token:${sts.securityToken}\n/${sts.bucket}/$objectKey"
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(sts.accessKeySecret.toByteArray(), "HmacSHA1"))
        val signature = Base64.encodeToString(mac.doFinal(stringToSign.toByteArray()), Base64.NO_WRAP)
        // An endpoint given with its scheme is addressed path-style (endpoint/bucket/key).
        val url = if ("://" in sts.endpoint) "${sts.endpoint.trimEnd('/')}/${sts.bucket}/$objectKey"
        else "https://${sts.bucket}.${sts.endpoint}/$objectKey"
        val request = Request.Builder()
            .url(url)
            .header("Date", date)
            .header("x-oss-security-token", sts.securityToken)
            .header("Authorization", "OSS ${sts.accessKeyId}:$signature")
            .put(bytes.toRequestBody(contentType.toMediaType()))
            .build()
        // A non-success reply throws with its status code; use closes the response either way.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("upload failed: ${response.code}")
        }
        url
    }
}
