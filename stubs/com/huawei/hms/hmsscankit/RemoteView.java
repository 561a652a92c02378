// Stand-in for com.huawei.hms.hmsscankit.RemoteView of the Huawei HMS Scan Kit (not served by any
// registry): the camera preview view that scans codes inside a bounding box. This stand-in opens the
// device camera while resumed and decodes its preview frames (NV21) with zxing, reporting the codes found.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * Unlike Scan Kit, this stub stores the bounding box and format but ignores both: it decodes each
 * whole preview frame only as a QR code. It also draws no camera preview in the view, and
 * onCreate, onStart and onStop do nothing.
 */
public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private final int format;
    private OnResultCallback onResultCallback;
    private OnErrorCallback onErrorCallback;
    private Camera camera;

    RemoteView(Context context, Rect boundingBox, int format) {
        super(context);
        this.boundingBox = boundingBox;
        this.format = format;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    public void setOnErrorCallback(OnErrorCallback callback) {
        this.onErrorCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (onErrorCallback != null) {
                onErrorCallback.onError(-1);
            }
            return;
        }
        camera.setPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            HmsScan[] found = ScanUtil.decode(new com.google.zxing.PlanarYUVLuminanceSource(
                    data, size.width, size.height, 0, 0, size.width, size.height, false));
            if (found.length > 0 && onResultCallback != null) {
                onResultCallback.onResult(found);
            }
        });
        camera.startPreview();
    }

    public void onPause() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void onStop() {
    }

    public void onDestroy() {
        onResultCallback = null;
        onErrorCallback = null;
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, format);
        }
    }
}
