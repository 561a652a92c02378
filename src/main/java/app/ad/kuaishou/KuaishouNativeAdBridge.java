/*
 * Adapts one loaded Kuaishou native ad to the mediation bridge protocol. The constructor copies
 * the ad's text, app details, price and image or video material into a value set, pushes it to the
 * bridge, and then attaches the video listener. The mediation side then drives the object through
 * call with numeric ids: it binds views, queries readiness and destroyed state, fetches the llsid,
 * and destroys the ad. Under thread dispatch with client bidding, binding and destroying are
 * posted to the main thread and the llsid is read by a worker task.
 */
package app.ad.kuaishou;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.BaseKSAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class KuaishouNativeAdBridge extends MediationBaseAdBridge {
   public final FeedLoadContext loaderContext;
   public final KsNativeInteractionListener interactionListener = new KsNativeInteractionListener(this);
   public final VideoPlayAdapter videoPlayListener = new VideoPlayAdapter();
   /**
    * This field is not final because onDestroy clears it on the direct path; a null value is what
    * hasDestroyed reports as destroyed.
    */
   public KsNativeAd nativeAd;

   public KuaishouNativeAdBridge(FeedLoadContext loaderContext, KsNativeAd nativeAd, MediationAdSlotValueSet slotValueSet, Bridge bridge) {
      super(slotValueSet, bridge);
      this.loaderContext = loaderContext;
      this.nativeAd = nativeAd;
      MediationValueSetBuilder builder = MediationValueSetBuilder.create();
      builder.add(8033, false);
      builder.add(8061, this.nativeAd.getActionDescription());
      builder.add(8046, this.nativeAd.getAdDescription());
      builder.add(8048, this.nativeAd.getAppIconUrl());
      String appName;
      // The display name falls back from app name to product name to an empty string, and the
      // chosen value is added under two keys, 8049 and 8056.
      if(!TextUtils.isEmpty(this.nativeAd.getAppName())) {
         appName = this.nativeAd.getAppName();
      } else if(!TextUtils.isEmpty(this.nativeAd.getProductName())) {
         appName = this.nativeAd.getProductName();
      } else {
         appName = "";
      }

      MediationValueSetBuilder appInfoBuilder = builder.add(8049, appName);
      // The package size is added twice, once narrowed to int under 8047 and once unchanged under
      // 8078.
      appInfoBuilder.add(8045, this.nativeAd.getAdSource()).add(8055, this.nativeAd.getInteractionType() == 1).add(8082, (double)this.nativeAd.getAppScore()).add(8056, appName).add(8057, this.nativeAd.getCorporationName()).add(8047, (int)this.nativeAd.getAppPackageSize()).add(8078, this.nativeAd.getAppPackageSize()).add(8081, this.nativeAd.getAppVersion()).add(8079, this.nativeAd.getPermissionInfoUrl()).add(8080, this.nativeAd.getAppPrivacyUrl());

      // Any Throwable from this getter is printed and skipped, so construction continues and the
      // value set simply lacks key 8551.
      try {
         builder.add(8551, this.nativeAd.getIntroductionInfoUrl());
      } catch (Throwable e) {
         e.printStackTrace();
      }

      builder.add(8059, MediationUtils.mapAdapterType(this.nativeAd.getInteractionType()));
      // The price is sent only for client bidding and is clamped at zero, so an ECPM of -1 becomes
      // 0.0 while 120 stays 120.0.
      if(this.loaderContext.adLoader.isClientBidding()) {
         builder.add(8016, Math.max(this.nativeAd.getECPM(), 0.0D));
      }

      KsImage image;
      // The material type picks the value under 8060: type 2 sends 3 plus the first image's URL
      // and size, type 3 sends 4 plus every image URL, type 1 sends 5 plus a cover image, and any
      // other type sends -1. For types 2 and 3, nothing at all is added, not even 8060, when the
      // image list is missing or empty.
      if(this.nativeAd.getMaterialType() == 2) {
         if(this.nativeAd.getImageList() != null && !this.nativeAd.getImageList().isEmpty() && this.nativeAd.getImageList().get(0) != null) {
            builder.add(8060, 3);
            image = (KsImage)this.nativeAd.getImageList().get(0);
            builder.add(8050, image.getImageUrl());
            builder.add(8051, image.getHeight());
            builder.add(8052, image.getWidth());
         }
      } else if(this.nativeAd.getMaterialType() == 3) {
         if(this.nativeAd.getImageList() != null && this.nativeAd.getImageList().size() > 0) {
            builder.add(8060, 4);
            ArrayList imageUrls = new ArrayList();
            Iterator iterator = this.nativeAd.getImageList().iterator();

            while(iterator.hasNext()) {
               imageUrls.add(((KsImage)iterator.next()).getImageUrl());
            }

            builder.add(8053, imageUrls);
         }
      } else if(this.nativeAd.getMaterialType() == 1) {
         builder.add(8060, 5);
         // The video cover is preferred; when it is null the first non-null image of the list is
         // used, and when there is neither, no URL or size is added.
         image = this.nativeAd.getVideoCoverImage();
         if(image == null && this.nativeAd.getImageList() != null && !this.nativeAd.getImageList().isEmpty() && this.nativeAd.getImageList().get(0) != null) {
            image = (KsImage)this.nativeAd.getImageList().get(0);
         }

         if(image != null) {
            builder.add(8050, image.getImageUrl());
            builder.add(8051, image.getHeight());
            builder.add(8052, image.getWidth());
         }
      } else {
         builder.add(8060, -1);
      }

      bridge.call(8140, builder.build(), Void.class);
      this.nativeAd.setVideoPlayListener(this.videoPlayListener);
   }

   public final void bindView(Activity activity, ViewGroup container, List clickViews, List creativeViews, MediationViewBinder viewBinder) {
      if(clickViews != null && creativeViews != null) {
         // Creative views are appended to the caller's own click list, so both kinds are
         // registered as clickable in one call.
         clickViews.addAll(creativeViews);
      }

      if(this.nativeAd != null) {
         this.nativeAd.registerViewForInteraction(container, clickViews, this.interactionListener);
      }

      if(this.nativeAd != null && this.nativeAd.getAdSourceLogoUrl(1) != null) {
         View logoView = container.findViewById(viewBinder.logoLayoutId);
         if(logoView != null) {
            logoView.setVisibility(0);
            ImageView logoImage;
            // A container is emptied and given a new full-size ImageView, and an ImageView target
            // is reused as is; any other view type is only made visible.
            if(logoView instanceof ViewGroup) {
               ViewGroup logoContainer = (ViewGroup)logoView;
               logoContainer.removeAllViews();
               logoImage = new ImageView(activity);
               (new ImageDownloadTask(logoImage)).execute(new String[]{this.nativeAd.getAdSourceLogoUrl(1)});
               logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
               logoContainer.addView(logoImage, -1, -1);
            } else if(logoView instanceof ImageView) {
               logoImage = (ImageView)logoView;
               (new ImageDownloadTask(logoImage)).execute(new String[]{this.nativeAd.getAdSourceLogoUrl(1)});
               logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
         }
      }

      ViewGroup mediaContainer = (ViewGroup)container.findViewById(viewBinder.mediaViewId);
      if(this.nativeAd != null && mediaContainer != null) {
         KSAdVideoPlayConfigImpl playConfig = new KSAdVideoPlayConfigImpl();
         boolean soundEnable;
         // Sound is on only when the slot value set exists and is not muted, so with no slot set
         // the video plays silent.
         if(this.loaderContext.adSlotValueSet != null && !this.loaderContext.adSlotValueSet.isMuted()) {
            soundEnable = true;
         } else {
            soundEnable = false;
         }

         playConfig.setVideoSoundEnable(soundEnable);
         View videoView = this.nativeAd.getVideoView(activity, playConfig);
         if(videoView == null) {
            return;
         }

         // The video view is detached first because Android refuses to add a view that still has a
         // parent, and the old media children are cleared so that only this video remains.
         this.loaderContext.adLoader.removeSelfFromParent(videoView);
         mediaContainer.removeAllViews();
         mediaContainer.addView(videoView, -1, -1);
      }

   }

   /**
    * Dispatches on the message id: 8121 and 8120 answer readiness and destroyed state, 8159 binds
    * views from the value set, 8109 destroys, and 8147 returns the llsid. Ids 8159 and 8109, as
    * well as unknown ids, end by returning checkClassType(type).
    */
   public <T> T call(int id, ValueSet values, Class<T> type) {
      if(id == 8121) {
         return (T) this.isReadyStatus();
      } else if(id == 8120) {
         return (T) Boolean.valueOf(this.hasDestroyed());
      } else {
         FeedLoadContext loadContext = this.loaderContext;
         if(id == 8159) {
            Activity activity = values.objectValue(20033, Activity.class);
            ViewGroup container = values.objectValue(8067, ViewGroup.class);
            List clickViews = values.objectValue(8068, List.class);
            List creativeViews = values.objectValue(8069, List.class);
            List imageViews = values.objectValue(8070, List.class);
            Bridge binderBridge = values.objectValue(8071, Bridge.class);
            // Under thread dispatch with client bidding, the bind is posted to the main thread, so
            // this call returns before the views are bound.
            if(loadContext.useThreadDispatch && loadContext.adLoader.isClientBidding()) {
               AdThreadUtil.postToMain(new BindViewRunnable(this, activity, container, clickViews, creativeViews, binderBridge, 1));
            } else {
               this.bindView(activity, container, clickViews, creativeViews, MediationUtils.buildViewBinder(binderBridge));
            }
         } else if(id == 8109) {
            this.onDestroy();
         } else if(id == 8147) {
            // Under thread dispatch with client bidding, the llsid is read by a worker task that
            // is waited on for at most 500 ms; a timeout or any failure returns null.
            if(loadContext.useThreadDispatch) {
               MediationAdLoaderImpl adLoader = loadContext.adLoader;
               if(adLoader != null && adLoader.isClientBidding()) {
                  Future future = AdThreadUtil.submitTask(new FeedLlsidFetcher(this));

                  try {
                     return (T) future.get(500L, TimeUnit.MILLISECONDS);
                  } catch (Throwable e) {
                     e.printStackTrace();
                     return null;
                  }
               }
            }

            // On the direct path, any Throwable while reading the extra info is swallowed and
            // gives null, as does a missing ad or a missing entry.
            try {
               BaseKSAd ad = this.nativeAd;
               if(ad != null) {
                  Object llsid = ad.getMediaExtraInfo().get("llsid");
                  if(llsid != null) {
                     String llsidText = llsid.toString();
                     return (T) llsidText;
                  }
               }
            } catch (Throwable ignored) {
            }

            return null;
         }

         return MediationValueUtil.checkClassType(type);
      }
   }

   public final boolean hasDestroyed() {
      return this.nativeAd == null;
   }

   public final void onDestroy() {
      FeedLoadContext loadContext = this.loaderContext;
      // On the posted path nativeAd is left untouched here, so hasDestroyed can still return false
      // right after this call.
      if(loadContext.useThreadDispatch && loadContext.adLoader.isClientBidding()) {
         AdThreadUtil.postToMain(new FeedPostTask(this, 2));
      } else if(this.nativeAd != null) {
         // The video listener is detached before the reference is dropped. Nulling nativeAd makes
         // hasDestroyed true, makes later destroys no-ops, and makes bindView skip every step.
         this.nativeAd.setVideoPlayListener(null);
         this.nativeAd = null;
      }

   }

   public final ValueSet values() {
      return null;
   }
}
