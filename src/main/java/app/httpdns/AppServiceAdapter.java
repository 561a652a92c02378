/*
 * Holds one delegate object, chosen by an integer kind, behind many callback and helper
 * interfaces: settings-backed client id storage, OAID lookup through a content provider, device
 * JSON, Gson contexts, data-binding text sync, fragment auto-track filtering, ad event forwarding
 * and two byte transforms. A constructor either builds the delegate from the kind or takes one
 * ready-made. Each interface method then casts the delegate to the type it expects, so an instance
 * only works for the methods that match how it was built. A mismatched call fails with
 * ClassCastException. getInstance shares one lazily created instance of kind 0.
 */
package app.httpdns;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bytedance.sdk.openadsdk.mediation.MediationApiLog;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.galtario.ylb.databinding.FragmentAuthForgetPwdBindingImpl;
import com.galtario.ylb.databinding.FragmentAuthLoginBindingImpl;
import com.galtario.ylb.databinding.FragmentHomeLiveBindingImpl;
import com.galtario.ylb.databinding.FragmentUserTeamBindingImpl;
import com.galtario.ylb.databinding.LayoutTiktokHomeToolbarBindingImpl;
import com.galtario.ylb.vm.goods.tiktok.TikTokMainViewModel;
import com.galtario.ylb.vm.live.LiveViewModel;
import com.galtario.ylb.vm.login.ForgetPwdViewModel;
import com.galtario.ylb.vm.login.LoginViewModel;
import com.galtario.ylb.vm.user.TeamViewModel;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import tracking.AppConfigHolder;
import tracking.AppInfoHolder;
import tracking.ByteUtils;
import tracking.FileUtils;
import tracking.FragmentInfo;
import tracking.ResultListener;
import tracking.ServiceHolderImpl;
import tracking.TrackConfig;

import app.accounts.DiagnosticsHelper;
import app.accounts.SettingStore;
import app.accounts.StoreCallback;
import app.common.CommonUtils;
import app.core.OaidProvider;
import app.core.OaidResult;
import app.core.ServiceHolder;

