/*
 * Downloads one image over HTTP GET on a background thread and shows it in an ImageView on the
 * main thread. doInBackground decodes the response into a Bitmap, or yields null when the URL is
 * null, the status is not 200, or any error occurs. onPostExecute then sets the bitmap, or logs
 * the failure.
 */
package app.ad.kuaishou;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;

import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ImageDownloadTask extends AsyncTask<String, Integer, Bitmap> {
    /**
     * A soft reference lets the view be reclaimed while a download is pending; the bitmap is then
     * dropped.
     */
    public final SoftReference<ImageView> imageViewRef;

    public ImageDownloadTask(ImageView view) {
        imageViewRef = new SoftReference<>(view);
    }

    @Override
    public final Bitmap doInBackground(String... params) {
        Bitmap bitmap = null;
        // Only the first argument is used; any further URLs are ignored.
        String imgUrl = params[0];
        if (imgUrl != null) {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(imgUrl).openConnection();
                //设置请求方式为GET
                conn.setRequestMethod("GET");
                conn.connect();
                // Any status other than 200, such as 404, leaves bitmap null.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = conn.getInputStream();
                    try {
                        //将数据流转化为Bitmap类型
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        // Closes the stream even when decoding throws.
                        inputStream.close();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    // Runs on every path once a connection exists, including after errors.
                    conn.disconnect();
                }
            }
        }
        return bitmap;
    }

    @Override
    public final void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            if (imageViewRef.get() != null) {
                imageViewRef.get().setImageBitmap(result);
            }
        } else {
            // A null bitmap covers every failure case from doInBackground.
            MediationApiLog.i("download Image", "Error download Image fail...");
        }
    }
}
