/*
 * One class whose behaviour is picked by the int type field: as a binder adapter it wraps an
 * IBinder into a local interface or a proxy (asInterface) and then reads an identifier with raw
 * Parcel transactions (callService); as a factory it builds a collection; as a sender it posts
 * bytes; and getOaid reads an id from a content provider. callService and asInterface share the
 * type values 4 to 7, and any other value falls to their default branch, so an object must be used
 * with the type it was built with. The frame-source methods return fixed values or throw.
 */
package app.httpdns;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import anim.FrameSource;
import crash.CrashReporter;
import deviceid.AsusIdProxy;
import deviceid.AsusIdService;
import deviceid.SamsungIdProxy;
import deviceid.SamsungIdService;
import deviceid.ZuiIdProxy;
import deviceid.ZuiIdService;
import factory.InstanceFactory;
import factory.OrderedMap;
import frame.Frame;
import http.HttpResponse;
import http.HttpSender;
import lifecycle.FragmentLifecycleOwner;
import logging.Logger;
import oaid.BinderServiceAdapter;
import oaid.OaidProvider;
import app.core.OaidResult;
import oaid.OpenDeviceIdProxy;
import oaid.OpenDeviceIdService;
import request.RequestException;
import settings.Settings;
import vendorid.VendorIdProxy;
import vendorid.VendorIdService;
import web.RetrofitBuilder;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceIdAdapter implements FrameSource, BinderServiceAdapter, HttpSender, OaidProvider, InstanceFactory {

    /**
     * Shared instance built lazily by HttpDnsService with type 0.
     */
    public static volatile DeviceIdAdapter instance;
    /**
     * Chooses the branch in callService, create and asInterface; set only by the constructors.
     */
    public int type;

    /**
     * Uses type 28, then sets a static flag on FragmentLifecycleOwner.
     */
    public DeviceIdAdapter() {
        this(28);
        FragmentLifecycleOwner.initialized = true;
    }

    /**
     * Sends at most CrashReporter.maxReports reports, counted through static fields, and only
     * while the static reference checked first is non-null; a maxReports of -1 is first replaced
     * by 5. Example: with reportCount 4 and maxReports 5, this call reports and the count becomes
     * 5, and the next call sees 5 < 5 fail and sends nothing. The count rises even when
     * CrashReporter.enabled is false.
     */
    public static void reportError(String str, Throwable th) {
        if (com.apm.insight.g_2.a != null) {
            boolean allowed = false;
            if (!(CrashReporter.maxReports != -1)) {
                CrashReporter.maxReports = 5;
            }
            int count = CrashReporter.reportCount;
            if (count < CrashReporter.maxReports) {
                allowed = true;
                CrashReporter.reportCount = count + 1;
            }
            if (allowed && CrashReporter.enabled) {
                CrashReporter.getInstance().reportCustomErr(str, "INNER", th);
            }
        }
    }

    @Override
    public Object callService(Object service) throws RemoteException {
        Object result = null;
        switch (type) {
            case 4: {
                AsusIdService asusService = (AsusIdService) service;
                if (asusService != null) {
                    AsusIdProxy proxy = (AsusIdProxy) asusService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                        // Flag 0 makes a blocking call that waits for the reply parcel before
                        // returning.
                        proxy.remote.transact(3, data, reply, 0);
                        reply.readException();
                        result = reply.readString();
                    } finally {
                        // Both parcels go back to the pool in finally, so a failing transact or
                        // readException leaves none unrecycled.
                        reply.recycle();
                        data.recycle();
                    }
                }
                return result;
            }
            case 5: {
                VendorIdService vendorService = (VendorIdService) service;
                if (vendorService != null) {
                    VendorIdProxy proxy = (VendorIdProxy) vendorService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("");
                        proxy.remote.transact(3, data, reply, 0);
                        reply.readException();
                        result = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                return result;
            }
            // Makes two calls on the same proxy: code 1 returns the id string and code 2 an int
            // where any nonzero value means true, giving a Pair such as (id, true) for a reply of
            // 1.
            case 6: {
                OpenDeviceIdService openService = (OpenDeviceIdService) service;
                if (openService != null) {
                    OpenDeviceIdProxy proxy = (OpenDeviceIdProxy) openService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    String id;
                    try {
                        data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        proxy.remote.transact(1, data, reply, 0);
                        reply.readException();
                        id = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    // A fresh parcel pair is used for the second call, because the first pair was
                    // already recycled in the finally above.
                    Parcel data2 = Parcel.obtain();
                    Parcel reply2 = Parcel.obtain();
                    boolean flag;
                    try {
                        data2.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                        proxy.remote.transact(2, data2, reply2, 0);
                        reply2.readException();
                        flag = reply2.readInt() != 0;
                    } finally {
                        reply2.recycle();
                        data2.recycle();
                    }
                    Boolean boxedFlag = flag;
                    result = new Pair<>(id, boxedFlag);
                }
                return result;
            }
            case 7: {
                ZuiIdService zuiService = (ZuiIdService) service;
                if (zuiService != null) {
                    ZuiIdProxy proxy = (ZuiIdProxy) zuiService;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        proxy.remote.transact(1, data, reply, 0);
                        reply.readException();
                        result = reply.readString();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                return result;
            }
            // Any type other than 4 to 7, including the shared instance's 0, lands here; unlike
            // the other branches there is no null check, so service must be non-null.
            default: {
                SamsungIdProxy proxy = (SamsungIdProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                    proxy.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    @Override
    public Object create() {
        switch (type) {
            case 0:
                return new ConcurrentHashMap<>();
            case 1:
                return new OrderedMap();
            default:
                return new ArrayDeque<>();
        }
    }

    @Override
    public HttpResponse send(String url, byte[] body, HashMap headers)
        throws RequestException {
        return new HttpResponse(200, RetrofitBuilder.post(url, headers, body).getBytes());
    }

    public DeviceIdAdapter(int i) {
        this.type = i;
    }

    /**
     * The second argument is not stored and has no effect.
     */
    public DeviceIdAdapter(int i, int variant) {
        this.type = i;
    }

    /**
     * The settings argument is not read; the object always gets type 27.
     */
    public DeviceIdAdapter(Settings settings) {
        this(27);
    }

    @Override
    public boolean isCached(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Frame currentFrame() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isChanged(float f) {
        return false;
    }

    @Override
    public float startProgress() {
        return 0.0f;
    }

    @Override
    public boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT > 28;
    }

    @Override
    public float endProgress() {
        return 1.0f;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public OaidResult getOaid(Context context) {
        Uri parse = Uri.parse("content://cn.nubia.identity/identity");
        try {
            int i = Build.VERSION.SDK_INT;
            ContentProviderClient acquireContentProviderClient =
                    context.getContentResolver().acquireContentProviderClient(parse);
            // A null client means no provider is registered for this authority.
            if (acquireContentProviderClient == null) {
                return null;
            }
            BaseBundle call = acquireContentProviderClient.call("getOAID", null, null);
            if (i >= 24) {
                acquireContentProviderClient.close();
            } else {
                acquireContentProviderClient.release();
            }
            if (call == null) {
                return null;
            }
            if (call.getInt("code", -1) == 0) {
                OaidResult oaidResult = new OaidResult();
                oaidResult.oaid = call.getString("");
                return oaidResult;
            }
            String string = call.getString("message");
            if (!TextUtils.isEmpty(string) && string != null) {
                Logger logger = FragmentLifecycleOwner.logger;
                if (logger.isLoggable(6)) {
                    // Both branches log identically, so the logger mode doesn't change the output.
                    switch (logger.mode) {
                        case 9:
                            Log.e("Logger", string);
                            break;
                        default:
                            Log.e("Logger", string);
                            break;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public Object asInterface(IBinder iBinder) {
        switch (type) {
            case 4:
                if (iBinder != null) {
                    IInterface queryLocalInterface =
                        iBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    return (queryLocalInterface == null || !(queryLocalInterface instanceof AsusIdService))
                        ? new AsusIdProxy(iBinder)
                        : (AsusIdService) queryLocalInterface;
                }
                break;
            case 5:
                if (iBinder != null) {
                    IInterface queryLocalInterface =
                        iBinder.queryLocalInterface("");
                    return (queryLocalInterface == null || !(queryLocalInterface instanceof VendorIdService))
                        ? new VendorIdProxy(iBinder)
                        : (VendorIdService) queryLocalInterface;
                }
                break;
            case 6:
                if (iBinder != null) {
                    IInterface queryLocalInterface =
                        iBinder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
                    return (queryLocalInterface == null || !(queryLocalInterface instanceof OpenDeviceIdService))
                        ? new OpenDeviceIdProxy(iBinder)
                        : (OpenDeviceIdService) queryLocalInterface;
                }
                break;
            case 7:
                if (iBinder != null) {
                    IInterface queryLocalInterface =
                        iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
                    return (queryLocalInterface == null || !(queryLocalInterface instanceof ZuiIdService))
                        ? new ZuiIdProxy(iBinder)
                        : (ZuiIdService) queryLocalInterface;
                }
                break;
            default:
                if (iBinder != null) {
                    IInterface queryLocalInterface2 =
                        iBinder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                    return (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof SamsungIdService))
                        ? new SamsungIdProxy(iBinder)
                        : (SamsungIdService) queryLocalInterface2;
                }
                break;
        }
        return null;
    }
}