import ads.GMAdHolder;
import ads.GMAdNotifier;
import autotrack.FragmentTracker;
import bits.BitMaskStage;
import bits.BitSet;
import bits.ShiftStage;
import bits.XorStage;
import crypto.CipherEngine;
import handlers.ExceptionHandler;
import json.GsonHolder;
import lifecycle.FragmentLifecycleOwner;
import logging.Logger2;
import logging.LoggerFactory;
import logging.ParamsProvider;
import permissions.PermissionChecker;
import pinyin.PinyinEngine;
import registry.RegistryEntry;
import resources.AppDirs;
import strings.StringHelper;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class AppServiceAdapter implements StoreCallback, OaidProvider, ParamsProvider,
        ResultListener, ExceptionHandler, JsonSerializationContext, JsonDeserializationContext,
        InverseBindingListener, NativeADEventListener, UnifiedInterstitialMediaListener {
    /**
     * Lazily set by getInstance. It is volatile so the double-checked locking there never hands
     * out a partly built object.
     */
    public static volatile AppServiceAdapter instance;
    /**
     * Selects both the delegate type built in the constructor and the branch taken in
     * buildDeviceJson, encrypt and onChange.
     */
    public int kind;
    /**
     * Its runtime type must match the cast in whichever method is called.
     */
    public Object delegate;

    /**
     * Kind 11 leaves delegate null, so only methods that never touch delegate are usable on this
     * instance.
     */
    public AppServiceAdapter() {
        this(11, 0);
    }

    /**
     * extra is ignored. Kinds 2, 9, 20, 4 and 5 build their own delegate, 11 leaves it null, and
     * every other kind, including 0 from getInstance, gets a thread pool. That pool keeps 5 core
     * threads, grows to 25, retires idle extras after 20 seconds and queues up to 50 tasks.
     */
    public AppServiceAdapter(int kind, int extra) {
        this.kind = kind;
        switch (kind) {
            case 2:
                delegate = new ServiceHolder(3, 0);
                break;
            case 9:
                delegate = new ServiceHolderImpl(3, 0);
                break;
            case 11:
                break;
            case 20:
                delegate = null;
                try {
                    PinyinEngine pinyinEngine = new PinyinEngine();
                    // The engine is stored before loading, so after an IOException the delegate is
                    // still a partly loaded engine rather than null.
                    delegate = pinyinEngine;
                    pinyinEngine.load(new BufferedInputStream(AppDirs.class
                            .getResourceAsStream("/pinyindb/unicode_to_hanyu_pinyin.txt")));
                    ((PinyinEngine) delegate)
                            .loadMultiPinyin(new BufferedInputStream(AppDirs.class
                            .getResourceAsStream("/pinyindb/multi_pinyin.txt")));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                // Four stages whose order encrypt relies on. The padding it allocates grows by 5
                // bytes per stage here.
                delegate = new BitMaskStage[]{new ShiftStage(8, 0), new XorStage(0), new XorStage(1), new ShiftStage(7, 1)};
                break;
            case 5:
                delegate = new CipherEngine();
                break;
            default:
                delegate = new ThreadPoolExecutor(5, 25, 20L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(50));
                break;
        }
    }

    public AppServiceAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The argument is ignored. The map capacity is (int)(76 / 0.75 + 1) = 102, enough for 76
     * entries under the default 0.75 load factor without a rehash.
     */
    public AppServiceAdapter(int capacityHint) {
        kind = 19;
        delegate = new LinkedHashMap<>((int) (76 / 0.75F + 1.0F));
    }

    /**
     * Builds the same pinyin delegate as kind 20.
     */
    public AppServiceAdapter(Object unused) {
        this(20, 0);
    }

    /**
     * Kind 10 routes serialize and deserialize to the holder's Gson.
     */
    public AppServiceAdapter(GsonHolder gsonHolder) {
        this(gsonHolder, 10);
    }

    /**
     * The unlocked check skips synchronization once the instance exists. The second check inside
     * the lock stops two racing threads from each building one.
     */
    public static AppServiceAdapter getInstance() {
        if (instance == null) {
            synchronized (AppServiceAdapter.class) {
                if (instance == null) {
                    instance = new AppServiceAdapter(0, 0);
                }
            }
        }
        return instance;
    }

    @Override
    public final OaidResult getOaid(Context context) {
        String stringBuilder = "content://" + "com.meizu.flyme.openidsdk" + "/";
        Uri parse = Uri.parse(stringBuilder);
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(parse, null, null, new String[]{"oaid"}, null);
            if (cursor == null) {
                return null;
            }
            OaidResult oaidResult = new OaidResult();
            String string;
            if (!cursor.isClosed()) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("value");
                if (columnIndex >= 0) {
                    string = cursor.getString(columnIndex);
                } else {
                    string = null;
                }
            } else {
                string = null;
            }
            oaidResult.oaid = string;
            return oaidResult;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final void onEvent(Object obj) {
        String str = (String) obj;
        ((SettingStore) this.delegate).putString("clientudid", str);
    }

    @Override
    public final OaidResult queryOaid(Context context) {
        String stringBuilder = "content://" + "com.meizu.flyme.openidsdk" + "/";
        Uri parse = Uri.parse(stringBuilder);
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(parse, null, null, new String[]{"oaid"}, null);
            if (cursor == null) {
                return null;
            }
            OaidResult oaidResult = new OaidResult();
            String string;
            if (!cursor.isClosed()) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex("value");
                if (columnIndex >= 0) {
                    string = cursor.getString(columnIndex);
                } else {
                    string = null;
                }
            } else {
                string = null;
            }
            oaidResult.oaid = string;
            return oaidResult;
        } catch (Throwable th) {
            LoggerFactory logger = Logger2.getLogger();
            Object[] objArr = new Object[0];
            ((Logger2) logger).log(1, th, "getOaid failed", objArr);
            return null;
        } finally {
            FileUtils.closeQuietly(cursor);
        }
    }

    @Override
    public final String get(Object obj, Object obj2, SettingStore settingStore) {
        return settingStore.getString((String) obj, (String) obj2);
    }

    @Override
    public final JSONObject buildDeviceJson() {
        switch (this.kind) {
            case 6: {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("appId", ((AppConfigHolder) this.delegate).config.appId);
                    jSONObject.put("isMainProcess", ((AppConfigHolder) this.delegate).environment.isMainProcess());
                } catch (Throwable th) {
                }
                return jSONObject;
            }
            default: {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("appId", ((AppInfoHolder) this.delegate).config.appId);
                    jSONObject.put("did", ((AppInfoHolder) this.delegate).header.optString("device_id", ""));
                    jSONObject.put("bdDid", ((AppInfoHolder) this.delegate).header.optString("bd_did", ""));
                    jSONObject.put("ssid", ((AppInfoHolder) this.delegate).getSsid());
                    jSONObject.put("installId", ((AppInfoHolder) this.delegate).header.optString("install_id", ""));
                    jSONObject.put("uuid", ((AppInfoHolder) this.delegate).getUuid());
                    jSONObject.put("uuidType", ((AppInfoHolder) this.delegate).getUuidType());
                } catch (Throwable th) {
                }
                return jSONObject;
            }
        }
    }

    @Override
    public final boolean isEqual(Object obj, Object obj2) {
        return CommonUtils.equalsOrBothEmpty((String) obj, (String) obj2);
    }

    /**
     * Kind 4 folds the input through the stage array into a 5-byte digest. Every other kind
     * returns a random 12-byte nonce followed by the CipherEngine output, which decrypt reverses.
     */
    public final byte[] encrypt(byte[] bArr) throws GeneralSecurityException {
        switch (this.kind) {
            case 4: {
                // Each stage writes a mask over the padded input and folds it into a 5-byte state.
                DiagnosticsHelper diagnosticsHelper = new DiagnosticsHelper(3);
                BitMaskStage[] stages = (BitMaskStage[]) this.delegate;
                int length = bArr.length;
                // For 4 stages and a 10-byte input this is (4 + 1) * 5 + 10 = 35: the input plus
                // one 5-byte slot for the initial state and one per stage.
                int paddedLength = (stages.length + 1) * 5 + length;
                if (bArr.length == 0) {
                    throw new IllegalArgumentException("original array should not be null or empty");
                }
                if (paddedLength < 0) {
                    throw new IllegalArgumentException("length should be more than zero!");
                }
                byte[] padded = Arrays.copyOf(bArr, paddedLength);
                // Puts the initial state bytes into the padding at index bArr.length, directly
                // after the original data.
                ByteUtils.copyInto(padded, diagnosticsHelper.toByteArray(), bArr.length);
                int index = 0;
                while (index < stages.length) {
                    BitMaskStage stage = stages[index];
                    index++;
                    // Stage i (1-based) writes its result at i * 5 + length. With 10 input bytes
                    // the four stages use positions 15, 20, 25 and 30, so each stage's mask is
                    // computed over everything written before it.
                    int position = index * 5 + bArr.length;
                    BitSet mask = stage.compute(padded, position);
                    int offset = stage.offset;
                    int count = stage.length;
                    int operation = stage.operation;
                    BitSet state = diagnosticsHelper.bits;
                    int end = offset + count;
                    // Rejects a bad offset/count range before any bits are read.
                    BitSet.checkRange(offset, end);

                    // Highest set bit of the state plus one.
                    int usedWords = state.wordsInUse;
                    int bitLength;
                    if (usedWords == 0) {
                        bitLength = 0;
                    } else {
                        usedWords--;
                        // Example: one word in use holding 0b1011 gives 64 - 60 + 0 = 4.
                        bitLength = 64 - Long.numberOfLeadingZeros(state.words[usedWords]) + usedWords * 64;
                    }

                    // Bits [offset, end) of the state, shifted down to start at zero.
                    BitSet slice;
                    // A slice starting at or past the highest set bit, or of zero width, is empty,
                    // so the operation below runs against an empty set.
                    if (bitLength > offset && offset != end) {
                        if (end > bitLength) {
                            // Bits above the highest set bit are zero, so the slice is clipped
                            // there.
                            end = bitLength;
                        }
                        int size = end - offset;
                        slice = new BitSet(size);
                        // Number of 64-bit words needed for size bits, e.g. size 7 needs 1 and
                        // size 65 needs 2.
                        int targetWords = (size - 1 >> 6) + 1;
                        int sourceIndex = offset >> 6;
                        int bitOffset = offset & 0x3f;
                        boolean aligned = bitOffset == 0;
                        int wordIndex = 0;
                        int lastWord;
                        while (true) {
                            lastWord = targetWords - 1;
                            if (wordIndex >= lastWord) {
                                break;
                            }
                            slice.words[wordIndex] = aligned
                                    ? state.words[sourceIndex]
                                    : state.words[sourceIndex] >>> offset | state.words[sourceIndex + 1] << -offset;
                            wordIndex++;
                            sourceIndex++;
                        }
                        // Keeps the low (end mod 64) bits of the last source word, or all 64 when
                        // end is a multiple of 64.
                        long lastMask = -1L >>> -end;
                        end--;
                        long lastValue;
                        // If the slice's last bit sits below bitOffset in its word, the final
                        // target word straddles two source words. Example: offset 3, end 10 gives
                        // lastMask of the low 10 bits, end 9 and 9 >= 3, so the value is (word &
                        // 0x3FF) >>> 3, i.e. state bits 3 to 9.
                        if ((end & 0x3f) < bitOffset) {
                            long low = state.words[sourceIndex] >>> offset;
                            sourceIndex++;
                            lastValue = low | (state.words[sourceIndex] & lastMask) << -offset;
                        } else {
                            lastValue = (state.words[sourceIndex] & lastMask) >>> offset;
                        }
                        slice.words[lastWord] = lastValue;
                        slice.wordsInUse = targetWords;
                        // Trims wordsInUse past any leading zero words the clipping produced.
                        slice.recalculateWordsInUse();
                    } else {
                        slice = new BitSet(0);
                    }

                    // 0: and, 2: and-not, 3: or, anything else: xor.
                    if (operation != 0) {
                        if (operation != 2) {
                            if (operation != 3) {
                                int min = Math.min(slice.wordsInUse, mask.wordsInUse);
                                // For xor, words only in the mask are copied over, since x ^ 0 =
                                // x.
                                if (slice.wordsInUse < mask.wordsInUse) {
                                    slice.ensureCapacity(mask.wordsInUse);
                                    slice.wordsInUse = mask.wordsInUse;
                                }
                                for (int w = 0; w < min; w++) {
                                    slice.words[w] ^= mask.words[w];
                                }
                                if (min < mask.wordsInUse) {
                                    System.arraycopy(mask.words, min, slice.words, min, mask.wordsInUse - min);
                                }
                                slice.recalculateWordsInUse();
                            } else if (slice != mask) {
                                int min = Math.min(slice.wordsInUse, mask.wordsInUse);
                                if (slice.wordsInUse < mask.wordsInUse) {
                                    slice.ensureCapacity(mask.wordsInUse);
                                    slice.wordsInUse = mask.wordsInUse;
                                }
                                for (int w = 0; w < min; w++) {
                                    slice.words[w] |= mask.words[w];
                                }
                                if (min < mask.wordsInUse) {
                                    System.arraycopy(mask.words, min, slice.words, min, slice.wordsInUse - min);
                                }
                            }
                        } else {
                            int min = Math.min(slice.wordsInUse, mask.wordsInUse);
                            // And-not only touches words both sets have. Slice words beyond the
                            // mask are left as they are, since they are cleared by nothing.
                            while (--min >= 0) {
                                slice.words[min] &= ~mask.words[min];
                            }
                            slice.recalculateWordsInUse();
                        }
                    } else if (slice != mask) {
                        // AND with missing mask words yields zero, so the slice is cut down to the
                        // mask's length first.
                        while (slice.wordsInUse > mask.wordsInUse) {
                            slice.wordsInUse--;
                            slice.words[slice.wordsInUse] = 0L;
                        }
                        for (int w = 0; w < slice.wordsInUse; w++) {
                            slice.words[w] &= mask.words[w];
                        }
                        slice.recalculateWordsInUse();
                    }

                    // Write the combined bits back into the state at the stage's offset.
                    for (int bit = 0; bit < count; bit++) {
                        BitSet target = diagnosticsHelper.bits;
                        int targetIndex = offset + bit;
                        if (bit < 0) {
                            throw new IndexOutOfBoundsException(StringHelper.concat("bitIndex < 0: ", bit));
                        }
                        int sourceWord = bit >> 6;
                        boolean isSet = sourceWord < slice.wordsInUse && (slice.words[sourceWord] & 1L << bit) != 0L;
                        if (isSet) {
                            if (targetIndex < 0) {
                                throw new IndexOutOfBoundsException(StringHelper.concat("bitIndex < 0: ", targetIndex));
                            }
                            int targetWord = targetIndex >> 6;
                            int required = targetWord + 1;
                            if (target.wordsInUse < required) {
                                target.ensureCapacity(required);
                                target.wordsInUse = required;
                            }
                            target.words[targetWord] |= 1L << targetIndex;
                        } else {
                            if (targetIndex < 0) {
                                throw new IndexOutOfBoundsException(StringHelper.concat("bitIndex < 0: ", targetIndex));
                            }
                            int targetWord = targetIndex >> 6;
                            // A clear above wordsInUse is skipped because those bits are already
                            // zero.
                            if (targetWord < target.wordsInUse) {
                                target.words[targetWord] = ~(1L << targetIndex) & target.words[targetWord];
                                target.recalculateWordsInUse();
                            }
                        }
                    }
                    // Publishes the updated state into the padded buffer so the next stage's
                    // compute sees it.
                    ByteUtils.copyInto(padded, diagnosticsHelper.toByteArray(), position);
                }
                // Only the first 5 state bytes form the result, whatever the state's size.
                return Arrays.copyOf(diagnosticsHelper.toByteArray(), 5);
            }
            default: {
                // The limit is Integer.MAX_VALUE - 12, so the 12-byte nonce can be added without
                // int overflow.
                if (bArr.length > 2147483635) {
                    throw new GeneralSecurityException("data too long");
                }
                ByteBuffer allocate = ByteBuffer.allocate((bArr.length + 12));
                if (allocate.remaining() - 12 < bArr.length) {
                    throw new IllegalArgumentException("data output is too small");
                }
                byte[] nonce = new byte[12];
                new SecureRandom().nextBytes(nonce);
                // The nonce goes first in the output so decrypt can read it back.
                allocate.put(nonce);
                byte[] key = FragmentLifecycleOwner.cachedKey;
                // The key is derived once with modPow from FileUtils constants and cached in a
                // static field. Later calls reuse it, and concurrent first calls may each compute
                // it.
                if (key == null) {
                    key = new BigInteger(FileUtils.KEY_BASE).modPow(new BigInteger(FileUtils.KEY_EXPONENT), new BigInteger(FileUtils.KEY_MODULUS)).toByteArray();
                    FragmentLifecycleOwner.cachedKey = key;
                }
                CipherEngine.crypt(nonce, key, allocate, ByteBuffer.wrap(bArr));
                return allocate.array();
            }
        }
    }

    /**
     * Input shorter than the 12-byte nonce is rejected. Otherwise the rest is passed through the
     * same CipherEngine.crypt call that encrypt uses, and the output is 12 bytes shorter than the
     * input.
     */
    public final byte[] decrypt(byte[] bArr) throws GeneralSecurityException {
        ByteBuffer wrap = ByteBuffer.wrap(bArr);
        if (wrap.remaining() >= 12) {
            byte[] bArr2 = new byte[12];
            wrap.get(bArr2);
            ByteBuffer allocate = ByteBuffer.allocate(wrap.remaining());
            CipherEngine.crypt(bArr2, FragmentLifecycleOwner.getKey(), allocate, wrap);
            return allocate.array();
        }
        throw new GeneralSecurityException("data too short");
    }

    @Override
    public final void onChange() {
        int i = this.kind;
        String textString;
        if (i == 13) {
            textString = TextViewBindingAdapter.getTextString(((FragmentAuthLoginBindingImpl) this.delegate).inputView);
            LoginViewModel loginViewModel = ((FragmentAuthLoginBindingImpl) this.delegate).mViewModel;
            if (loginViewModel != null) {
                ObservableField inputText = loginViewModel.getPhone();
                if (inputText != null) {
                    inputText.set(textString);
                }
            }
        } else {
            if (i == 15) {
                textString = TextViewBindingAdapter.getTextString(((FragmentUserTeamBindingImpl) this.delegate).inputView);
                TeamViewModel teamViewModel = ((FragmentUserTeamBindingImpl) this.delegate).viewModel;
                if (teamViewModel != null) {
                    ObservableField teamObservable = teamViewModel.teamObservable;
                    if (teamObservable != null) {
                        teamObservable.set(textString);
                    }
                }
            } else if (i == 12) {
                textString = TextViewBindingAdapter.getTextString(((FragmentAuthForgetPwdBindingImpl) this.delegate).inputView);
                ForgetPwdViewModel forgetPwdViewModel = ((FragmentAuthForgetPwdBindingImpl) this.delegate).mViewModel;
                if (forgetPwdViewModel != null) {
                    ObservableField inputText = forgetPwdViewModel.getPhone();
                    if (inputText != null) {
                        inputText.set(textString);
                    }
                }
            } else if (i == 14) {
                textString = TextViewBindingAdapter.getTextString(((FragmentHomeLiveBindingImpl) this.delegate).inputView);
                LiveViewModel liveViewModel = ((FragmentHomeLiveBindingImpl) this.delegate).mViewModel;
                if (liveViewModel != null) {
                    ObservableField inputText = liveViewModel.inputText;
                    if (inputText != null) {
                        inputText.set(textString);
                    }
                }
            } else {
                textString = TextViewBindingAdapter.getTextString(((LayoutTiktokHomeToolbarBindingImpl) this.delegate).inputView);
                TikTokMainViewModel tikTokMainViewModel = ((LayoutTiktokHomeToolbarBindingImpl) this.delegate).mViewModel;
                if (tikTokMainViewModel != null) {
                    ObservableField inputText = tikTokMainViewModel.inputText;
                    if (inputText != null) {
                        inputText.set(textString);
                    }
                }
            }
        }
    }

    @Override
    public final boolean isDeviceSupported(Context context) {
        if (context == null) {
            return false;
        }
        return ((Boolean) ((PermissionChecker) this.delegate).check(context)).booleanValue();
    }

    @Override
    public final boolean isSystemSupported(Context context) {
        if (context == null) {
            return false;
        }
        return ((Boolean) ((PermissionChecker) this.delegate).check(context)).booleanValue();
    }

    @Override
    public final JsonElement serialize(Object obj) {
        return ((GsonHolder) this.delegate).gson.toJsonTree(obj);
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type) {
        return ((GsonHolder) this.delegate).gson.fromJson(jsonElement, type);
    }

    @Override
    public final JsonElement serialize(Object obj, Type type) {
        return ((GsonHolder) this.delegate).gson.toJsonTree(obj, type);
    }

    @Override
    public final boolean shouldAutoTrack(FragmentInfo fragmentInfo) {
        boolean z = (FragmentTracker.instance.isTrackable(fragmentInfo) && !fragmentInfo.matchesAny(((TrackConfig) this.delegate).ignoredTypes)) && (((TrackConfig) this.delegate).checkFragmentConfig ? fragmentInfo.getConfig() == null ? true : fragmentInfo.getConfig().isAutoTrackFragmentEnabled() : true);
        return z;
    }

    @Override
    public final boolean accepts(Object obj) {
        // Delegates to CommonUtils.isValidHexId, which decides the accepted format.
        return CommonUtils.isValidHexId((String) obj);
    }

    @Override
    public final Object obtainValue() {
        return ((SettingStore) this.delegate).get("clientudid");
    }

    /**
     * Expects a Map delegate such as the kind 19 LinkedHashMap, which keeps insertion order.
     * Registering an existing key replaces its entry.
     */
    public final void register(String key, RegistryEntry entry) {
        ((Map) this.delegate).put(key, entry);
    }

    @Override
    public final void onADClicked() {
        ((GMAdNotifier) this.delegate).notifyOnClickAd();
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExposed() {
        ((GMAdNotifier) this.delegate).notifyOnShowAd();
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
        GMAdHolder holder = (GMAdHolder) this.delegate;
        if (holder.mGMAd != null) {
            holder.mGMAd.call(1026, null, Void.class);
        }
    }

    @Override
    public final void onVideoError(AdError adError) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
        if (((GMAdHolder) this.delegate).mGMAd != null && adError != null) {
            MediationValueSetBuilder builder = MediationValueSetBuilder.create();
            builder.add(8015, adError.getErrorMsg());
            builder.add(8014, adError.getErrorCode());
            ((GMAdHolder) this.delegate).mGMAd.call(1021, builder.build(), Void.class);
        }
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoPageClose() {
    }

    @Override
    public final void onVideoPageOpen() {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoReady(long videoDuration) {
    }

    @Override
    public final void onVideoStart() {
    }
}
